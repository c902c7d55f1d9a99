/*
 * Shows one category of Card entries in a vertical list, the category picked by the position that
 * newInstance stores in the arguments. Each load reads the typeall.json asset into one string,
 * parses it with Gson into a Typenumber, then copies that position's category into Card objects
 * and hands them to the adapter. Loading starts in initView, or in setUserVisibleHint when the
 * page becomes visible first, and isDataLoaded stops a second parse for the same view. Tapping a
 * row opens DescActivity with the Card for that row.
 */
package com.example.module_lzq_zhengjiaozhaohome.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dev.module_social_security_zz.DescActivity;
import com.example.module_lzq_zhengjiaozhaohome.BR;
import com.example.module_lzq_zhengjiaozhaohome.R;
import com.example.module_lzq_zhengjiaozhaohome.adapter.Adapter_sousuo;
import com.example.module_lzq_zhengjiaozhaohome.bean.Typenumber;
import com.example.module_lzq_zhengjiaozhaohome.databinding.ListfragmentLayoutBinding;
import com.fwlst.lib_base.fragment.BaseMvvmFragment;
import com.fwlst.lib_base.viewModel.BaseViewModel;
import com.google.gson.Gson;
import com.gorden.module_zjz.entity.Card;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class ListFragment extends BaseMvvmFragment <ListfragmentLayoutBinding, BaseViewModel> {

    /**
     * Created in initAdapter. It must exist before any load, because getNumberdata calls
     * setNewData on it.
     */
    private Adapter_sousuo adapterSousuo;
    /**
     * Holds the list last handed to the adapter. The click handler indexes into it, so row numbers
     * and Card entries line up.
     */
    private ArrayList<Card> phototypes;
    private static final String ARG_POSITION = "position";
    private Typenumber typenumber;

    /**
     * Both initView and setUserVisibleHint can start a load, so this flag keeps the asset from
     * being parsed twice for the same view. It is cleared when the view is destroyed, so a rebuilt
     * view loads again.
     */
    private boolean isDataLoaded = false;

    @Override
    protected int initLayout() {
        return R.layout.listfragment_layout;
    }

    @Override
    protected int initBR() {
        return BR._all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Order matters here: getQsdata calls clear() on this list and getNumberdata calls the
        // adapter, so both must exist before loadData runs.
        phototypes=new ArrayList<>();
        initAdapter();

        // Stays -1 when there are no arguments. No branch in getNumberdata matches -1, so
        // setNewData is never called and the list shows nothing.
        int position = -1;
        if (getArguments() != null) {
            position = getArguments().getInt(ARG_POSITION);
        }

        if (!isDataLoaded) {
            loadData(position);
        }

        // The listener reads the phototypes field at tap time, not at registration, so it sees
        // whichever list the latest load produced.
        onclick();

    }

    private void onclick() {
        adapterSousuo.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("type","ZhengJianZhao");
                // The adapter row index is used directly. This works because phototypes is the
                // same list instance that was passed to setNewData.
                bundle.putSerializable("card",phototypes.get(position));
                bundle.putInt("types",1);
                navigateToWithBundle(DescActivity.class,bundle);
            }
        });
    }

    private void initAdapter(){

        //设置RecycleView管理器
        binding.rlcvBiaoqingbaomore.setLayoutManager(new LinearLayoutManager(mContext));
        adapterSousuo = new Adapter_sousuo();
        binding.rlcvBiaoqingbaomore.setAdapter(adapterSousuo);
    }

    /**
     * Keeps the position in the arguments Bundle rather than a field, so getArguments() still
     * returns it when the framework recreates the fragment.
     */
    public static ListFragment newInstance(int position) {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The whole load runs synchronously. The flag is set only after the adapter already holds the
     * data.
     */
    private void loadData(int position) {
        // 加载数据
        getData(position);

        // 标记数据已加载
        isDataLoaded = true;
    }

    private void getData(int position){
        getQsdata(position);
    }

    /**
     * Covers pages that become visible before any load has happened. Without a view there is
     * nothing to fill yet; initView loads once the view exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && !isDataLoaded && getView() != null) {
            int position = -1;
            if (getArguments() != null) {
                position = getArguments().getInt(ARG_POSITION);
            }
            loadData(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDataLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //根据 tab 的位置取出对应分类的数据，转换成 Card 列表后交给 adapter
    private void getNumberdata(int position){
        // Each position 0 to 11 reads one Typenumber list: 0 getChanggui, 1 getZhiyezige, and so
        // on up to 11 getXinxicaiji. Every branch builds a fresh ArrayList and passes that same
        // instance to setNewData. Any other position, such as -1 or 12, matches no branch and
        // leaves the adapter's data as it was.
        if (position == 0){
            phototypes = new ArrayList<>();
            for (Typenumber.ChangguiBean bean : typenumber.getChanggui()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
                Log.d("lzq", "getNumberdata: " + bean.getName());
            }
            adapterSousuo.setNewData(phototypes);
        }else if (position == 1){
            phototypes = new ArrayList<>();
            for (Typenumber.ZhiyezigeBean bean : typenumber.getZhiyezige()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
                Log.d("lzq", "getNumberdata: " + bean.getName());
            }
            adapterSousuo.setNewData(phototypes);
        } else if (position == 2){
            phototypes = new ArrayList<>();
            for (Typenumber.ZhengjianBean bean : typenumber.getZhengjian()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }else if (position == 3){
            phototypes = new ArrayList<>();
            for (Typenumber.XueliBean bean : typenumber.getXueli()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }else if (position == 4){
            phototypes = new ArrayList<>();
            for (Typenumber.QianzhengBean bean : typenumber.getQianzheng()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }else if (position == 5){
            phototypes = new ArrayList<>();
            for (Typenumber.YuyanBean bean : typenumber.getYuyan()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }else if (position == 6){
            phototypes = new ArrayList<>();
            for (Typenumber.KuaijiBean bean : typenumber.getKuaiji()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }else if (position == 7){
            phototypes = new ArrayList<>();
            for (Typenumber.GongwuyuanBean bean : typenumber.getGongwuyuan()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }else if (position == 8){
            phototypes = new ArrayList<>();
            for (Typenumber.JianzhuBean bean : typenumber.getJianzhu()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }else if (position == 9){
            phototypes = new ArrayList<>();
            for (Typenumber.ITBean bean : typenumber.getIT()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }else if (position == 10){
            phototypes = new ArrayList<>();
            for (Typenumber.YiyaoBean bean : typenumber.getYiyao()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }else if (position == 11){
            phototypes = new ArrayList<>();
            for (Typenumber.XinxicaijiBean bean : typenumber.getXinxicaiji()){
                phototypes.add(new Card(bean.getName(),bean.getWidth(),bean.getHeight(),bean.getW(),bean.getH()));
            }               adapterSousuo.setNewData(phototypes);
        }

    }
    // 获取asset里的数据
    private void getQsdata(int position) {
        // Empties the current list before the asset is read. The matching branch in getNumberdata
        // then replaces the field with a new list.
        phototypes.clear();
        String line;
        StringBuilder sb=new StringBuilder();
        try {
            // The whole asset is read on the calling thread every time a load happens. readLine
            // drops line breaks, so the lines are joined with no separator.
            InputStream is=getResources().getAssets().open("typeall.json");
            InputStreamReader reader= new InputStreamReader(is);
            BufferedReader br=new BufferedReader(reader);
            while((line=br.readLine())!=null){//当最后流完后，readLine()读到的是null
                sb.append(line);//读到的整行内容赋给字符串，然后用StringBuilder类来承接
            }
            br.close();//关闭缓冲流
            reader.close();//关闭文件流
            is.close();//关闭字节流
        } catch (IOException e) {
            e.printStackTrace();
        }

        String data=sb.toString();//已经把文件内容存放到字符串中
        Gson gson = new Gson();
        // Gson maps the JSON keys onto Typenumber's fields. The result replaces typenumber on
        // every load, and getNumberdata reads it straight away.
        typenumber = gson.fromJson(data,Typenumber.class);
        getNumberdata(position);
    }
}
