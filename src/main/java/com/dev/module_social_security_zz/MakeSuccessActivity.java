package com.dev.module_social_security_zz;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screen an order finishes on; only its start (VipPayActivity.loadjson) is part of this build.
 */
public class MakeSuccessActivity extends AppCompatActivity {
}
