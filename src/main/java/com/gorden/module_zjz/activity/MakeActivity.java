package com.gorden.module_zjz.activity;

import android.os.Environment;

/**
 * The folders of the ID-photo maker: ZJZ_GC holds working copies, ZJZ_SAVE_DIR the saved photos
 * and ZJZ_SAVE_DIRS the six-colour archives.
 */
public class MakeActivity {
    private static final String ROOT = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/zjz";
    public static final String ZJZ_GC = ROOT + "/gc";
    public static final String ZJZ_SAVE_DIR = ROOT + "/save";
    public static final String ZJZ_SAVE_DIRS = ROOT + "/zip";
}
