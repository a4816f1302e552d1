package com.app.api.biz.ad.model;

/** The channel's MM configuration as the ad layer reads it: its review value ("" when unset). */
public final class MMConfigModel {
    public final String aText;

    public MMConfigModel(String aText) {
        this.aText = aText;
    }

    @Override
    public String toString() {
        return "MMConfigModel(aText=" + aText + ")";
    }
}
