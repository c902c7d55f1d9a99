/*
 * Shows the size spec of the Card passed under the "card" extra above a three-column grid of the
 * device's photos, all set up in onCreate. Tapping a photo starts VipPayActivity with that photo's
 * file path under "path" and the same Card under "card". The click handler looks the tapped
 * position up in the same photos list the adapter was built from, so the list must not be changed
 * between the two.
 */
package com.dev.module_social_security_zz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gorden.module_zjz.entity.Card;
import com.zaltabex.lib_pictureselect_my.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect_my.utils.MediaLoadManager;

import java.util.List;

/**
 * The spec of the size in the "card" extra, and the device's photos to make it from; tapping a
 * photo opens VipPayActivity with its file path ("path") and the card.
 */
public class DescActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_desc);
        // The starter must put a Card here, because the three text lines below call its getters
        // straight away. They show the pixel size (getwPx x gethPx) and the print size in mm (getW
        // x getH).
        Card card = (Card) getIntent().getSerializableExtra("card");
        ((TextView) findViewById(R.id.tv_desc_name)).setText(card.getName());
        ((TextView) findViewById(R.id.tv_desc_px)).setText("像素尺寸：" + card.getwPx() + "x" + card.gethPx() + "px");
        ((TextView) findViewById(R.id.tv_desc_mm)).setText("冲印尺寸：" + card.getW() + "x" + card.getH() + "mm");

        // Called directly in onCreate. An empty result makes tv_desc_empty visible and an empty
        // grid; otherwise the empty text is gone.
        List<SelectMediaEntity> photos = MediaLoadManager.loadPhotoMediaData(this);
        findViewById(R.id.tv_desc_empty).setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        BaseQuickAdapter<SelectMediaEntity, BaseViewHolder> adapter = new BaseQuickAdapter<SelectMediaEntity, BaseViewHolder>(R.layout.item_desc_photo, photos) {
            @Override
            protected void convert(BaseViewHolder holder, SelectMediaEntity entity) {
                // Glide loads each photo from its file path into iv_desc_photo and is tied to this
                // activity's lifecycle.
                Glide.with(DescActivity.this).load(entity.getFilePath()).into((ImageView) holder.getView(R.id.iv_desc_photo));
            }
        };
        // The position is read back against photos. The Card goes on unchanged, so the next screen
        // gets both the chosen photo and the size it must be made to.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            Intent intent = new Intent(this, VipPayActivity.class);
            intent.putExtra("path", photos.get(position).getFilePath());
            intent.putExtra("card", card);
            startActivity(intent);
        });
        RecyclerView recyclerView = findViewById(R.id.rv_desc_photos);
        // Three photos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
    }
}
