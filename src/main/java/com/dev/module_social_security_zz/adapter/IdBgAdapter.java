/*
 * Adapter that shows each IdPhotoResult's ID-photo image, loaded by Glide from
 * result.getData().getIdPhotoImage() into iv_bg_id of the item layout passed to the constructor.
 */
package com.dev.module_social_security_zz.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dev.module_social_security_zz.R;
import com.gorden.module_zjz.picup.IdPhotoResult;

/**
 * Shows each colour's ID photo; the layout needs an ImageView iv_bg_id.
 */
public class IdBgAdapter extends BaseQuickAdapter<IdPhotoResult, BaseViewHolder> {
    /**
     * Only the layout is given here, so the adapter starts empty until data is set on it.
     */
    public IdBgAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, IdPhotoResult result) {
        Glide.with(getContext()).load(result.getData().getIdPhotoImage()).into((ImageView) holder.getView(R.id.iv_bg_id));
    }
}
