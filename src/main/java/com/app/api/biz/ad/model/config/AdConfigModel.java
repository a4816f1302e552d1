package com.app.api.biz.ad.model.config;

import java.util.List;

import app.ad.data.AdData;

/** The ad positions of the channel's ad configuration, as the ad layer reads them (name, type, strategy). */
public final class AdConfigModel {
    public final List<AdData> adDataList;

    public AdConfigModel(List<AdData> adDataList) {
        this.adDataList = adDataList;
    }

    @Override
    public String toString() {
        return "AdConfigModel(adDataList=" + adDataList + ")";
    }
}
