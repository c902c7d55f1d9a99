/*
 * Shows a screen with a banner ad, a back button and a tab strip bound to a ViewPager2 whose page
 * count equals the number of tab names. initView loads the banner, applies the status bar styling
 * and then calls initTab. initTab sets the adapter, lets TabLayoutMediator build each tab's custom
 * view through createTabView, and registers a listener that restyles tabs through updateTabView
 * when the selection changes. All three arrays are indexed by tab position, so each icon array
 * must hold at least as many entries as tabNames.
 */
package com.example.module_lzq_zhengjiaozhaohome.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.module_lzq_zhengjiaozhaohome.BR;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.example.module_lzq_zhengjiaozhaohome.databinding.ActivitySousuomoreLayoutBinding;
import com.example.module_lzq_zhengjiaozhaohome.utils.PagerAdapter;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.utils.BaseUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class Activity_sousuomre extends BaseMvvmActivity<ActivitySousuomoreLayoutBinding, BaseViewModel> {
    /**
     * Twelve labels; this length sets both the adapter's page count and the number of tabs.
     */
    String[] tabNames = {"常用尺寸","职业","证件","学历","签证","语言","会计","公务员","建筑","IT","医药","信息采集"};
    int[] tabIcons = {
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5};

    /**
     * Read only by createTabView when a tab is first drawn; tabIcons supplies the icon once a tab
     * is selected.
     */
    int[] tabIconsUnselected = {
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5,
            R.mipmap.a_sszjz_ban_5};

    @Override
    protected int initBR() {
        // Returns 0, the BR id for all bindable variables.
        return BR._all;
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_sousuomore_layout;
    }

    @Override
    protected void initView() {
        AdUtils.INSTANCE.loadBannerAd(this,binding.bannerContainer);
        BaseUtils.setStatusBarLucency(this);
        initTab();

        // The back icon has one action: it closes this activity.
        binding.ivSosuomoreBack.setOnClickListener(view -> finish());
    }

    private void initTab() {
        // The page count passed here must equal tabNames.length, because the mediator calls
        // createTabView for each adapter position and that position indexes all three arrays.
        PagerAdapter adapter = new PagerAdapter(this, tabNames.length);
        binding.vpBiaoqingbaoxq.setAdapter(adapter);

        // 使用TabLayoutMediator关联TabLayout和ViewPager2
        new TabLayoutMediator(binding.tbBiaoqingbaomore, binding.vpBiaoqingbaoxq, (tab, position) -> {
            // A custom view replaces the default tab content, which is why updateTabView later
            // finds the icon and text through getCustomView.
            tab.setCustomView(createTabView(position));
        }).attach();

        binding.tbBiaoqingbaomore.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // 不需要处理
            }
        });
        // Deferred with post so it runs after the mediator has built the tabs. The explicit
        // updateTabView call restyles tab 0 even when it was already selected, a case in which
        // select() does not fire onTabSelected.
        binding.tbBiaoqingbaomore.post(() -> {
            // 手动选中第一个Tab
            TabLayout.Tab firstTab = binding.tbBiaoqingbaomore.getTabAt(0);
            if (firstTab != null) {
                firstTab.select();
                updateTabView(firstTab, true);
            }
        });
    }
    private View createTabView(int position) {
        View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        ImageView icon = tabView.findViewById(R.id.tab_icon);
        TextView text = tabView.findViewById(R.id.tab_text);

        // Every new tab starts with the unselected icon shown and the same text color; selected
        // styling comes only from updateTabView.
        icon.setImageResource(tabIconsUnselected[position]);
        text.setText(tabNames[position]);
        text.setTextColor(getResources().getColor(R.color.banhei));
        return tabView;
    }
    private void updateTabView(TabLayout.Tab tab, boolean isSelected) {
        View tabView = tab.getCustomView();
        // Returns early for a tab without a custom view, instead of failing on findViewById.
        if (tabView == null) return;

        ImageView icon = tabView.findViewById(R.id.tab_icon);
        TextView text = tabView.findViewById(R.id.tab_text);

        int position = tab.getPosition();
        if (isSelected) {
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(tabIcons[position]);
            text.setTextColor(getResources().getColor(R.color.banhei));
        } else {
            // INVISIBLE keeps the icon's space, so the tab width does not shift when the selection
            // moves. The text color is the same in both branches, so only the icon changes the
            // tab's look.
            icon.setVisibility(View.INVISIBLE);
            text.setTextColor(getResources().getColor(R.color.banhei));
        }
    }
}
