/*
 * Abstract base holding five views of fragment_zjzhome_layout as final fields: two ImageViews, a
 * LinearLayout and two RecyclerViews. The Impl's constructor looks them up and passes them in this
 * order.
 */
package com.example.module_lzq_zhengjiaozhaohome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** What the data-binding compiler writes for res/layout/fragment_zjzhome_layout.xml (no variables). */
public abstract class FragmentZjzhomeLayoutBinding extends ViewDataBinding {
    public final ImageView ivZhengjianzhaohomeNumbermore;
    public final ImageView ivZhengjianzhaohomeTypemore;
    public final LinearLayout llZhengjianzhaohomeToss;
    public final RecyclerView rlcvZhengjianzhaonumber;
    public final RecyclerView rlcvZhengjianzhaotype;

    /**
     * The argument order must match the Impl's lookups, because neighbouring arguments share a
     * type and a swap would still compile. Views are stored as passed.
     */
    protected FragmentZjzhomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivZhengjianzhaohomeNumbermore,
            ImageView ivZhengjianzhaohomeTypemore,
            LinearLayout llZhengjianzhaohomeToss,
            RecyclerView rlcvZhengjianzhaonumber,
            RecyclerView rlcvZhengjianzhaotype) {
        // The root goes to ViewDataBinding before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivZhengjianzhaohomeNumbermore = ivZhengjianzhaohomeNumbermore;
        this.ivZhengjianzhaohomeTypemore = ivZhengjianzhaohomeTypemore;
        this.llZhengjianzhaohomeToss = llZhengjianzhaohomeToss;
        this.rlcvZhengjianzhaonumber = rlcvZhengjianzhaonumber;
        this.rlcvZhengjianzhaotype = rlcvZhengjianzhaotype;
    }
}
