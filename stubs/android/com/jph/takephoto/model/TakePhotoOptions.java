/* Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: pick options (the device's gallery is used). */
package com.jph.takephoto.model;

public class TakePhotoOptions {
    final boolean withOwnGallery;

    TakePhotoOptions(boolean withOwnGallery) {
        this.withOwnGallery = withOwnGallery;
    }

    public static class Builder {
        private boolean withOwnGallery;

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            this.withOwnGallery = withOwnGallery;
            return this;
        }

        public TakePhotoOptions create() {
            return new TakePhotoOptions(withOwnGallery);
        }
    }
}
