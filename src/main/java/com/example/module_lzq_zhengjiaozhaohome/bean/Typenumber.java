/*
 * Gson fills the twelve lists by matching JSON keys to the field names, from changgui to
 * xinxicaiji. A key missing from the JSON leaves its list, and its getter's result, null. Every
 * element type extends SizeBean and adds nothing, so the lists differ only in their Java type.
 */
package com.example.module_lzq_zhengjiaozhaohome.bean;

import java.util.List;

/**
 * The sizes of every category, parsed by Gson from assets/typeall.json. Each size has a name, its
 * pixel size at 300 dpi (width, height) and its print size in millimetres (w, h).
 */
public class Typenumber {
    private List<ChangguiBean> changgui;
    private List<ZhiyezigeBean> zhiyezige;
    private List<ZhengjianBean> zhengjian;
    private List<XueliBean> xueli;
    private List<QianzhengBean> qianzheng;
    private List<YuyanBean> yuyan;
    private List<KuaijiBean> kuaiji;
    private List<GongwuyuanBean> gongwuyuan;
    private List<JianzhuBean> jianzhu;
    /**
     * The field is named IT in capitals, so the JSON key must be exactly "IT".
     */
    private List<ITBean> IT;
    private List<YiyaoBean> yiyao;
    private List<XinxicaijiBean> xinxicaiji;

    public List<ChangguiBean> getChanggui() {
        return changgui;
    }

    public List<ZhiyezigeBean> getZhiyezige() {
        return zhiyezige;
    }

    public List<ZhengjianBean> getZhengjian() {
        return zhengjian;
    }

    public List<XueliBean> getXueli() {
        return xueli;
    }

    public List<QianzhengBean> getQianzheng() {
        return qianzheng;
    }

    public List<YuyanBean> getYuyan() {
        return yuyan;
    }

    public List<KuaijiBean> getKuaiji() {
        return kuaiji;
    }

    public List<GongwuyuanBean> getGongwuyuan() {
        return gongwuyuan;
    }

    public List<JianzhuBean> getJianzhu() {
        return jianzhu;
    }

    public List<ITBean> getIT() {
        return IT;
    }

    public List<YiyaoBean> getYiyao() {
        return yiyao;
    }

    public List<XinxicaijiBean> getXinxicaiji() {
        return xinxicaiji;
    }

    /** The fields every category's size shares. */
    public static class SizeBean {
        /**
         * These field names must match the JSON keys. A number missing from an entry stays 0, and
         * a missing name stays null.
         */
        private String name;
        /**
         * Pixels follow from millimetres at 300 dpi. For example, 25 mm is 25 / 25.4 × 300 ≈ 295
         * px, and 35 mm is ≈ 413 px.
         */
        private int width;
        private int height;
        private int w;
        private int h;

        public String getName() {
            return name;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getW() {
            return w;
        }

        public int getH() {
            return h;
        }
    }

    /**
     * Each category has its own empty subclass, so any SizeBean getter works on every list.
     */
    public static class ChangguiBean extends SizeBean {
    }

    public static class ZhiyezigeBean extends SizeBean {
    }

    public static class ZhengjianBean extends SizeBean {
    }

    public static class XueliBean extends SizeBean {
    }

    public static class QianzhengBean extends SizeBean {
    }

    public static class YuyanBean extends SizeBean {
    }

    public static class KuaijiBean extends SizeBean {
    }

    public static class GongwuyuanBean extends SizeBean {
    }

    public static class JianzhuBean extends SizeBean {
    }

    public static class ITBean extends SizeBean {
    }

    public static class YiyaoBean extends SizeBean {
    }

    public static class XinxicaijiBean extends SizeBean {
    }
}
