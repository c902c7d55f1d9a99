/*
 * Checks the main screen's two bottom tabs. Fragments tagged "zjzhome" and "jilu" are both added,
 * with home shown and records hidden. Each tab click swaps which one is visible, and the home
 * list's isShown follows its fragment.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.example.module_lzq_zhengjiaozhaohome.fragment.Fragment_jilu;
import com.example.module_lzq_zhengjiaozhaohome.fragment.Fragment_zjzhome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsOnHomeAndSwitchesToRecordsAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("zjzhome");
        Fragment records = activity.getSupportFragmentManager().findFragmentByTag("jilu");
        assertTrue(home instanceof Fragment_zjzhome && home.isVisible());
        assertTrue(records instanceof Fragment_jilu && records.isHidden());
        // isShown is true only while every ancestor is visible, so it tracks whether the home
        // fragment is hidden.
        assertTrue(activity.findViewById(R.id.rlcv_zhengjianzhaotype).isShown());

        activity.findViewById(R.id.tv_main_jilu).performClick();
        // The switch may land after the click returns, so the test polls with waitUntil.
        AppTestSupport.waitUntil(() -> records.isVisible());
        assertTrue(home.isHidden());
        assertFalse(activity.findViewById(R.id.rlcv_zhengjianzhaotype).isShown());

        activity.findViewById(R.id.tv_main_home).performClick();
        AppTestSupport.waitUntil(() -> home.isVisible());
        assertTrue(records.isHidden());
        // After switching back, the home tab's view is marked selected.
        assertTrue(activity.findViewById(R.id.tv_main_home).isSelected());
    }
}
