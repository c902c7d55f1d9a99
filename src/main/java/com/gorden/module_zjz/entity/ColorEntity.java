/*
 * Immutable holder of one colour string, kept exactly as passed and never parsed.
 */
package com.gorden.module_zjz.entity;

/**
 * A background colour, as "#RRGGBB".
 */
public class ColorEntity {
    private final String color;

    public ColorEntity(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
