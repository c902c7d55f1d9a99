/*
 * Adapter that puts each ready-made Bitmap straight into iv_bg_ids of the item layout, with no
 * loading or scaling step of its own.
 */
package com.dev.module_social_security_zz.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dev.module_social_security_zz.R;

/**
 * Shows each colour's print layout; the layout needs an ImageView iv_bg_ids.
 */
public class IdBgAdapters extends BaseQuickAdapter<Bitmap, BaseViewHolder> {
    /**
     * The layout id passed here must contain iv_bg_ids.
     */
    public IdBgAdapters(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, Bitmap bitmap) {
        holder.setImageBitmap(R.id.iv_bg_ids, bitmap);
    }
}
