/*
 * Checks the project's helpers as the screens use them: GridSpacingItemDecoration offsets,
 * GlideRoundTransform output and cache keys, NoScrollLinearLayoutManager's fixed grid, and the
 * generated DataBinderMapperImpl lookups. Decorations are measured through the offsets helper,
 * which supplies a fixed adapter position and item count instead of laying out a real list.
 */
package com.example.module_lzq_zhengjiaozhaohome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.example.module_lzq_zhengjiaozhaohome.adapter.Adapter_zjznumber;
import com.example.module_lzq_zhengjiaozhaohome.databinding.ListfragmentLayoutBindingImpl;
import com.example.module_lzq_zhengjiaozhaohome.utils.GlideRoundTransform;
import com.example.module_lzq_zhengjiaozhaohome.utils.GridSpacingItemDecoration;
import com.example.module_lzq_zhengjiaozhaohome.utils.NoScrollLinearLayoutManager;
import com.gorden.module_zjz.entity.Card;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** The utils as the screens use them, and the binding mapper's lookups. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilsTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Returns the offsets the decoration gives one item. The anonymous RecyclerView reports the
     * given position for any child, and the adapter holds itemCount copies of one Card so that the
     * last row can be worked out.
     */
    private Rect offsets(GridSpacingItemDecoration decoration, int position, int itemCount) {
        RecyclerView parent = new RecyclerView(context) {
            @Override
            public int getChildAdapterPosition(View child) {
                return position;
            }
        };
        Adapter_zjznumber adapter = new Adapter_zjznumber();
        adapter.setNewData(new ArrayList<>(Collections.nCopies(itemCount, new Card("c", 1, 1, 1, 1))));
        parent.setAdapter(adapter);
        Rect rect = new Rect();
        decoration.getItemOffsets(rect, new View(context), parent, new RecyclerView.State());
        return rect;
    }

    @Test
    public void gridSpacingWithAndWithoutEdges() {
        // With 3 columns and 30 px spacing, edge mode gives left = 30 − col × 10 and right = (col
        // + 1) × 10. Position 0 (column 0) gets 30 and 10, and position 4 (column 1) gets 20 and
        // 20. Only the first row gets a top offset; every row gets a bottom offset.
        GridSpacingItemDecoration edge = new GridSpacingItemDecoration(3, 30, true);
        assertEquals(new Rect(30, 30, 10, 30), offsets(edge, 0, 7));
        assertEquals(new Rect(20, 0, 20, 30), offsets(edge, 4, 7));
        // Without edges the split flips to left = col × 10 and right = 30 − (col + 1) × 10, so
        // column 0 gets 0 and 20 and column 2 gets 20 and 0. Rows after the first get a 30 px top
        // offset, and no row gets a bottom offset.
        GridSpacingItemDecoration inner = new GridSpacingItemDecoration(3, 30, false);
        assertEquals(new Rect(0, 0, 20, 0), offsets(inner, 0, 7));
        assertEquals(new Rect(20, 30, 0, 0), offsets(inner, 5, 7));
    }

    @Test
    public void gridSpacingSpecModeGivesOnlyTheLastRowItsBottomMargin() {
        // Spec mode uses the inner horizontal split and top offset, plus a 50 px bottom only on
        // the last row. Seven items in three columns leave position 6 alone in row 2, while
        // position 5 in row 1 gets no bottom offset.
        GridSpacingItemDecoration spec = new GridSpacingItemDecoration(3, 30, 50, true);
        assertEquals(new Rect(10, 0, 10, 0), offsets(spec, 1, 7));
        assertEquals(new Rect(20, 30, 0, 0), offsets(spec, 5, 7));
        assertEquals(new Rect(0, 30, 20, 50), offsets(spec, 6, 7));
    }

    @Test
    public void roundTransformClearsTheCornersAndKeepsTheMiddle() {
        // A uniform red square makes any cleared pixel show up as transparent. Pixel (50,0) on the
        // top edge staying red shows that only the corners are cut.
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        Bitmap out = new GlideRoundTransform(context, 10)
                .transform(context, BitmapResource.obtain(square, new BitmapPoolAdapter()), 100, 100).get();
        assertEquals(Color.TRANSPARENT, out.getPixel(0, 0));
        assertEquals(Color.TRANSPARENT, out.getPixel(99, 99));
        assertEquals(Color.RED, out.getPixel(50, 50));
        assertEquals(Color.RED, out.getPixel(50, 0));
    }

    /**
     * Feeds a transformation's disk-cache key into SHA-256 and returns the digest as text, so that
     * keys can be compared with assertNotEquals.
     */
    private static String diskKey(Transformation<Bitmap> transformation) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        transformation.updateDiskCacheKey(digest);
        return Arrays.toString(digest.digest());
    }

    @Test
    public void roundTransformCacheKeysDifferFromCenterCropAndOtherRadii() throws Exception {
        GlideRoundTransform round = new GlideRoundTransform(context, 10);
        assertNotEquals(round, new CenterCrop());
        assertNotEquals(new CenterCrop().hashCode(), round.hashCode());
        String roundKey = diskKey(round);
        assertNotEquals(roundKey, diskKey(new GlideRoundTransform(context, 15)));
        assertNotEquals(roundKey, diskKey(new CenterCrop()));
    }

    @Test
    public void noScrollManagerKeepsTwoColumnsStill() {
        NoScrollLinearLayoutManager manager = new NoScrollLinearLayoutManager(context);
        assertEquals(2, manager.getSpanCount());
        assertFalse(manager.canScrollVertically() || manager.canScrollHorizontally());
    }

    @Test
    public void binderMapperMatchesLayoutAndTag() {
        // A view inflated from listfragment_layout carries its binding tag, so the mapper returns
        // that layout's binding class.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View page = LayoutInflater.from(context).inflate(R.layout.listfragment_layout, null);
        assertTrue(mapper.getDataBinder(null, page, R.layout.listfragment_layout) instanceof ListfragmentLayoutBindingImpl);

        // A view tagged for another layout is rejected with IllegalArgumentException, and an
        // untagged view with RuntimeException. A layout without a binding, such as tab_item, and
        // the View-array lookup give null.
        View wrong = new View(context);
        wrong.setTag("layout/activity_zhaopianmore_layout_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.listfragment_layout));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(context), R.layout.fragmeny_jilu_layout));
        assertNull(mapper.getDataBinder(null, wrong, R.layout.tab_item));
        assertNull(mapper.getDataBinder(null, new View[]{wrong}, R.layout.activity_zhaopianmore_layout));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_zhaopianmore_layout));

        // Tags map back to layout ids, with 0 for a tag that has no binding or a null tag. BR ids
        // map to their names, and an unknown id gives null.
        assertEquals(R.layout.fragment_zjzhome_layout, mapper.getLayoutId("layout/fragment_zjzhome_layout_0"));
        assertEquals(0, mapper.getLayoutId("layout/tab_item_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("viewModel", mapper.convertBrIdToString(BR.viewModel));
        assertNull(mapper.convertBrIdToString(3));
        assertEquals(5, mapper.collectDependencies().size());
    }
}
