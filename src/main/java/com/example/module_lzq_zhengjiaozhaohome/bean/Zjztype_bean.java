package com.example.module_lzq_zhengjiaozhaohome.bean;

/**
 * One photo-size category on the home screen: its name and its icon (a mipmap id).
 */
public class Zjztype_bean {
    private final String name;
    private final int icon;

    public Zjztype_bean(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
