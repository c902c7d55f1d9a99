/*
 * Exercises MainActivity's records tab and the Room store behind it. An empty store shows a
 * placeholder that opens DescActivity. Saving from VipPayActivity adds a row that appears the next
 * time the tab is shown, and tapping a row shares its image through a chooser. Store results
 * arrive through DatabaseCallback, so checks wait with waitUntil instead of asserting at once.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dev.module_social_security_zz.DescActivity;
import com.dev.module_social_security_zz.VipPayActivity;
import com.dev.module_social_security_zz.utils.RoomUtil_lianai;
import com.gorden.module_zjz.entity.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** Saved records: the photo screen's save, their list, and sharing one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordsTest {
    /**
     * Used for inserts whose result the test does not read: success is ignored, and a reported
     * error becomes an AssertionError.
     */
    private static final RoomUtil_lianai.DatabaseCallback<Void> IGNORE = new RoomUtil_lianai.DatabaseCallback<Void>() {
        @Override
        public void onSuccess(Void data) {
        }

        @Override
        public void onError(String message) {
            throw new AssertionError(message);
        }
    };

    /**
     * Builds MainActivity and taps the records tab, the starting point of each screen test here.
     */
    private static MainActivity openRecords() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.tv_main_jilu).performClick();
        return activity;
    }

    @Test
    public void noRecordsShowsTheEmptyViewWhoseTapOpensTheDefaultSize() {
        MainActivity activity = openRecords();
        View empty = activity.findViewById(R.id.ll_jilu_nodata);
        AppTestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_tlcvbg).getVisibility());

        // The placeholder's tap is expected to open DescActivity with the one-inch card as the
        // default size.
        empty.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DescActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("一寸", ((Card) intent.getSerializableExtra("card")).getName());
    }

    @Test
    public void savedPhotoShowsInRecordsOnTheNextShowAndItsTapSharesTheImage() throws Exception {
        MainActivity main = openRecords();
        View empty = main.findViewById(R.id.ll_jilu_nodata);
        AppTestSupport.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // Leaving for the home tab means the later tap on the records tab shows the list again,
        // which is when the new record should appear.
        main.findViewById(R.id.tv_main_home).performClick();

        AppTestSupport.registerMediaStore();
        VipPayActivity photo = AppTestSupport.openPhoto(AppTestSupport.addPhoto("me.jpg", Color.BLUE));
        // btn_send on the photo screen saves the record that the list is then expected to show.
        photo.findViewById(com.dev.module_social_security_zz.R.id.btn_send).performClick();

        main.findViewById(R.id.tv_main_jilu).performClick();
        RecyclerView records = main.findViewById(R.id.rlcv_jilu);
        AppTestSupport.waitUntil(() -> records.getVisibility() == View.VISIBLE && records.getChildCount() == 1);
        assertEquals(View.GONE, empty.getVisibility());
        String label = ((TextView) records.getChildAt(0).findViewById(R.id.tv_item_jilu_date)).getText().toString();
        // The label must join date and time as yyyy-MM-dd HH:mm:ss. Passing label as the message
        // prints the actual text on failure.
        assertTrue(label, label.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        records.getChildAt(0).performClick();
        // The share is wrapped in a chooser, so the ACTION_SEND intent is taken from its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be a content URI under the app's own FileProvider authority, and opening
        // it through the content resolver must yield bytes.
        assertEquals("com.example.module_lzq_zhengjiaozhaohome.fileprovider", stream.getAuthority());
        assertTrue(main.getContentResolver().openInputStream(stream).available() > 0);
    }

    @Test
    public void roomKeepsItemsInTheOrderTheyWereInserted() {
        Context context = ApplicationProvider.getApplicationContext();
        // Both rows pass id 0, yet the last check expects distinct, increasing ids, so the store
        // assigns them.
        RoomUtil_lianai.insertItem(context, new RoomUtil_lianai.Item(0, "2026-12-01", "08:00:00", "", "", "first"), IGNORE);
        RoomUtil_lianai.insertItem(context, new RoomUtil_lianai.Item(0, "2026-12-02", "09:30:00", "", "", "second"), IGNORE);
        List<RoomUtil_lianai.Item> read = new ArrayList<>();
        RoomUtil_lianai.getAllItems(context, new RoomUtil_lianai.DatabaseCallback<List<RoomUtil_lianai.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil_lianai.Item> data) {
                read.addAll(data);
            }

            @Override
            public void onError(String message) {
                throw new AssertionError(message);
            }
        });
        // getAllItems answers through the callback, so the test waits until both rows are
        // collected.
        AppTestSupport.waitUntil(() -> read.size() == 2);
        assertEquals("2026-12-01", read.get(0).getDate());
        assertEquals("second", read.get(1).getImagepath());
        assertTrue(read.get(0).getId() < read.get(1).getId());
    }
}
