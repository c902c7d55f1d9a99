/*
 * Robolectric tests of the size browser: the home screen's category row and sizes grid, the
 * more-sizes screen, and the search screen with its tabs and pages. The helpers idle the main
 * looper before reading a list and fetch a row through its view holder. They also pop the next
 * started activity and check that a size tap opens DescActivity with type "ZhengJianZhao", types 1
 * and the tapped Card.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dev.module_social_security_zz.DescActivity;
import com.example.module_lzq_zhengjiaozhaohome.activity.Activity_sousuomre;
import com.example.module_lzq_zhengjiaozhaohome.activity.Activity_zhaopianmore;
import com.example.module_lzq_zhengjiaozhaohome.fragment.ListFragment;
import com.google.android.material.tabs.TabLayout;
import com.gorden.module_zjz.entity.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home categories and sizes, more sizes, search tabs, and a size's tap. */
@RunWith(RobolectricTestRunner.class)
public class BrowseSizesTest {
    /**
     * Idles first so pending adapter updates and layout have run, because a RecyclerView creates
     * holders only during layout.
     */
    private static RecyclerView list(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(id);
    }

    private static View row(RecyclerView list, int position) {
        // Throws NullPointerException when the row has not been laid out, which is why the
        // more-sizes test scrolls first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int iconRes(ImageView view) {
        // Gives the resource id the drawable was made from, so icons compare by id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static Card openedCard(Activity activity) {
        // Takes the intent of the latest startActivity off the queue, so each call consumes one
        // launch.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DescActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ZhengJianZhao", intent.getStringExtra("type"));
        // getIntExtra falls back to 0, so a missing extra fails the check against 1.
        assertEquals(1, intent.getIntExtra("types", 0));
        return (Card) intent.getSerializableExtra("card");
    }

    @Test
    public void categoryRowShowsFiveAndExpandsToAllTwelveAndBack() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView types = list(activity, R.id.rlcv_zhengjianzhaotype);
        ImageView more = activity.findViewById(R.id.iv_zhengjianzhaohome_typemore);
        // Collapsed, the row lists 5 of the 12 categories and the toggle shows a_shouye_ban_6.
        assertEquals(5, types.getAdapter().getItemCount());
        assertEquals(R.mipmap.a_shouye_ban_6, iconRes(more));

        // Each click flips the state: first to 12 categories with a_shouye2_ban_13, then back to 5
        // with a_shouye_ban_6.
        more.performClick();
        assertEquals(12, list(activity, R.id.rlcv_zhengjianzhaotype).getAdapter().getItemCount());
        // Row 11 is the last of twelve. Its holder exists only after the relayout that list()
        // triggers.
        assertEquals("信息采集", text(row(types, 11), R.id.tv_itemzjztype_name));
        assertEquals(R.mipmap.a_shouye2_ban_13, iconRes(more));

