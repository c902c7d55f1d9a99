/*
 * Abstract base holding the back ImageView and the RecyclerView of activity_zhaopianmore_layout as
 * final fields, handed in by the Impl's constructor.
 */
package com.example.module_lzq_zhengjiaozhaohome.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** What the data-binding compiler writes for res/layout/activity_zhaopianmore_layout.xml (no variables). */
public abstract class ActivityZhaopianmoreLayoutBinding extends ViewDataBinding {
    public final ImageView ivZhaopianmoreBack;
    public final RecyclerView rlcvZhaopianmore;

    /**
     * The Impl passes 0 observed fields. Views are stored as passed, so a null lookup stays null.
     */
    protected ActivityZhaopianmoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivZhaopianmoreBack,
            RecyclerView rlcvZhaopianmore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivZhaopianmoreBack = ivZhaopianmoreBack;
        this.rlcvZhaopianmore = rlcvZhaopianmore;
    }
}
