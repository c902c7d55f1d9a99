/*
 * Static helpers for Robolectric tests. registerMediaStore installs MediaStoreProvider, and
 * addMedia and addPhoto then insert rows into it, with addPhoto also writing a real JPEG.
 * waitUntil pumps the main looper until a condition holds. openPhoto and screenshot open and
 * capture the photo screen. The media tests call registerMediaStore before adding rows so that the
 * inserts reach that provider.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.dev.module_social_security_zz.VipPayActivity;
import com.gorden.module_zjz.entity.Card;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import mediastore.MediaStoreProvider;

/** Shared by the tests and the start command: the media stand-in, photos, waiting, screenshots. */
public final class AppTestSupport {
    /**
     * Private, as the class only holds static helpers.
     */
    private AppTestSupport() {
    }

    /**
     * 295 x 413 px for 25 x 35 mm is 300 dpi: 25 × 300 / 25.4 ≈ 295.
     */
    public static final Card ONE_INCH = new Card("一寸", 295, 413, 25, 35);

    /** Opens the photo screen for the photo at that path as a one-inch card, once the photo shows. */
    public static VipPayActivity openPhoto(String path) {
        // Card is Serializable, which lets it travel as an intent extra next to the path.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), VipPayActivity.class)
                .putExtra("path", path).putExtra("card", ONE_INCH);
        // setup() runs create, start, resume and visible, so the views exist before findViewById.
        VipPayActivity activity = Robolectric.buildActivity(VipPayActivity.class, intent).setup().get();
        ImageView photo = activity.findViewById(com.dev.module_social_security_zz.R.id.iv_one);
        // The drawable may arrive after setup returns, so the helper polls rather than asserting
        // at once.
        waitUntil(() -> photo.getDrawable() != null);
        return activity;
    }

    public static void registerMediaStore() {
        // Binds MediaStoreProvider to the media authority, so ContentResolver calls in the test
        // process reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Adds one media-store row (media_type 1 image, 3 video) and returns its DATA path. */
    public static String addMedia(String name, String mimeType, int mediaType, long size, long duration) {
        Context context = ApplicationProvider.getApplicationContext();
        // Points into the cache dir. addMedia itself writes no file there; only addPhoto does.
        String path = new File(context.getCacheDir(), name).getPath();
        ContentValues values = new ContentValues();
        values.put("_data", path);
        values.put("_display_name", name);
        values.put("relative_path", "DCIM/Camera/");
        values.put("mime_type", mimeType);
        values.put("media_type", mediaType);
        values.put("_size", size);
        values.put("duration", duration);
        // Every row claims 300 x 400, the size of the bitmap addPhoto draws.
        values.put("width", 300);
        values.put("height", 400);
        // Rows go into the shared Files table. MediaLoadManagerTest reads back content URIs whose
        // ids follow insertion order, so the eighth row added ends in /8.
        context.getContentResolver().insert(MediaStore.Files.getContentUri("external"), values);
        return path;
    }

    /** Draws a 300 x 400 portrait (a head on a coloured ground), saves it and adds it as an image. */
    public static String addPhoto(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(240, 200, 170));
        // Head circle centred at (150, 160) with radius 80. The body rectangle runs from x 60 to
        // 240 and from y 260 to the bottom edge at 400.
        canvas.drawCircle(150, 160, 80, paint);
        canvas.drawRect(60, 260, 240, 400, paint);
        File file = new File(ApplicationProvider.<Context>getApplicationContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Passes the real JPEG length, so the row is kept by loaders that drop zero-size files.
        return addMedia(name, "image/jpeg", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE, file.length(), 0);
    }

    /** Runs the main looper until the condition holds, while background threads work. */
    public static void waitUntil(BooleanSupplier condition) {
        // At most 500 rounds with 10 ms sleeps, about five seconds before fail().
        for (int i = 0; i < 500; i++) {
            // Runs the queued main-looper tasks first, so results posted from other threads land
            // before the check.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of an early return.
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** Draws the activity's window into target/screens/<name>.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        // Flushes pending layout so the decor view has its size.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so the window must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory of the test run. mkdirs creates target/screens on
        // first use.
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
