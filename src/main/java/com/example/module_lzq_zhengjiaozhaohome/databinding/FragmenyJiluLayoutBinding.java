/*
 * Abstract base holding the three views of fragmeny_jilu_layout as final fields, handed in by the
 * Impl's constructor: a LinearLayout, a RelativeLayout and a RecyclerView.
 */
package com.example.module_lzq_zhengjiaozhaohome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** What the data-binding compiler writes for res/layout/fragmeny_jilu_layout.xml (no variables). */
public abstract class FragmenyJiluLayoutBinding extends ViewDataBinding {
    public final LinearLayout llJiluNodata;
    public final RelativeLayout rlTlcvbg;
    public final RecyclerView rlcvJilu;

    /**
     * The Impl passes 0 observed fields. Views are stored as passed, so a missing id leaves its
     * field null.
     */
    protected FragmenyJiluLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llJiluNodata,
            RelativeLayout rlTlcvbg,
            RecyclerView rlcvJilu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llJiluNodata = llJiluNodata;
        this.rlTlcvbg = rlTlcvbg;
        this.rlcvJilu = rlcvJilu;
    }
}
