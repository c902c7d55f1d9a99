/*
 * Builds a new list of the twelve home-screen categories on each call, pairing a label with a
 * mipmap icon.
 */
package com.example.module_lzq_zhengjiaozhaohome.data;

import com.example.module_lzq_zhengjiaozhaohome.R;
import com.example.module_lzq_zhengjiaozhaohome.bean.Zjztype_bean;

import java.util.ArrayList;

/**
 * The twelve categories, in the index order that getNumberdata maps to the Typenumber lists.
 */
public class Zjzdata {
    /**
     * The entries follow the field order of Typenumber, changgui first and xinxicaiji last. Moving
     * or inserting an entry here changes which size list a position goes with.
     */
    public ArrayList<Zjztype_bean> zjztype() {
        ArrayList<Zjztype_bean> list = new ArrayList<>();
        list.add(new Zjztype_bean("常规照片", R.mipmap.a_shouye2_ban_1));
        list.add(new Zjztype_bean("职业资格", R.mipmap.a_shouye2_ban_2));
        list.add(new Zjztype_bean("各类证件", R.mipmap.a_shouye2_ban_3));
        list.add(new Zjztype_bean("学历教育", R.mipmap.a_shouye2_ban_4));
        list.add(new Zjztype_bean("签证证件", R.mipmap.a_shouye2_ban_5));
        list.add(new Zjztype_bean("语言考试", R.mipmap.a_shouye2_ban_6));
        list.add(new Zjztype_bean("会计考试", R.mipmap.a_shouye2_ban_7));
        list.add(new Zjztype_bean("公务员", R.mipmap.a_shouye2_ban_8));
        list.add(new Zjztype_bean("建造师", R.mipmap.a_shouye2_ban_9));
        list.add(new Zjztype_bean("IT认证", R.mipmap.a_shouye2_ban_10));
        list.add(new Zjztype_bean("医药考试", R.mipmap.a_shouye2_ban_11));
        list.add(new Zjztype_bean("信息采集", R.mipmap.a_shouye2_ban_12));
        return list;
    }
}
