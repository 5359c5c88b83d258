/*
 * Bundles two text values and an int supplied together at construction. There is no no-argument
 * constructor, so every instance starts with all three values. The setters later replace them one
 * at a time without checks.
 */
package com.android.base.entity;

import java.io.Serializable;

public class ChongZhiEntity implements Serializable{
    private String price;
    private String paibi;
    private int drawable;

    public ChongZhiEntity(String price, String paibi, int drawable) {
        this.price = price;
        this.paibi = paibi;
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getPaibi() {
        return paibi;
    }

    public String getPrice() {
        return price;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

    public void setPaibi(String paibi) {
        this.paibi = paibi;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
