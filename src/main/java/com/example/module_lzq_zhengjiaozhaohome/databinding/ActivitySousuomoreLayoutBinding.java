/*
 * Abstract base that the Impl fills: it keeps the four views of activity_sousuomore_layout as
 * final fields, handed in by the subclass constructor after that constructor has looked them up.
 */
package com.example.module_lzq_zhengjiaozhaohome.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

/** What the data-binding compiler writes for res/layout/activity_sousuomore_layout.xml (no variables). */
public abstract class ActivitySousuomoreLayoutBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final ImageView ivSosuomoreBack;
    public final TabLayout tbBiaoqingbaomore;
    public final ViewPager2 vpBiaoqingbaoxq;

    /**
     * _localFieldCount is the number of observed fields, which the Impl passes as 0. The view
     * arguments are stored as given, so a null lookup stays null.
     */
    protected ActivitySousuomoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerContainer,
            ImageView ivSosuomoreBack,
            TabLayout tbBiaoqingbaomore,
            ViewPager2 vpBiaoqingbaoxq) {
        // ViewDataBinding gets the root first, and the fields are assigned after the super call
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.ivSosuomoreBack = ivSosuomoreBack;
        this.tbBiaoqingbaomore = tbBiaoqingbaomore;
        this.vpBiaoqingbaoxq = vpBiaoqingbaoxq;
    }
}
