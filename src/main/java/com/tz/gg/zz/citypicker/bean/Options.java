package com.tz.gg.zz.citypicker.bean;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import lib.city.core.picker.module.R;

/**
 * What the city picker shows and where its cities come from: whether the located city's row shows, the
 * hot cities' row ids, how many recent picks are listed, the title and search colours and the city
 * database's file name. The context is not parceled; the picker sets its own.
 */
public class Options implements Parcelable {
    public Context context;
    public boolean showGpsLocation;
    public String[] preCityIds;
    public int historyLimit = 12;
    public int titleBackground = R.drawable.city_picker_title_bg;
    public int titleBackArrowIcon = R.drawable.city_picker_back;
    public int contentBackground = R.drawable.city_picker_search_bg;
    public float searchTextSize = 15f;
    public int searchTextColor = 0xFF333333;
    public int sideBarTextColor = 0xFF1E88E5;
    public float sideBarTextSize = 12f;
    public boolean fitsSystemBar;
    public String dbFileName = "city_picker.db";

    public Options(Context context) {
        this.context = context;
    }

    protected Options(Parcel in) {
        showGpsLocation = in.readByte() != 0;
        preCityIds = in.createStringArray();
        historyLimit = in.readInt();
        titleBackground = in.readInt();
        titleBackArrowIcon = in.readInt();
        contentBackground = in.readInt();
        searchTextSize = in.readFloat();
        searchTextColor = in.readInt();
        sideBarTextColor = in.readInt();
        sideBarTextSize = in.readFloat();
        fitsSystemBar = in.readByte() != 0;
        dbFileName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (showGpsLocation ? 1 : 0));
        dest.writeStringArray(preCityIds);
        dest.writeInt(historyLimit);
        dest.writeInt(titleBackground);
        dest.writeInt(titleBackArrowIcon);
        dest.writeInt(contentBackground);
        dest.writeFloat(searchTextSize);
        dest.writeInt(searchTextColor);
        dest.writeInt(sideBarTextColor);
        dest.writeFloat(sideBarTextSize);
        dest.writeByte((byte) (fitsSystemBar ? 1 : 0));
        dest.writeString(dbFileName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            return new Options(in);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}
