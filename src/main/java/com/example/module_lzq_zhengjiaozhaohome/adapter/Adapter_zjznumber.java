/*
 * Binds each Card to a grid cell, putting its name, pixel size and mm size in three separate text
 * views; Activity_zhaopianmore supplies the data.
 */
package com.example.module_lzq_zhengjiaozhaohome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.gorden.module_zjz.entity.Card;

public class Adapter_zjznumber extends BaseQuickAdapter<Card, BaseViewHolder> {

    public Adapter_zjznumber() {
        super(R.layout.item_zjznumber_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Card card) {
        // Each setText returns the holder, so the calls chain. For wPx 295 and hPx 413 the pixel
        // view shows 295x413px, and W 25 with H 35 shows 25x35mml.
        baseViewHolder.setText(R.id.tv_itemzjznumber_name,card.getName())
                .setText(R.id.tv_itemzjznumber_px,card.getwPx()+"x"+card.gethPx()+"px")
                .setText(R.id.tv_itemzjznumber_mml,card.getW()+"x"+card.getH()+"mml")
        ;
    }
}
