/*
 * A two-span GridLayoutManager that reports it can scroll in neither direction, so the
 * RecyclerView using it never scrolls its own content.
 */
package com.example.module_lzq_zhengjiaozhaohome.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class NoScrollLinearLayoutManager extends GridLayoutManager {

    public NoScrollLinearLayoutManager(Context context) {
        super(context, 2);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }
}
