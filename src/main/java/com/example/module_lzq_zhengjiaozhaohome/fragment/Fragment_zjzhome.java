/*
 * Builds the photo-size home screen: a five-column grid of document categories above a two-column
 * grid showing up to six size presets for the selected category. Categories come from Zjzdata.
 * Presets are parsed from the typeall.json asset into a Typenumber object, and getNumberdata turns
 * them into Card objects; its category index is the position tapped in the category grid. The
 * shared phototypes list holds every card of the current category, the size grid shows its first
 * six, and a tapped card is read from it by position and sent to DescActivity. Other buttons open
 * the search screen, toggle between five and all categories, and open the more-sizes screen for
 * the current category.
 */
package com.example.module_lzq_zhengjiaozhaohome.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dev.module_social_security_zz.DescActivity;
import com.example.module_lzq_zhengjiaozhaohome.BR;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.example.module_lzq_zhengjiaozhaohome.activity.Activity_sousuomre;
import com.example.module_lzq_zhengjiaozhaohome.activity.Activity_zhaopianmore;
import com.example.module_lzq_zhengjiaozhaohome.adapter.Adapter_zjznumber;
import com.example.module_lzq_zhengjiaozhaohome.adapter.Adapter_zjztype;
import com.example.module_lzq_zhengjiaozhaohome.bean.Typenumber;
import com.example.module_lzq_zhengjiaozhaohome.bean.Zjztype_bean;
import com.example.module_lzq_zhengjiaozhaohome.data.Zjzdata;
import com.example.module_lzq_zhengjiaozhaohome.databinding.FragmentZjzhomeLayoutBinding;
import com.example.module_lzq_zhengjiaozhaohome.utils.GridSpacingItemDecoration;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.utils.AdUtils;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.gson.Gson;
import com.gorden.module_zjz.entity.Card;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Fragment_zjzhome extends BaseMvvmFragment<FragmentZjzhomeLayoutBinding, BaseViewModel> {
    /**
     * The full category list from Zjzdata; the collapsed grid shows a subList view of it.
     */
    private ArrayList<Zjztype_bean> zjztype;
    private Adapter_zjznumber adapterZjznumber;
    private Adapter_zjztype adapterZjztype;
    /**
     * The categories shown while collapsed: a view over the first five entries of zjztype.
     */
    private List<Zjztype_bean> zjztypeBeans;
    /**
     * Category grid mode: 0 shows the first five categories, 1 shows all of them. Each tap of the
     * more button flips it.
     */
    private int type = 0;
    /**
     * The index of the last tapped category, sent to Activity_zhaopianmore as "position". It
     * starts at 0, matching the initial getQsdata(0).
     */
    private int positiontype = 0;
    private Typenumber typenumber;
    /**
     * All cards of the selected category. getNumberdata replaces it with a new list on each
     * selection.
     */
    private ArrayList<Card> phototypes;

    @Override
    protected int initLayout() {
        return R.layout.fragment_zjzhome_layout;
    }

    @Override
    protected int initBR() {
        return BR._all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Must exist before getQsdata(0) runs, because getQsdata calls clear on it first.
        phototypes = new ArrayList<>();
        // Adapters are created before getData fills the category grid and before onclick attaches
        // listeners to both grids.
        initAdapter();
        getData();
        onclick();
        getQsdata(0);
    }

    private void onclick() {
        binding.llZhengjianzhaohomeToss.setOnClickListener(view -> {
            navigateTo(Activity_sousuomre.class);
        });
        binding.ivZhengjianzhaohomeTypemore.setOnClickListener(view -> {
            // Starting collapsed, a tap loads a fresh full list from Zjzdata, sets type to 1 and
            // swaps the icon. The next tap takes the first five of that list and returns to type
            // 0.
            if (type == 0) {
                type = 1;
                zjztype = new Zjzdata().zjztype();
                adapterZjztype.setNewData(zjztype);
                binding.ivZhengjianzhaohomeTypemore.setImageResource(R.mipmap.a_shouye2_ban_13);
            } else if (type == 1) {
                type = 0;
                // subList(0, 5) needs at least five categories; with fewer it throws
                // IndexOutOfBoundsException.
                zjztypeBeans = zjztype.subList(0, 5);
                adapterZjztype.setNewData(zjztypeBeans);
                binding.ivZhengjianzhaohomeTypemore.setImageResource(R.mipmap.a_shouye_ban_6);
            }
        });
        binding.ivZhengjianzhaohomeNumbermore.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, Activity_zhaopianmore.class);
            intent.putExtra("position", positiontype);
            startActivity(intent);
        });
        // The lambda parameter shares the field's name, so the field must be written through
        // this.positiontype.
        adapterZjztype.setOnItemClickListener((adapter, view, positiontype) -> {
            //证件分类
            Log.d("lzq", "onItemClick: aaaa");
            // Stored before reloading, so the more-sizes button opens the category now on screen.
            this.positiontype = positiontype;
            getQsdata(positiontype);
        });
        adapterZjznumber.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("type", "ZhengJianZhao");
            // The size grid shows either phototypes.subList(0, 6) or the whole list, and both
            // start at index 0, so the adapter position maps straight to phototypes.
            bundle.putSerializable("card", phototypes.get(position));
            bundle.putInt("types", 1);
            navigateToWithBundle(DescActivity.class, bundle);
        });

    }

    private void getData() {
        zjztype = new Zjzdata().zjztype();
        // Needs zjztype to hold at least five entries. The list starts collapsed, matching type's
        // initial 0.
        zjztypeBeans = zjztype.subList(0, 5);
        adapterZjztype.setNewData(zjztypeBeans);
    }

    //初始化adapter
    private void initAdapter() {
        // The category grid has five columns, the same count as the collapsed list, so collapsed
        // categories fit in one row.
        binding.rlcvZhengjianzhaotype.setLayoutManager(new GridLayoutManager(mContext, 5));
        binding.rlcvZhengjianzhaotype.addItemDecoration(new GridSpacingItemDecoration(5, 17, true));
        adapterZjztype = new Adapter_zjztype();
        binding.rlcvZhengjianzhaotype.setAdapter(adapterZjztype);
        binding.rlcvZhengjianzhaonumber.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rlcvZhengjianzhaonumber.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        adapterZjznumber = new Adapter_zjznumber();
        binding.rlcvZhengjianzhaonumber.setAdapter(adapterZjznumber);
    }

    /**
     * Each branch rebuilds phototypes from one Typenumber list, copying name, width, height, w and
     * h into a Card, and gives the adapter at most the first six cards. Indices 0 to 11 are
     * handled. Any other index leaves the adapter data unchanged and phototypes as getQsdata
     * cleared it. Example: a category with nine entries yields nine cards; the grid shows cards 0
     * to 5, and all nine stay in phototypes for click lookup.
     */
    private void getNumberdata(int positiontype) {
        if (positiontype == 0) {//常规照片
            phototypes = new ArrayList<>();
            for (Typenumber.ChangguiBean changguiBean : typenumber.getChanggui()) {
                phototypes.add(new Card(changguiBean.getName(), changguiBean.getWidth(), changguiBean.getHeight(), changguiBean.getW(), changguiBean.getH()));
                Log.d("lzq", "getNumberdata: " + changguiBean.getName());
            }
            // Six is the cap for the home grid. subList is a view backed by phototypes, not a
            // copy.
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }

        } else if (positiontype == 1) {//职业资格
            phototypes = new ArrayList<>();
            for (Typenumber.ZhiyezigeBean zhiyezigeBean : typenumber.getZhiyezige()) {
                phototypes.add(new Card(zhiyezigeBean.getName(), zhiyezigeBean.getWidth(), zhiyezigeBean.getHeight(), zhiyezigeBean.getW(), zhiyezigeBean.getH()));
                Log.d("lzq", "getNumberdata: " + zhiyezigeBean.getName());
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 2) {//各类证件
            phototypes = new ArrayList<>();
            for (Typenumber.ZhengjianBean zhengjianBean : typenumber.getZhengjian()) {
                phototypes.add(new Card(zhengjianBean.getName(), zhengjianBean.getWidth(), zhengjianBean.getHeight(), zhengjianBean.getW(), zhengjianBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 3) {//学历教育
            phototypes = new ArrayList<>();
            for (Typenumber.XueliBean xueliBean : typenumber.getXueli()) {
                phototypes.add(new Card(xueliBean.getName(), xueliBean.getWidth(), xueliBean.getHeight(), xueliBean.getW(), xueliBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 4) {//签证证件
            phototypes = new ArrayList<>();
            for (Typenumber.QianzhengBean qianzhengBean : typenumber.getQianzheng()) {
                phototypes.add(new Card(qianzhengBean.getName(), qianzhengBean.getWidth(), qianzhengBean.getHeight(), qianzhengBean.getW(), qianzhengBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 5) {//语言考试
            phototypes = new ArrayList<>();
            for (Typenumber.YuyanBean yuyanBean : typenumber.getYuyan()) {
                phototypes.add(new Card(yuyanBean.getName(), yuyanBean.getWidth(), yuyanBean.getHeight(), yuyanBean.getW(), yuyanBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 6) {//会计考试
            phototypes = new ArrayList<>();
            for (Typenumber.KuaijiBean kuaijiBean : typenumber.getKuaiji()) {
                phototypes.add(new Card(kuaijiBean.getName(), kuaijiBean.getWidth(), kuaijiBean.getHeight(), kuaijiBean.getW(), kuaijiBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 7) {//公务员证件
            phototypes = new ArrayList<>();
            for (Typenumber.GongwuyuanBean gongwuyuanBean : typenumber.getGongwuyuan()) {
                phototypes.add(new Card(gongwuyuanBean.getName(), gongwuyuanBean.getWidth(), gongwuyuanBean.getHeight(), gongwuyuanBean.getW(), gongwuyuanBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 8) {//建造师证件
            phototypes = new ArrayList<>();
            for (Typenumber.JianzhuBean jianzhuBean : typenumber.getJianzhu()) {
                phototypes.add(new Card(jianzhuBean.getName(), jianzhuBean.getWidth(), jianzhuBean.getHeight(), jianzhuBean.getW(), jianzhuBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 9) {//IT认证证件
            phototypes = new ArrayList<>();
            for (Typenumber.ITBean itBean : typenumber.getIT()) {
                phototypes.add(new Card(itBean.getName(), itBean.getWidth(), itBean.getHeight(), itBean.getW(), itBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 10) {//医药考试证件
            phototypes = new ArrayList<>();
            for (Typenumber.YiyaoBean yiyaoBean : typenumber.getYiyao()) {
                phototypes.add(new Card(yiyaoBean.getName(), yiyaoBean.getWidth(), yiyaoBean.getHeight(), yiyaoBean.getW(), yiyaoBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        } else if (positiontype == 11) {//信息采集证件
            phototypes = new ArrayList<>();
            for (Typenumber.XinxicaijiBean xinxicaijiBean : typenumber.getXinxicaiji()) {
                phototypes.add(new Card(xinxicaijiBean.getName(), xinxicaijiBean.getWidth(), xinxicaijiBean.getHeight(), xinxicaijiBean.getW(), xinxicaijiBean.getH()));
            }
            if (phototypes.size() >= 6) {
                adapterZjznumber.setNewData(phototypes.subList(0, 6));
            } else {
                adapterZjznumber.setNewData(phototypes);
            }
        }
    }

    /**
     * Reads the whole typeall.json asset line by line into one string, parses it with Gson into
     * typenumber, and then builds the cards for the given category. The asset is read and parsed
     * again on every category tap. Joining lines without separators keeps the JSON meaning, since
     * raw line breaks can only appear as whitespace between tokens.
     */
    private void getQsdata(int positiontype) {
        // Cleared first; for indices 0 to 11 getNumberdata then replaces the list.
        phototypes.clear();
        StringBuilder stringBuilder = new StringBuilder();
        try {
            InputStream inputStream = getResources().getAssets().open("typeall.json");
            // No charset is passed, so the platform default is used, which is UTF-8 on Android.
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            bufferedReader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String jsonStr = stringBuilder.toString();
        Gson gson = new Gson();
        typenumber = gson.fromJson(jsonStr, Typenumber.class);
        // The category index selects which Typenumber list becomes the visible cards.
        getNumberdata(positiontype);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Banner ad resources are released after the fragment's own destroy runs.
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
