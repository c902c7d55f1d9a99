/*
 * Binds saved history records to list rows. Each row shows the date and title joined by a space,
 * and a thumbnail decoded from a Base64 string, drawn with rounded corners through
 * GlideRoundTransform.
 */
package com.example.module_lzq_zhengjiaozhaohome.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dev.module_social_security_zz.utils.RoomUtil_lianai;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.example.module_lzq_zhengjiaozhaohome.utils.GlideRoundTransform;

public class Adapter_jilu extends BaseQuickAdapter<RoomUtil_lianai.Item, BaseViewHolder> {
    public Adapter_jilu() {
        super(R.layout.item_jilu_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomUtil_lianai.Item item) {
        //日期和标题
        baseViewHolder.setText(R.id.tv_item_jilu_date,item.getDate()+" "+item.getTitle());

        // The image is stored as Base64 text in getImagepath, so it is decoded to a Bitmap before
        // Glide loads it; a null result gives Glide no image to draw.
        Glide.with(getContext()).load(base64ToBitmap(item.getImagepath())).transform(new GlideRoundTransform(getContext(),10)).into((ImageView) baseViewHolder.getView(R.id.iv_itemjilu_icon));
    }

    /**
     * Returns null when the text is not valid Base64, because decode throws and the catch absorbs
     * it. It also returns null when the bytes are not a decodable image, because decodeByteArray
     * itself returns null.
     */
    private Bitmap base64ToBitmap(String encodedImage) {
        try {
            byte[] bytes = Base64.decode(encodedImage, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
