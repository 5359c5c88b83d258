/* Stand-in for TakePhoto (com.jph.takephoto), which no registry serves: the size and pixel bounds of compression. */
package com.jph.takephoto.compress;

public class CompressConfig {
    private final int maxSize;
    private final int maxPixel;
    private final boolean reserveRaw;

    CompressConfig(int maxSize, int maxPixel, boolean reserveRaw) {
        this.maxSize = maxSize;
        this.maxPixel = maxPixel;
        this.reserveRaw = reserveRaw;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxPixel() {
        return maxPixel;
    }

    public boolean isEnableReserveRaw() {
        return reserveRaw;
    }

    /**
     * The library's builder also switches pixel and quality compression on or off; this one sets
     * only these three values.
     */
    public static class Builder {
        private int maxSize = 100 * 1024;
        private int maxPixel = 1200;
        private boolean reserveRaw = true;

        public Builder setMaxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            this.maxPixel = maxPixel;
            return this;
        }

        public Builder enableReserveRaw(boolean reserveRaw) {
            this.reserveRaw = reserveRaw;
            return this;
        }

        public CompressConfig create() {
            return new CompressConfig(maxSize, maxPixel, reserveRaw);
        }
    }
}
