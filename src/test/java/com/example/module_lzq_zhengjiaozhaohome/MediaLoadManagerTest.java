/*
 * Fills the media store with eight rows before each test and checks which rows each
 * MediaLoadManager load returns, in what order, and with which content URI and type. The rows
 * differ in mime type, size and duration, so each filter rule has a kept case and a dropped case.
 * The last test registers a provider without relative_path and sets SDK_INT to P.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.test.core.app.ApplicationProvider;

import com.zaltabex.lib_pictureselect_my.config.PhotoConfig;
import com.zaltabex.lib_pictureselect_my.constants.MediaType;
import com.zaltabex.lib_pictureselect_my.entity.SelectMediaEntity;
import com.zaltabex.lib_pictureselect_my.utils.MediaLoadManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mediastore.MediaStoreProvider;

/** What each load admits from the media store, newest first. */
@RunWith(RobolectricTestRunner.class)
public class MediaLoadManagerTest {
    private static final int IMAGE = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
    private static final int VIDEO = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Paths of the rows some test expects back. The other rows are only ever left out.
     */
    private String jpeg;
    private String gif;
    private String anyImage;
    private String longVideo;
    private String png;

    @Before
    public void fillMediaStore() {
        AppTestSupport.registerMediaStore();
        // Insert order fixes the row ids from 1 (a.jpg) to 8 (d.png). Results come newest first,
        // so d.png leads every list it is in.
        jpeg = AppTestSupport.addMedia("a.jpg", "image/jpeg", IMAGE, 100, 0);
        gif = AppTestSupport.addMedia("b.gif", "image/gif", IMAGE, 100, 0);
        anyImage = AppTestSupport.addMedia("c.img", "image/*", IMAGE, 100, 0);
        // Zero size, so every load drops it.
        AppTestSupport.addMedia("empty.jpg", "image/jpeg", IMAGE, 0, 0);
        // 500 ms is kept and 499 ms dropped, which puts the video threshold at exactly 500.
        longVideo = AppTestSupport.addMedia("long.mp4", "video/mp4", VIDEO, 100, 500);
        AppTestSupport.addMedia("short.mp4", "video/mp4", VIDEO, 100, 499);
        // Null mime type, so it is skipped although its duration passes.
        AppTestSupport.addMedia("unknown.mp4", null, VIDEO, 100, 900);
        png = AppTestSupport.addMedia("d.png", "image/png", IMAGE, 100, 0);
    }

    /** The media store before Android Q, which has no relative_path column. */
    public static class MediaStoreBeforeQ extends MediaStoreProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Only the projection is inspected. Queries that do not ask for relative_path go on to
            // MediaStoreProvider unchanged.
            if (Arrays.asList(projection).contains(MediaStore.MediaColumns.RELATIVE_PATH)) {
                throw new IllegalArgumentException("Invalid column " + MediaStore.MediaColumns.RELATIVE_PATH);
            }
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    /**
     * Compares results by file path, the value addMedia returns.
     */
    private static List<String> paths(List<SelectMediaEntity> entities) {
        List<String> paths = new ArrayList<>();
        for (SelectMediaEntity entity : entities) {
            paths.add(entity.getFilePath());
        }
        return paths;
    }

    @Test
    public void photoModeLeavesOutGifsVideosAndEmptyFiles() {
        List<SelectMediaEntity> photos = MediaLoadManager.loadAllMediaData(context, PhotoConfig.Mode.PHOTO);
        assertEquals(Arrays.asList(png, jpeg), paths(photos));
        // The URI is the images collection plus the row id, 8 for d.png.
        assertEquals("content://media/external/images/media/8", photos.get(0).getUri());
        assertEquals(MediaType.Type.IMAGE, photos.get(0).getType());
    }

    @Test
    public void videoModeKeepsVideosOfHalfASecondAndSkipsARowWithoutMimeType() {
        List<SelectMediaEntity> videos = MediaLoadManager.loadAllMediaData(context, PhotoConfig.Mode.VIDEO);
        // Only long.mp4 qualifies. short.mp4 is under 500 ms and unknown.mp4 has no mime type.
        assertEquals(Arrays.asList(longVideo), paths(videos));
        assertEquals("content://media/external/video/media/5", videos.get(0).getUri());
        assertEquals(MediaType.Type.VIDEO, videos.get(0).getType());
    }

    @Test
    public void allModeReturnsPhotosAndVideosTogether() {
        // ALL applies both filters and still orders by recency: png (8), long video (5), jpeg (1).
        assertEquals(Arrays.asList(png, longVideo, jpeg), paths(MediaLoadManager.loadAllMediaData(context, PhotoConfig.Mode.ALL)));
    }

    @Test
    public void photoDataReturnsEveryNonEmptyImageGifsIncluded() {
        List<SelectMediaEntity> photos = MediaLoadManager.loadPhotoMediaData(context);
        assertEquals(Arrays.asList(png, anyImage, gif, jpeg), paths(photos));
        // Index 2 is b.gif, row 2.
        assertEquals("content://media/external/images/media/2", photos.get(2).getUri());
        assertEquals(MediaType.Type.IMAGE, photos.get(2).getType());
    }

    @Test
    public void photoDataBeforeAndroidQReadsTheFilePaths() {
        // The newly registered provider holds only old.jpg, so the rows from @Before do not show
        // up in this result.
        Robolectric.setupContentProvider(MediaStoreBeforeQ.class, MediaStore.AUTHORITY);
        String photo = AppTestSupport.addMedia("old.jpg", "image/jpeg", IMAGE, 100, 0);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT set to P sends the loader down its pre-Q branch. The finally block restores it
        // so later tests see the real value.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            assertEquals(Arrays.asList(photo), paths(MediaLoadManager.loadPhotoMediaData(context)));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
