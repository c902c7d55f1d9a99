/*
 * Drives the photo flow under Robolectric with native graphics. DescActivity lists a size's spec
 * and the media store's photos. A tap passes the chosen path and card to VipPayActivity, which is
 * checked for its size label, preview, layout sheet and six-colour panel. The @Before hook repeats
 * the media store registration because each test starts with a fresh application. The colour
 * results come from PiCupClient, which paints the asked background and draws the photo centred to
 * fit.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.dev.module_social_security_zz.DescActivity;
import com.dev.module_social_security_zz.R;
import com.dev.module_social_security_zz.VipPayActivity;
import com.dev.module_social_security_zz.adapter.IdBgAdapter;
import com.dev.module_social_security_zz.utils.TypeSettingLogic;
import com.gorden.module_zjz.entity.Card;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/** A size's spec and photos, and the photo screen with its layouts and colours. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoScreenTest {
    /**
     * Reads back the bitmap an ImageView shows. It assumes the view holds a BitmapDrawable, so any
     * other drawable throws ClassCastException.
     */
    private static Bitmap shown(VipPayActivity activity, int id) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap();
    }

    @Before
    public void registerMediaStore() {
        AppTestSupport.registerMediaStore();
    }

    @Test
    public void specListsTheDevicePhotosAndATapOpensThePhotoScreen() throws Exception {
        // The same intent, carrying the one-inch card, is used for both launches, so only the
        // media store's contents differ between them.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DescActivity.class).putExtra("card", AppTestSupport.ONE_INCH);
        // Built before any photo is added, so the empty-state view must be visible.
        DescActivity empty = Robolectric.buildActivity(DescActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_desc_empty).getVisibility());

        AppTestSupport.addPhoto("first.jpg", Color.BLUE);
        String newest = AppTestSupport.addPhoto("second.jpg", Color.RED);
        // A new activity is built after the two inserts, so its list shows two photos instead of
        // the empty state seen above.
        DescActivity activity = Robolectric.buildActivity(DescActivity.class, intent).setup().get();
        assertEquals("一寸", ((TextView) activity.findViewById(R.id.tv_desc_name)).getText());
        assertTrue(((TextView) activity.findViewById(R.id.tv_desc_px)).getText().toString().contains("295x413px"));
        assertTrue(((TextView) activity.findViewById(R.id.tv_desc_mm)).getText().toString().contains("25x35mm"));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_desc_empty).getVisibility());
        RecyclerView photos = activity.findViewById(R.id.rv_desc_photos);
        assertEquals(2, photos.getAdapter().getItemCount());

        // The started intent must carry the path of the second insert, so position 0 is expected
        // to hold the newest photo.
        photos.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records startActivity instead of launching, so the intent is read back
        // directly.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VipPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(newest, next.getStringExtra("path"));
        assertEquals("一寸", ((Card) next.getSerializableExtra("card")).getName());
    }

    @Test
    public void photoScreenShowsThePhotoItsSizeAndATwoByFourLayout() throws Exception {
        VipPayActivity activity = AppTestSupport.openPhoto(AppTestSupport.addPhoto("me.jpg", Color.BLUE));
        assertEquals("一寸", ((TextView) activity.findViewById(R.id.title)).getText());
        assertEquals("295x413px", ((TextView) activity.findViewById(R.id.guige)).getText());
        assertEquals(400, shown(activity, R.id.iv_one).getHeight());
        // 400 px tall for 3.5 units gives 114.3 px per unit: (2 x 2.7 + 0.2) and (4 x 3.7 + 0.2) units.
        Bitmap layout = shown(activity, R.id.iv_pai);
        assertEquals(640, layout.getWidth());
        assertEquals(1714, layout.getHeight());

        // linear2 and linear1 behave as two tabs: each tap shows its own list (layouts or colours)
        // and hides the other. Tapping back checks that the switch works both ways.
        activity.findViewById(R.id.linear2).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyc_pb).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyc_dz).getVisibility());
        activity.findViewById(R.id.linear1).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyc_dz).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recyc_pb).getVisibility());
    }

    @Test
    public void sixColourSwitchShowsEachColourAndItsLayout() throws Exception {
        VipPayActivity activity = AppTestSupport.openPhoto(AppTestSupport.addPhoto("me.jpg", Color.BLUE));
        View six = activity.findViewById(R.id.linear_six);
        ImageView tick = activity.findViewById(R.id.img_six);
        activity.findViewById(R.id.rela_six).performClick();
        assertEquals(com.gorden.module_zjz.R.mipmap.xz_sel, shadowOf(tick.getDrawable()).getCreatedFromResId());
        AppTestSupport.waitUntil(() -> six.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.linear_dz).getVisibility());

        RecyclerView colours = activity.findViewById(R.id.recyc_dz);
        RecyclerView layouts = activity.findViewById(R.id.recyc_pb);
        assertEquals(6, colours.getAdapter().getItemCount());
        assertEquals(6, layouts.getAdapter().getItemCount());
        // Expected colours in adapter order. PiCupClient fills the whole canvas with the asked
        // colour before drawing the photo, so the corner pixel is expected to be the background.
        String[] asked = {"#FFFFFF", "#438EDB", "#D9001B", "#8EC5E9", "#9E9E9E", "#1A3A6B"};
        for (int i = 0; i < 6; i++) {
            Bitmap colour = BitmapFactory.decodeFile(((IdBgAdapter) colours.getAdapter()).getData().get(i).getData().getIdPhotoImage());
            // PiCupClient sizes each result as mm / 25.4 × dpi, rounded, so a width of 295 matches
            // the one-inch size's 295 px label.
            assertEquals(295, colour.getWidth());
            assertEquals(Color.parseColor(asked[i]), colour.getPixel(0, 0));
        }

        // A second tap turns the switch off. The tick returns to the unselected icon and linear_dz
        // comes back without any wait.
        activity.findViewById(R.id.rela_six).performClick();
        assertEquals(com.gorden.module_zjz.R.mipmap.xz_nor, shadowOf(tick.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, six.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_dz).getVisibility());
    }

    @Test
    public void sixColourSwitchStopsResendingWhenThePhotoIsGoneAndTriesAgainOnTheNextTap() throws Exception {
        String path = AppTestSupport.addPhoto("gone.jpg", Color.BLUE);
        VipPayActivity activity = AppTestSupport.openPhoto(path);
        assertTrue(new File(path).delete());
        View six = activity.findViewById(R.id.linear_six);
        View switchSix = activity.findViewById(R.id.rela_six);
        switchSix.performClick();
        AppTestSupport.waitUntil(() -> six.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.recyc_dz)).getAdapter().getItemCount());

        // Off and on again: the panel opening a second time shows that a failed round does not
        // stop the next tap from starting another.
        switchSix.performClick();
        switchSix.performClick();
        AppTestSupport.waitUntil(() -> six.getVisibility() == View.VISIBLE);
    }

    @Test
    public void layoutSheetFitsTheGridAndPlacesEachCell() {
        // Red cards on a white sheet let each pixel check tell a cell from a margin or gap. The
        // expected size is (count × (card + 0.2) + 0.2) × radio: width (2 × 1.2 + 0.2) × 10 = 26,
        // height (3 × 2.2 + 0.2) × 10 = 68.
        TypeSettingLogic logic = new TypeSettingLogic();
        logic.cardBitmap = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        logic.cardBitmap.eraseColor(Color.RED);
        logic.radio = 10;
        logic.widthCard = 1;
        logic.heightCard = 2;
        Bitmap sheet = logic.get(2, 3);
        assertEquals(26, sheet.getWidth());
        assertEquals(68, sheet.getHeight());
        // With 2 px margins and gaps, the columns span x 2–12 and 14–24 and the rows span y 2–22,
        // 24–44 and 46–66. So (1,1) is margin, (7,12) is the first cell, (13,12) is the column
        // gap, (19,56) is in the third row and (19,67) is the bottom margin.
        assertEquals(Color.WHITE, sheet.getPixel(1, 1));
        assertEquals(Color.RED, sheet.getPixel(7, 12));
        assertEquals(Color.WHITE, sheet.getPixel(13, 12));
        assertEquals(Color.RED, sheet.getPixel(19, 56));
        assertEquals(Color.WHITE, sheet.getPixel(19, 67));
    }
}
