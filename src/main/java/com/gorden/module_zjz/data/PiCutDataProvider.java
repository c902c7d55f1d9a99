package com.gorden.module_zjz.data;

import com.gorden.module_zjz.entity.ColorEntity;

import java.util.ArrayList;
import java.util.List;

public class PiCutDataProvider {
    /**
     * The six ID-photo backgrounds: white, blue, red, light blue, grey and dark blue.
     */
    public static List<ColorEntity> getColorData() {
        List<ColorEntity> list = new ArrayList<>();
        list.add(new ColorEntity("#FFFFFF"));
        list.add(new ColorEntity("#438EDB"));
        list.add(new ColorEntity("#D9001B"));
        list.add(new ColorEntity("#8EC5E9"));
        list.add(new ColorEntity("#9E9E9E"));
        list.add(new ColorEntity("#1A3A6B"));
        return list;
    }
}
