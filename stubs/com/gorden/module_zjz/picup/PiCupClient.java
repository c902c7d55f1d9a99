package com.gorden.module_zjz.picup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.gorden.module_zjz.utils.ImageUtil;

import java.io.File;

/**
 * Stand-in for the ID-photo cloud service's client (no server is reached): it draws the photo,
 * whole and centred, at the asked millimetres x dpi on the asked background colour, writes it to
 * a PNG in the cache folder and answers on the caller's thread.
 */
public class PiCupClient {
    private static final PiCupClient INSTANCE = new PiCupClient();

    public interface Callback {
        void onResult(IdPhotoResult result);

        void onFail(String msg);
    }

    public static PiCupClient getInstance() {
        return INSTANCE;
    }

    public void postIdPhoto(Context context, String path, IdPhotoParameter param, Callback callback) {
        Bitmap photo = path == null ? null : BitmapFactory.decodeFile(path);
        if (photo == null) {
            callback.onFail("cannot read the photo " + path);
            return;
        }
        int width = Math.round(param.getMmWidth() / 25.4f * param.getDpi());
        int height = Math.round(param.getMmHeight() / 25.4f * param.getDpi());
        Bitmap idPhoto = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(idPhoto);
        canvas.drawColor(Color.parseColor("#" + param.getBgColor()));
        float scale = Math.min(width / (float) photo.getWidth(), height / (float) photo.getHeight());
        float left = (width - photo.getWidth() * scale) / 2;
        float top = (height - photo.getHeight() * scale) / 2;
        canvas.drawBitmap(photo, null, new RectF(left, top, width - left, height - top), new Paint(Paint.FILTER_BITMAP_FLAG));
        File file = new File(context.getCacheDir(), "idphoto_" + param.getBgColor() + "_" + System.nanoTime() + ".png");
        callback.onResult(new IdPhotoResult(ImageUtil.saveBitmapFile(idPhoto, file).getPath()));
    }
}
