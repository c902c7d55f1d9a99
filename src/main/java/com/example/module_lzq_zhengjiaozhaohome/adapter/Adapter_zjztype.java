/*
 * Binds category items to rows, each with a name and an icon drawn by Glide with rounded corners
 * through GlideRoundTransform.
 */
package com.example.module_lzq_zhengjiaozhaohome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.example.module_lzq_zhengjiaozhaohome.bean.Zjztype_bean;
import com.example.module_lzq_zhengjiaozhaohome.utils.GlideRoundTransform;

public class Adapter_zjztype extends BaseQuickAdapter<Zjztype_bean, BaseViewHolder> {
    public Adapter_zjztype() {
        super(R.layout.item_zjztype_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Zjztype_bean zjztypeBean) {
        baseViewHolder.setText(R.id.tv_itemzjztype_name,zjztypeBean.getName());
        // Boxing the icon value as an Integer selects Glide's load overload for Android resource
        // ids, so getIcon must hold a drawable resource id rather than a path or URL.
        Glide.with(getContext()).load(Integer.valueOf(zjztypeBean.getIcon())).transform(new GlideRoundTransform(getContext(),10)).into((ImageView) baseViewHolder.getView(R.id.iv_itemzjztype_icon));
    }
}
