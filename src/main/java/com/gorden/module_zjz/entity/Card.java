package com.gorden.module_zjz.entity;

import java.io.Serializable;

/**
 * A photo size: its name, its pixel size (wPx x hPx) and its print size in millimetres (w x h).
 */
public class Card implements Serializable {
    private final String name;
    private final int wPx;
    private final int hPx;
    private final int w;
    private final int h;

    public Card(String name, int wPx, int hPx, int w, int h) {
        this.name = name;
        this.wPx = wPx;
        this.hPx = hPx;
        this.w = w;
        this.h = h;
    }

    public String getName() {
        return name;
    }

    public int getwPx() {
        return wPx;
    }

    public int gethPx() {
        return hPx;
    }

    public int getW() {
        return w;
    }

    public int getH() {
        return h;
    }
}
