/*
 * Mutable bean for the options of one ID-photo request. Every field starts at 0 or null until its
 * setter runs, and no setter checks its value.
 */
package com.gorden.module_zjz.picup;

/**
 * An ID-photo request: the photo's size in millimetres at a dpi on a background colour ("RRGGBB",
 * no '#'), and the print sheet's size and colour.
 */
public class IdPhotoParameter {
    /**
     * A size in millimetres at this dpi spans mm × dpi / 25.4 pixels. For example, 25 mm at 300
     * dpi is about 295 px.
     */
    private int dpi;
    private int mmWidth;
    private int mmHeight;
    private String bgColor;
    /**
     * The print sheet's colour and size are kept apart from the photo's, so the sheet may differ
     * from the photo on both.
     */
    private String printBgColor;
    private int printMmWidth;
    private int printMmHeight;

    public int getDpi() {
        return dpi;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public int getMmWidth() {
        return mmWidth;
    }

    public void setMmWidth(int mmWidth) {
        this.mmWidth = mmWidth;
    }

    public int getMmHeight() {
        return mmHeight;
    }

    public void setMmHeight(int mmHeight) {
        this.mmHeight = mmHeight;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public String getPrintBgColor() {
        return printBgColor;
    }

    public void setPrintBgColor(String printBgColor) {
        this.printBgColor = printBgColor;
    }

    public int getPrintMmWidth() {
        return printMmWidth;
    }

    public void setPrintMmWidth(int printMmWidth) {
        this.printMmWidth = printMmWidth;
    }

    public int getPrintMmHeight() {
        return printMmHeight;
    }

    public void setPrintMmHeight(int printMmHeight) {
        this.printMmHeight = printMmHeight;
    }
}
