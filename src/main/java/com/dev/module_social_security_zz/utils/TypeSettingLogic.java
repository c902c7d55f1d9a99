package com.dev.module_social_security_zz.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Lays a card out for printing: columns x rows copies of cardBitmap, each widthCard x heightCard
 * units, GAP units apart and from the edges, on a white sheet at radio pixels per unit.
 */
public class TypeSettingLogic {
    public static final float GAP = 0.2f;
    public Bitmap cardBitmap;
    public float radio;
    public float widthCard;
    public float heightCard;

    public Bitmap get(int columns, int rows) {
        float cellWidth = (widthCard + GAP) * radio;
        float cellHeight = (heightCard + GAP) * radio;
        float gap = GAP * radio;
        Bitmap sheet = Bitmap.createBitmap(Math.round(columns * cellWidth + gap), Math.round(rows * cellHeight + gap), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(sheet);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                float left = gap + column * cellWidth;
                float top = gap + row * cellHeight;
                canvas.drawBitmap(cardBitmap, null, new RectF(left, top, left + widthCard * radio, top + heightCard * radio), paint);
            }
        }
        return sheet;
    }
}
