/*
 * Abstract typed binding for the list fragment's layout. It exposes that layout's single
 * RecyclerView as a final field, which the constructor sets once from the view its subclass looks
 * up.
 */
package com.example.module_lzq_zhengjiaozhaohome.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** What the data-binding compiler writes for res/layout/listfragment_layout.xml (no variables). */
public abstract class ListfragmentLayoutBinding extends ViewDataBinding {
    public final RecyclerView rlcvBiaoqingbaomore;

    protected ListfragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rlcvBiaoqingbaomore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlcvBiaoqingbaomore = rlcvBiaoqingbaomore;
    }
}
