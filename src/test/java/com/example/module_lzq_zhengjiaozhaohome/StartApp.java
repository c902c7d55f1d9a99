/*
 * Seeds the media store with three photos, then launches whichever activity the manifest marks as
 * the launcher and saves its screen as a PNG. The photo fills #438EDB, #D9001B and white are three
 * of the background colours the photo screen asks for.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): launches the manifest's launcher activity in Robolectric, with the
 * media stand-in holding three photos, and writes target/screens/start.png. Not a test: surefire
 * runs it only when named with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        AppTestSupport.registerMediaStore();
        AppTestSupport.addPhoto("photo_1.jpg", Color.rgb(67, 142, 219));
        AppTestSupport.addPhoto("photo_2.jpg", Color.rgb(217, 0, 27));
        AppTestSupport.addPhoto("photo_3.jpg", Color.WHITE);
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class name from the package manager's launch intent is loaded by reflection so the
        // entry activity is not hard-coded; this cast is the unchecked one the annotation
        // suppresses.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        AppTestSupport.waitUntil(() -> true);
        File png = AppTestSupport.screenshot(activity, "start");
        System.out.println("Screen written to " + png.getAbsolutePath());
        // Only checks that a non-empty PNG was written.
        assertTrue(png.length() > 0);
    }
}