        more.performClick();
        assertEquals(5, list(activity, R.id.rlcv_zhengjianzhaotype).getAdapter().getItemCount());
        assertEquals(R.mipmap.a_shouye_ban_6, iconRes(more));
    }

    @Test
    public void categoryTapShowsAtMostSixSizesAndSizeTapOpensItsSpec() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView types = list(activity, R.id.rlcv_zhengjianzhaotype);
        RecyclerView sizes = list(activity, R.id.rlcv_zhengjianzhaonumber);
        // Category 0 holds eight sizes; the grid caps them at six.
        assertEquals(6, sizes.getAdapter().getItemCount());
        assertEquals("一寸", text(row(sizes, 0), R.id.tv_itemzjznumber_name));
        // Pixel text is wPx + "x" + hPx + "px" and millimetre text is w + "x" + h + "mml". One
        // inch gives 295x413px and 25x35mml.
        assertEquals("295x413px", text(row(sizes, 0), R.id.tv_itemzjznumber_px));
        assertEquals("25x35mml", text(row(sizes, 0), R.id.tv_itemzjznumber_mml));

        // The same RecyclerView is reused. Calling list() only idles, so the new category's rows
        // get laid out before they are read.
        row(types, 2).performClick();
        list(activity, R.id.rlcv_zhengjianzhaonumber);
        // Category 2 holds five sizes, under the cap of six, so all of them show.
        assertEquals(5, sizes.getAdapter().getItemCount());
        assertEquals("身份证", text(row(sizes, 0), R.id.tv_itemzjznumber_name));

        // The Card carried by row 1's tap holds the name, wPx and h checked below.
        row(sizes, 1).performClick();
        Card card = openedCard(activity);
        assertEquals("社保卡", card.getName());
        assertEquals(307, card.getwPx());
        assertEquals(32, card.getH());

        // The more button passes the last selected category as "position", here 2 rather than the
        // starting 0.
        activity.findViewById(R.id.iv_zhengjianzhaohome_numbermore).performClick();
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_zhaopianmore.class.getName(), more.getComponent().getClassName());
        assertEquals(2, more.getIntExtra("position", -1));
    }

    @Test
    public void moreSizesListsTheWholeCategoryInTwoColumns() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Activity_zhaopianmore.class).putExtra("position", 0);
        Activity_zhaopianmore activity = Robolectric.buildActivity(Activity_zhaopianmore.class, intent).setup().get();
        RecyclerView sizes = list(activity, R.id.rlcv_zhaopianmore);
        // All eight sizes of category 0 are listed here, against six on the home grid.
        assertEquals(8, sizes.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) sizes.getLayoutManager()).getSpanCount());

        // Row 7 may lie outside the laid-out area, so the test scrolls and lays out before taking
        // its holder.
        sizes.scrollToPosition(7);
        list(activity, R.id.rlcv_zhaopianmore);
        row(sizes, 7).performClick();
        assertEquals("五寸", openedCard(activity).getName());

        activity.findViewById(R.id.iv_zhaopianmore_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * 12 is one past the last category (0 to 11). The grid then stays empty and the screen still
     * opens.
     */
    @Test
    public void unknownCategoryLeavesTheGridEmpty() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), Activity_zhaopianmore.class).putExtra("position", 12);
        Activity_zhaopianmore activity = Robolectric.buildActivity(Activity_zhaopianmore.class, intent).setup().get();
        assertEquals(0, list(activity, R.id.rlcv_zhaopianmore).getAdapter().getItemCount());
    }

    @Test
    public void searchShowsTwelveTabsWithTheirPagesAndMovesTheIcon() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The captured launch intent is reused to build the search activity.
        home.findViewById(R.id.ll_zhengjianzhaohome_toss).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Activity_sousuomre.class.getName(), intent.getComponent().getClassName());

        Activity_sousuomre activity = Robolectric.buildActivity(Activity_sousuomre.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tb_biaoqingbaomore);
        // One tab per category, each with a custom view holding tab_text and tab_icon.
        assertEquals(12, tabs.getTabCount());
        assertEquals("信息采集", ((TextView) tabs.getTabAt(11).getCustomView().findViewById(R.id.tab_text)).getText());
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.bannerContainer)).getChildCount() > 0);

        RecyclerView page = list(activity, R.id.rlcv_biaoqingbaomore);
        assertEquals(8, page.getAdapter().getItemCount());
        // Search rows join millimetres, pixels and dpi with '|'. One inch shows 300dpi.
        assertEquals("25x35mml|295x413px|300dpi", text(row(page, 0), R.id.tv_sousuo_px));
        row(page, 1).performClick();
        assertEquals("小一寸", openedCard(activity).getName());

        // After tab 4 is selected, its icon shows while tab 0's becomes INVISIBLE and keeps its
        // space.
        tabs.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, tabs.getTabAt(4).getCustomView().findViewById(R.id.tab_icon).getVisibility());
        assertEquals(View.INVISIBLE, tabs.getTabAt(0).getCustomView().findViewById(R.id.tab_icon).getVisibility());
        // ViewPager2 keeps its pages in an inner RecyclerView, child 0. Item 4 there is page 4,
        // whose own list must be a different object from page 0's.
        RecyclerView visa = (RecyclerView) ((RecyclerView) activity.<androidx.viewpager2.widget.ViewPager2>findViewById(R.id.vp_biaoqingbaoxq).getChildAt(0))
                .getLayoutManager().findViewByPosition(4).findViewById(R.id.rlcv_biaoqingbaomore);
        assertEquals(5, visa.getAdapter().getItemCount());
        assertNotEquals(page, visa);

        activity.findViewById(R.id.iv_sosuomore_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchPageLoadsWhenShownBeforeItsViewAndAgainWhenItsViewIsRebuilt() {
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListFragment page = ListFragment.newInstance(4);
        // Marked visible before it is added, so before its view exists. The page must still fill
        // its list once the view is created.
        page.setUserVisibleHint(true);
        // commitNow runs the transaction at once, so the view and its list exist on return.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals(5, ((RecyclerView) page.getView().findViewById(R.id.rlcv_biaoqingbaomore)).getAdapter().getItemCount());

        // Detach destroys the view but keeps the fragment. Attach rebuilds the view, which must be
        // filled again with category 4's five sizes.
        host.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(5, ((RecyclerView) page.getView().findViewById(R.id.rlcv_biaoqingbaomore)).getAdapter().getItemCount());
    }
}
