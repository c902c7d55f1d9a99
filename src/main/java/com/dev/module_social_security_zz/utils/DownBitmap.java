package com.dev.module_social_security_zz.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DownBitmap {
    /**
     * Writes the bitmap into the app's folder of that name, as PNG when the mime type is
     * image/png and as JPEG otherwise, and returns the file.
     */
    public static File saveBitmap2File(Context context, Bitmap bitmap, String folder, String mimeType) throws IOException {
        boolean png = "image/png".equals(mimeType);
        File dir = new File(context.getFilesDir(), folder);
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }
}
