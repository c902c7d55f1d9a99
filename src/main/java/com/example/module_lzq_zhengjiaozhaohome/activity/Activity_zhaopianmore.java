/*
 * Shows a two-column grid of photo size specs for one category and opens a detail screen when a
 * size is tapped. initView reads the category index from the launching intent and builds the
 * adapter. It then loads typeall.json from assets, parses it with Gson into a Typenumber, and
 * copies the list for the chosen index into Card objects. The phototypes field is shared: the
 * loader fills it and the click listener reads it by position. initAdapter must run before
 * loading, because loading pushes data into the adapter, and before onclick, which attaches the
 * listener to that adapter.
 */
package com.example.module_lzq_zhengjiaozhaohome.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dev.module_social_security_zz.DescActivity;
import com.example.module_lzq_zhengjiaozhaohome.BR;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.example.module_lzq_zhengjiaozhaohome.adapter.Adapter_zjznumber;
import com.example.module_lzq_zhengjiaozhaohome.bean.Typenumber;
import com.example.module_lzq_zhengjiaozhaohome.databinding.ActivityZhaopianmoreLayoutBinding;
import com.example.module_lzq_zhengjiaozhaohome.utils.GridSpacingItemDecoration;
import com.fwlst.lib_base.activity.BaseMvvmActivity;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.gson.Gson;
import com.gorden.module_zjz.entity.Card;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class Activity_zhaopianmore extends BaseMvvmActivity<ActivityZhaopianmoreLayoutBinding, BaseViewModel> {
    private Adapter_zjznumber adapterZjznumber;
    /**
     * Parsed contents of typeall.json, read by getNumberdata to pick one category list.
     */
    private Typenumber typenumber;
    /**
     * Cards currently shown in the grid, in the same order as the adapter rows. getNumberdata
     * replaces this list rather than changing it in place, so always read it through the field
     * instead of keeping an older reference.
     */
    private ArrayList<Card> phototypes;




    @Override
    protected int initLayout() {
        return R.layout.activity_zhaopianmore_layout;
    }

    @Override
    protected int initBR() {
        return BR._all;
    }

    @Override
    protected void initView() {
        phototypes = new ArrayList<>();
        // Category index chosen by the caller. A missing extra falls back to 0, the first branch
        // of getNumberdata, and any value outside 0 to 11 leaves the grid empty.
        int position = getIntent().getIntExtra("position",0);
        initAdapter();
        getQsdata(position);
        onclick();
    }

    private void onclick() {
        binding.ivZhaopianmoreBack.setOnClickListener(v->{
            finish();
        });
        // Position i indexes phototypes, which is the same list passed to setNewData. Row and card
        // therefore stay matched as long as the adapter's data is only set from that field.
        adapterZjznumber.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                Bundle bundle=new Bundle();
                bundle.putString("type","ZhengJianZhao");
                // putSerializable accepts only Serializable values, so Card must keep implementing
                // Serializable for this hand-off to compile.
                bundle.putSerializable("card", phototypes.get(i));
                bundle.putInt("types",1);
                navigateToWithBundle(DescActivity.class,bundle);
            }
        });
    }

    private void initAdapter() {
        // Two spans, so cards are laid out two per row.
        binding.rlcvZhaopianmore.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.rlcvZhaopianmore.addItemDecoration(new GridSpacingItemDecoration(2, 15, true));
        adapterZjznumber = new Adapter_zjznumber();
        binding.rlcvZhaopianmore.setAdapter(adapterZjznumber);
    }

    private void getQsdata(int number) {//全部数据数据
        // Emptied first so that, if no branch in getNumberdata matches, the field holds no stale
        // cards from an earlier load.
        phototypes.clear();
        StringBuilder sb = new StringBuilder();

        try {
            InputStream is = getResources().getAssets().open("typeall.json");
            // No charset is given, so the platform default is used; on Android that is UTF-8, and
            // the asset must be encoded to match.
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader bufferedReader = new BufferedReader(isr);
            String line;//用来保存每行读取的内容
            // readLine drops line breaks, which is harmless here because JSON treats them as
            // whitespace outside strings.
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);//将读取的内容添加到StringBuilder中
            }
            bufferedReader.close();
            isr.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String s = sb.toString();


        // Gson fills Typenumber by matching the JSON keys to its fields, giving one list per
        // category.
        typenumber = new Gson().fromJson(s, Typenumber.class);

        getNumberdata(number);

    }



    /**
     * Picks one of twelve category lists by index and turns each entry into a Card built from its
     * name, width, height, w and h, in that order. It then replaces the adapter's data. Every
     * branch has the same shape; only the getter differs. For example, number 3 reads getXueli(),
     * and a list of four entries yields four Cards shown as two rows of two.
     */
    private void getNumberdata(int number) {
        if (number==0) {//常规尺寸
            // A fresh list each time, so the click listener's lookups always go to the list just
            // handed to the adapter.
            phototypes=new ArrayList<>();
            for (int i = 0; i < typenumber.getChanggui().size(); i++) {
                Card bean = new Card(   typenumber.getChanggui().get(i).getName(),
                        typenumber.getChanggui().get(i).getWidth(),
                        typenumber.getChanggui().get(i).getHeight(),
                        typenumber.getChanggui().get(i).getW(),
                        typenumber.getChanggui().get(i).getH());
                phototypes.add(bean);
                Log.d("ZhaopianMore", "getNumberdata: "+ typenumber.getChanggui().get(i).getName());
            }

            // setNewData swaps the adapter's whole data set and refreshes the grid.
            adapterZjznumber.setNewData(phototypes);

        } else if (number == 1) {//职业资格
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getZhiyezige().size(); i++) {
                Card bean = new Card(   typenumber.getZhiyezige().get(i).getName(),
                        typenumber.getZhiyezige().get(i).getWidth(),
                        typenumber.getZhiyezige().get(i).getHeight(),
                        typenumber.getZhiyezige().get(i).getW(),
                        typenumber.getZhiyezige().get(i).getH());
                phototypes.add(bean);
                Log.d("ZhaopianMore", "getNumberdata: "+ typenumber.getZhiyezige().get(i).getName());
            }

            adapterZjznumber.setNewData(phototypes);


        }
        else if (number==2) {//证件
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getZhengjian().size(); i++) {
                Card bean = new Card(   typenumber.getZhengjian().get(i).getName(),
                        typenumber.getZhengjian().get(i).getWidth(),
                        typenumber.getZhengjian().get(i).getHeight(),
                        typenumber.getZhengjian().get(i).getW(),
                        typenumber.getZhengjian().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
        else if (number==3) {//学历
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getXueli().size(); i++) {
                Card bean = new Card(   typenumber.getXueli().get(i).getName(),
                        typenumber.getXueli().get(i).getWidth(),
                        typenumber.getXueli().get(i).getHeight(),
                        typenumber.getXueli().get(i).getW(),
                        typenumber.getXueli().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
        else if (number==4) {//签证
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getQianzheng().size(); i++) {
                Card bean = new Card(   typenumber.getQianzheng().get(i).getName(),
                        typenumber.getQianzheng().get(i).getWidth(),
                        typenumber.getQianzheng().get(i).getHeight(),
                        typenumber.getQianzheng().get(i).getW(),
                        typenumber.getQianzheng().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
        else if (number==5) {//语言
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getYuyan().size(); i++) {
                Card bean = new Card(   typenumber.getYuyan().get(i).getName(),
                        typenumber.getYuyan().get(i).getWidth(),
                        typenumber.getYuyan().get(i).getHeight(),
                        typenumber.getYuyan().get(i).getW(),
                        typenumber.getYuyan().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
        else if (number==6) {//会计
            phototypes = new ArrayList<>();
            for (int i = 0; i <typenumber.getKuaiji().size(); i++) {
                Card bean = new Card(   typenumber.getKuaiji().get(i).getName(),
                        typenumber.getKuaiji().get(i).getWidth(),
                        typenumber.getKuaiji().get(i).getHeight(),
                        typenumber.getKuaiji().get(i).getW(),
                        typenumber.getKuaiji().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
        else if (number==7){//公务员
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getGongwuyuan().size(); i++) {
                Card bean = new Card(   typenumber.getGongwuyuan().get(i).getName(),
                        typenumber.getGongwuyuan().get(i).getWidth(),
                        typenumber.getGongwuyuan().get(i).getHeight(),
                        typenumber.getGongwuyuan().get(i).getW(),
                        typenumber.getGongwuyuan().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
        else if (number==8) {//建筑
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getJianzhu().size(); i++) {
                Card bean = new Card(   typenumber.getJianzhu().get(i).getName(),
                        typenumber.getJianzhu().get(i).getWidth(),
                        typenumber.getJianzhu().get(i).getHeight(),
                        typenumber.getJianzhu().get(i).getW(),
                        typenumber.getJianzhu().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
        else if (number==9){//IT
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getIT().size(); i++) {
                Card bean = new Card(   typenumber.getIT().get(i).getName(),
                        typenumber.getIT().get(i).getWidth(),
                        typenumber.getIT().get(i).getHeight(),
                        typenumber.getIT().get(i).getW(),
                        typenumber.getIT().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
        else if (number==10) {//医药
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getYiyao().size(); i++) {
                Card bean = new Card(   typenumber.getYiyao().get(i).getName(),
                        typenumber.getYiyao().get(i).getWidth(),
                        typenumber.getYiyao().get(i).getHeight(),
                        typenumber.getYiyao().get(i).getW(),
                        typenumber.getYiyao().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
        else if (number==11){//信息采集
            phototypes = new ArrayList<>();
            for (int i = 0; i < typenumber.getXinxicaiji().size(); i++) {
                Card bean = new Card(   typenumber.getXinxicaiji().get(i).getName(),
                        typenumber.getXinxicaiji().get(i).getWidth(),
                        typenumber.getXinxicaiji().get(i).getHeight(),
                        typenumber.getXinxicaiji().get(i).getW(),
                        typenumber.getXinxicaiji().get(i).getH());
                phototypes.add(bean);
            }

            adapterZjznumber.setNewData(phototypes);
        }
    }
}
