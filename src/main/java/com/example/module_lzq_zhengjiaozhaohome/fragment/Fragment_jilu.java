/*
 * Lists saved records from a local database in a two-column grid and lets the user share one as an
 * image. Each resume or hidden-state change reloads every item through RoomUtil_lianai. The
 * callback stores the list in items and posts to the main-thread handler, which either shows the
 * empty-state panel or hands the list to the adapter. Tapping a record first loads a reward video
 * ad, and the ad's completion callback decodes that record's Base64 image path and shares the
 * bitmap. When nothing is saved, tapping the empty panel opens DescActivity with one fixed card.
 */
package com.example.module_lzq_zhengjiaozhaohome.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dev.module_social_security_zz.DescActivity;
import com.dev.module_social_security_zz.utils.RoomUtil_lianai;
import com.dev.module_social_security_zz.utils.ShareUtils;
import com.example.module_lzq_zhengjiaozhaohome.BR;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.example.module_lzq_zhengjiaozhaohome.adapter.Adapter_jilu;
import com.example.module_lzq_zhengjiaozhaohome.bean.Typenumber;
import com.example.module_lzq_zhengjiaozhaohome.databinding.FragmenyJiluLayoutBinding;
import com.example.module_lzq_zhengjiaozhaohome.utils.GridSpacingItemDecoration;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.gorden.module_zjz.entity.Card;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Fragment_jilu extends BaseMvvmFragment<FragmenyJiluLayoutBinding, BaseViewModel> {
    private Typenumber typenumber;
    private ArrayList<Card> phototypes;
    private Adapter_jilu adapterJilu;
    /**
     * The last list delivered by getRoomdata, and the same list the adapter receives, so an item
     * click can read its record by adapter position.
     */
    private List<RoomUtil_lianai.Item> items;
    /**
     * Posts view updates from the database callback to the UI thread.
     */
    private Handler handler;

    @Override
    protected int initLayout() {
        return R.layout.fragmeny_jilu_layout;
    }

    @Override
    protected int initBR() {
        return BR._all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Bound to the main looper, so posted view changes run on the UI thread whatever thread
        // the database callback uses.
        handler = new Handler(Looper.getMainLooper());
        // Holds one fallback card for the empty-state click; only index 0 is ever read.
        phototypes = new ArrayList<>();
        phototypes.add(new Card("一寸", 10, 20, 10,20));
        initAdapter();
        onclick();
    }

    private void onclick() {
        binding.llJiluNodata.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ZhengJianZhao");
            bundle.putSerializable("card", phototypes.get(0));
            bundle.putInt("types", 1);
            navigateToWithBundle(DescActivity.class, bundle);
        });
        adapterJilu.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Sharing runs only in the ad's completion callback. The click position is
                // captured here, so the record used is the one at that index in items when the
                // callback fires.
                AdUtils.INSTANCE.loadRewardVideoAd(mContext,new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        Bitmap bitmap = base64ToBitmap(items.get(position).getImagepath());
                        ShareUtils.Companion.shareBitmap(mContext, bitmap);
                        // Function0 expects a Unit result; null is returned in its place.
                        return null;
                    }
                });

            }
        });
    }

    private void initAdapter() {
        // Two columns with a spacing of 17, and the include-edge flag set so spacing is applied at
        // the grid edges too.
        binding.rlcvJilu.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rlcvJilu.addItemDecoration(new GridSpacingItemDecoration(2, 17, true));
        adapterJilu = new Adapter_jilu();
        binding.rlcvJilu.setAdapter(adapterJilu);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // The hidden flag is not checked, so the list reloads both when the fragment is hidden and
        // when it is shown.
        getRoomdata();
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        getRoomdata();
        super.onResume();
    }

    private void getRoomdata() {
        RoomUtil_lianai.getAllItems(mContext, new RoomUtil_lianai.DatabaseCallback<List<RoomUtil_lianai.Item>>() {
            @Override
            public void onSuccess(final List<RoomUtil_lianai.Item> data) {
                // Assigned in the callback before the post, so items already holds the new list
                // when the UI update runs.
                items = data;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // An empty result shows the no-data panel and hides the grid and its
                        // background container. A non-empty result reverses that and replaces the
                        // adapter data with the new list.
                        if (data.size() == 0) {
                            binding.llJiluNodata.setVisibility(View.VISIBLE);
                            binding.rlcvJilu.setVisibility(View.GONE);
                            binding.rlTlcvbg.setVisibility(View.GONE);
                        } else {
                            binding.llJiluNodata.setVisibility(View.GONE);
                            binding.rlTlcvbg.setVisibility(View.VISIBLE);
                            binding.rlcvJilu.setVisibility(View.VISIBLE);
                            adapterJilu.setNewData(data);
                        }
                    }
                });
            }

            @Override
            public void onError(String message) {

            }
        });

    }


    /**
     * Decodes the string with Base64.DEFAULT and builds a bitmap from the bytes. It returns null
     * if decoding throws, and BitmapFactory also returns null when the bytes are not a decodable
     * image.
     */
    private Bitmap base64ToBitmap(String base64String) {
        try {
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
