package com.dev.module_social_security_zz;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen before the photo screen; only the running instance that VipPayActivity.loadjson
 * finishes is part of this build.
 */
public class MyPrepareViewActivity extends AppCompatActivity {
    public static Activity aActivity;
}
