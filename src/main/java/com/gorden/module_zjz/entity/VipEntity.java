package com.gorden.module_zjz.entity;

/**
 * What a finished order records: the size's name and pixel size, the uploaded photo, layout and
 * six-colour archive, and the time it was made.
 */
public class VipEntity {
    private String goods_name;
    private String specifications;
    private String pai_url;
    private String photo_url;
    private String multicolor_zip_url;
    private String time;

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public void setPai_url(String pai_url) {
        this.pai_url = pai_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public void setMulticolor_zip_url(String multicolor_zip_url) {
        this.multicolor_zip_url = multicolor_zip_url;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
