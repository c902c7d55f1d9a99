/*
 * Queries the device's external MediaStore and turns each matching row into a SelectMediaEntity
 * carrying a content URI, path, MIME type, size, dimensions and duration. loadAllMediaData queries
 * the Files table and uses the mode to pick both a WHERE clause from
 * getSelectionArgsForAllMediaCondition and its placeholder values from getSelectionArgs, so those
 * two must stay in step. loadPhotoMediaData queries only the Images table with a size filter. Both
 * choose a column projection by API level, sort by descending _ID, skip rows that throw, and close
 * the cursor before returning a list that is never null.
 */
package com.zaltabex.lib_pictureselect_my.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.blankj.utilcode.util.LogUtils;
import com.zaltabex.lib_pictureselect_my.config.PhotoConfig;
import com.zaltabex.lib_pictureselect_my.constants.MediaType;
import com.zaltabex.lib_pictureselect_my.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoadManager {
    private static final String NOT_GIF = "!='image/gif' AND mime_type!='image/*'";
    private static final String NOT_GIF_UNKNOWN = "!='image/*'";
    /**
     * Used on Android Q and above; the first eight names match PROJECTION in the same order, and
     * RELATIVE_PATH at index 8 is read only on Q.
     */
    private static String[] Q_PROJECTION = {MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns.DURATION,MediaStore.Files.FileColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.MIME_TYPE,MediaStore.Files.FileColumns.WIDTH,MediaStore.Files.FileColumns.HEIGHT,MediaStore.Files.FileColumns.SIZE,MediaStore.Files.FileColumns._ID
            ,MediaStore.Files.FileColumns.RELATIVE_PATH};
    private static String[] PROJECTION = {MediaStore.Files.FileColumns.DATA,MediaStore.Files.FileColumns.DURATION,MediaStore.Files.FileColumns.DISPLAY_NAME,MediaStore.Files.FileColumns.MIME_TYPE,MediaStore.Files.FileColumns.WIDTH,MediaStore.Files.FileColumns.HEIGHT,MediaStore.Files.FileColumns.SIZE,MediaStore.Files.FileColumns._ID};
    /**
     * RELATIVE_PATH sits at index 3 here, so the indices used with this array differ from those
     * used with Q_PROJECTION.
     */
    private static String[] IMAGE_PROJECTION = {MediaStore.MediaColumns.DATA,MediaStore.MediaColumns.DURATION,MediaStore.MediaColumns.DISPLAY_NAME,MediaStore.MediaColumns.RELATIVE_PATH,MediaStore.MediaColumns.MIME_TYPE,MediaStore.MediaColumns.WIDTH,MediaStore.MediaColumns.HEIGHT,MediaStore.MediaColumns.SIZE,MediaStore.MediaColumns._ID};

    /**
     * Bound in order: the first ? gets the image type and the second the video type, matching the
     * two-branch clause built for the all-media case.
     */
    private static final String[] SELECTION_ALL_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };
    private static final String[] SELECTION_VIDEO_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
    };
    private static final String[] SELECTION_IMAGE_ARGS = {
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
    };

    private static String getSelectionArgsForAllMediaCondition(PhotoConfig.Mode mode) {
        if (mode == PhotoConfig.Mode.PHOTO){
            return "("
                    + MediaStore.Files.FileColumns.MEDIA_TYPE
                    + "=?"
                    +" AND "+ MediaStore.Files.FileColumns.MIME_TYPE+NOT_GIF+")"
                    +" AND "+MediaStore.MediaColumns.SIZE+">0";
        }else if (mode == PhotoConfig.Mode.VIDEO){
            // Videos are kept only when DURATION is at least 500; the number is concatenated into
            // the SQL rather than bound as an argument.
            return "(" + MediaStore.Files.FileColumns.MEDIA_TYPE
                    + "=?" +" AND " +  MediaStore.MediaColumns.DURATION+">="+500 +" ) "
                    +" AND "+MediaStore.MediaColumns.SIZE+">0";
        }
        return "((" + MediaStore.Files.FileColumns.MEDIA_TYPE
                + "=?"
                +" AND "+ MediaStore.Files.FileColumns.MIME_TYPE+NOT_GIF+")"
                +" OR "
                + " (" + MediaStore.Files.FileColumns.MEDIA_TYPE
                + "=?"
                + " AND " +  MediaStore.MediaColumns.DURATION+">="+500 +" ) )"
                +" AND "+MediaStore.MediaColumns.SIZE+">0";
    }

    /**
     * Mirrors the branches of getSelectionArgsForAllMediaCondition, so a mode that is neither
     * PHOTO nor VIDEO gets the two-value array.
     */
    private static String[] getSelectionArgs(PhotoConfig.Mode mode) {
        if (mode == PhotoConfig.Mode.PHOTO){
            return SELECTION_IMAGE_ARGS;
        } else if (mode == PhotoConfig.Mode.VIDEO){
            return SELECTION_VIDEO_ARGS;
        }
        return SELECTION_ALL_ARGS;
    }

    private static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
    /**
     * Returns media from the Files table filtered by mode, newest _ID first; on any query failure
     * it still returns a list, possibly empty.
     */
    public static List<SelectMediaEntity> loadAllMediaData(Context context,PhotoConfig.Mode mode){
        List<SelectMediaEntity> result = new ArrayList<>();
        Cursor data = null;
        try {
            // The Files table also holds non-media files, so the media_type condition in the
            // selection is what limits the rows to images and videos.
            Uri queryUri = MediaStore.Files.getContentUri("external");
            data = context.getContentResolver()
                    .query(queryUri, isAndroidQ()?Q_PROJECTION:PROJECTION,
                            getSelectionArgsForAllMediaCondition(mode),
                            getSelectionArgs(mode),
                            MediaStore.Files.FileColumns._ID+" DESC");
            if (data != null) {
                // Columns are resolved by name, so Q_PROJECTION's first eight names work even when
                // the query used PROJECTION, since both list those columns.
                int column_data = data.getColumnIndexOrThrow(Q_PROJECTION[0]);
                int column_duration= data.getColumnIndexOrThrow(Q_PROJECTION[1]);
                int column_display_name= data.getColumnIndexOrThrow(Q_PROJECTION[2]);
                int column_mime_type= data.getColumnIndexOrThrow(Q_PROJECTION[3]);
                int column_width= data.getColumnIndexOrThrow(Q_PROJECTION[4]);
                int column_height= data.getColumnIndexOrThrow(Q_PROJECTION[5]);
                int column_size= data.getColumnIndexOrThrow(Q_PROJECTION[6]);
                int column_id = data.getColumnIndexOrThrow(Q_PROJECTION[7]);
                // Stays -1 below Q, where the projection has no RELATIVE_PATH column, so the row
                // loop keeps the DATA path.
                int column_path = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    column_path = data.getColumnIndexOrThrow(Q_PROJECTION[8]);
                }
                while (data.moveToNext()) {
                    // A row that throws, for example a null MIME type reaching startsWith, is
                    // printed and skipped, and the loop moves on to the next row.
                    try {
                        String path = data.getString(column_data);
                        String displayName = data.getString(column_display_name);
                        long duration = data.getLong(column_duration);
                        // From Android Q on, the relative path replaces the file path
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (column_path!=-1){
                                path =data.getString(column_path);
                            }
                        }
                        String mimeType = data.getString(column_mime_type);
                        int width= data.getInt(column_width);
                        int height= data.getInt(column_height);
                        long size= data.getLong(column_size);
                        int id = data.getInt(column_id);
                        SelectMediaEntity entity;
                        // Only MIME types starting with video are treated as videos; every other
                        // type, including an empty string, becomes an image entry.
                        if (mimeType.startsWith("video")){
                            Uri videoUrl = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                            // The second argument is the relative path on Q and above, while the
                            // third always carries the raw DATA column.
                            entity = new SelectMediaEntity(videoUrl.toString(), path, data.getString(column_data),
                                    mimeType, duration, displayName, size, width, height);
                            entity.setType(MediaType.Type.VIDEO);
                        }else {
                            Uri imageUrl = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                            entity = new SelectMediaEntity(imageUrl.toString(), path, data.getString(column_data),
                                    mimeType, duration, displayName, size, width, height);
                            entity.setType(MediaType.Type.IMAGE);
                        }
                        result.add(entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Reached when the query, a column lookup or cursor movement fails; the list is
            // returned with whatever rows were added before the failure.
            LogUtils.e("扫描异常：" + e.toString());
        } finally {
            // Closing in finally releases the cursor on every exit path, including after an
            // exception.
            if (data != null) {
                data.close();
            }
        }
        return result;
    }

    /**
     * Loads every image from the Images table whose size is above zero, newest _ID first; unlike
     * loadAllMediaData it takes no mode and applies no GIF or MIME filter.
     */
    public static List<SelectMediaEntity> loadPhotoMediaData(Context context){
        List<SelectMediaEntity> result = new ArrayList<>();
        Cursor data = null;
        try {
            Uri queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String selection = MediaStore.MediaColumns.SIZE+">0";
            data = context.getContentResolver()
                    .query(queryUri, isAndroidQ()?IMAGE_PROJECTION:PROJECTION,
                            selection, null,
                            MediaStore.Files.FileColumns._ID+" DESC");
            if (data != null) {
                // Lookup is by name, so before Q the indices resolve against PROJECTION, which has
                // every column here except RELATIVE_PATH.
                int column_data = data.getColumnIndexOrThrow(IMAGE_PROJECTION[0]);
                int column_duration= data.getColumnIndexOrThrow(IMAGE_PROJECTION[1]);
                int column_display_name= data.getColumnIndexOrThrow(IMAGE_PROJECTION[2]);
                // Read only on Q and above, where IMAGE_PROJECTION supplies the relative-path
                // column.
                int column_path = -1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                    column_path = data.getColumnIndexOrThrow(IMAGE_PROJECTION[3]);
                }
                int column_mime_type= data.getColumnIndexOrThrow(IMAGE_PROJECTION[4]);
                int column_width= data.getColumnIndexOrThrow(IMAGE_PROJECTION[5]);
                int column_height= data.getColumnIndexOrThrow(IMAGE_PROJECTION[6]);
                int column_size= data.getColumnIndexOrThrow(IMAGE_PROJECTION[7]);
                int column_id = data.getColumnIndexOrThrow(IMAGE_PROJECTION[8]);
                while (data.moveToNext()) {
                    try {
                        String path = data.getString(column_data);
                        String displayName = data.getString(column_display_name);
                        long duration = data.getLong(column_duration);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (column_path!=-1){
                                path =data.getString(column_path);
                            }
                        }
                        String mimeType = data.getString(column_mime_type);
                        int width= data.getInt(column_width);
                        int height= data.getInt(column_height);
                        long size= data.getLong(column_size);
                        int id = data.getInt(column_id);
                        // Every row gets an Images table URI, since this query never returns other
                        // media types.
                        Uri imageUrl = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        SelectMediaEntity entity = new SelectMediaEntity(imageUrl.toString(), path, data.getString(column_data),
                                mimeType, duration, displayName, size, width, height);
                        entity.setType(MediaType.Type.IMAGE);
                        result.add(entity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e("扫描异常：" + e.toString());
        } finally {
            if (data != null) {
                data.close();
            }
        }
        return result;
    }

}
