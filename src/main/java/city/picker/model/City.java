/*
 * A Parcelable city record that carries codes, names, pinyin and a hot flag between Android
 * components.
 */
package city.picker.model;

import android.os.Parcel;
import android.os.Parcelable;

public class City implements Parcelable{

    public static final Creator<City> CREATOR = new Creator<City>() {
        @Override
        public City createFromParcel(Parcel parcel) {
            return new City( parcel);
        }

        @Override
        public City[] newArray(int i) {
            return new City[i];
        }
    };
    public String code;//城市代码
    public String province;//省份名称
    public String cityName;//城市名称
    public String region;
    public String pinyin;// 城市拼音
    public String pinyinFirst;//城市拼音首字母
    public boolean hot;
    public String cityId;
    public String cityCodeBaidu;
    public String cityCodeAmap;


    public City() {
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: code, province, cityName,
     * pinyin, pinyinFirst, region, hot. Changing one side without the other shifts every later
     * value.
     */
    public City(Parcel parcel) {
        code=parcel.readString();
        province=parcel.readString();
        cityName=parcel.readString();
        pinyin=parcel.readString();
        pinyinFirst=parcel.readString();
        region=parcel.readString();
        // hot travels as a single byte, 1 or 0, and any non-zero byte reads back as true.
        hot=parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(code);
        parcel.writeString(province);
        parcel.writeString(cityName);
        parcel.writeString(pinyin);
        parcel.writeString(pinyinFirst);
        parcel.writeString(region);
        // cityId, cityCodeBaidu and cityCodeAmap are not written, so an unparceled copy has them
        // null.
        parcel.writeByte((byte) (hot ? 1 : 0));
    }
}
