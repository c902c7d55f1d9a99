/*
 * A ViewPager2 adapter that builds one ListFragment per page, passing the page index as the
 * category position. The page count is fixed when the adapter is built. Pages past index 11 get no
 * branch in ListFragment.getNumberdata, so they show an empty list.
 */
package com.example.module_lzq_zhengjiaozhaohome.utils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.module_lzq_zhengjiaozhaohome.fragment.ListFragment;

public class PagerAdapter extends FragmentStateAdapter {
    private final int tabCount;

    public PagerAdapter(@NonNull FragmentActivity fragmentActivity, int tabCount) {
        super(fragmentActivity);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Called whenever ViewPager2 needs a page, including after an earlier fragment was
        // dropped. Each call returns a new instance.
        return ListFragment.newInstance(position);
    }

    @Override
    public int getItemCount() {
        return tabCount;
    }
}
