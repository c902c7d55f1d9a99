/*
 * Binds search-result Cards to rows showing the name and one spec line that joins mm size, pixel
 * size and a fixed 300dpi label.
 */
package com.example.module_lzq_zhengjiaozhaohome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.gorden.module_zjz.entity.Card;

public class Adapter_sousuo extends BaseQuickAdapter<Card, BaseViewHolder> {
    public Adapter_sousuo() {
        super(R.layout.item_sousuo_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Card card) {
        // The dpi is literal text, not read from the card. For W 25, H 35, wPx 295, hPx 413 the
        // line reads 25x35mml|295x413px|300dpi.
        baseViewHolder.setText(R.id.tv_sousuo_name,card.getName())
                .setText(R.id.tv_sousuo_px,card.getW()+"x"+card.getH()+"mml|"+card.getwPx()+"x"+card.gethPx()+"px|300dpi");
    }
}
