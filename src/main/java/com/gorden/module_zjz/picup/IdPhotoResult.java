package com.gorden.module_zjz.picup;

/**
 * The answer to an ID-photo request; its data holds where the made photo is.
 */
public class IdPhotoResult {
    private final Data data;

    public IdPhotoResult(String idPhotoImage) {
        data = new Data(idPhotoImage);
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private final String idPhotoImage;

        Data(String idPhotoImage) {
            this.idPhotoImage = idPhotoImage;
        }

        public String getIdPhotoImage() {
            return idPhotoImage;
        }
    }
}
