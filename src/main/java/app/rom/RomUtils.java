/*
 * Works out which phone maker's ROM the device runs, along with its version string, and keeps the
 * result for the life of the process. getRomInfo lowercases Build.BRAND and Build.MANUFACTURER and
 * tests them against a fixed chain of brand lists with containsBrand. The first list that matches
 * supplies the name, and a list-specific system property supplies the version. getSystemProperty
 * reads that property from build.prop or SystemProperties and falls back to Build.DISPLAY. isOppo
 * and isHuawei both go through the cached result, so the first of them to be called triggers
 * detection.
 */
package app.rom;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * 获取手机厂商及 ROM 信息工具类
 */
public final class RomUtils {

    /**
     * Static cache of the detected result: null until the first getRomInfo call, after which every
     * call returns this same object.
     */
    public static RomInfo romInfo;
    /**
     * Each brand list holds lowercase substrings that are matched against the lowercased brand and
     * manufacturer; its first entry is the name stored when the list matches.
     */
    public static final String[] huaweiBrands;
    public static final String[] vivoBrands;
    public static final String[] incrementalBrands;
    public static final String[] oppoBrands;
    public static final String[] letvBrands;
    public static final String[] qihooBrands;
    public static final String[] miuiBrands;
    public static final String[] oneplusBrands;
    public static final String[] nubiaBrands;
    public static final String[] coolpadBrands;
    public static final String[] anonymousBrands;
    public static final String[] googleBrands;
    public static final String[] samsungBrands;
    public static final String[] blankBrands;
    public static final String[] lenovoBrands;
    public static final String[] smartisanBrands;
    public static final String[] otherBrands;
    public static final String[] sonyBrands;
    public static final String[] gioneeBrands;
    public static final String[] motorolaBrands;

    static {
        String[] strArr = {""};
        huaweiBrands = strArr;
        String[] strArr2 = {"vivo"};
        vivoBrands = strArr2;
        String[] strArr3 = {""};
        incrementalBrands = strArr3;
        String[] strArr4 = {"oppo"};
        oppoBrands = strArr4;
        String[] strArr5 = {"leeco", "letv"};
        letvBrands = strArr5;
        String[] strArr6 = {"360", ""};
        qihooBrands = strArr6;
        String[] strArr7 = {""};
        miuiBrands = strArr7;
        String[] strArr8 = {"oneplus"};
        oneplusBrands = strArr8;
        String[] strArr9 = {"nubia"};
        nubiaBrands = strArr9;
        String[] strArr10 = {"coolpad", "yulong"};
        coolpadBrands = strArr10;
        String[] strArr11 = {"", ""};
        anonymousBrands = strArr11;
        String[] strArr12 = {"google"};
        googleBrands = strArr12;
        String[] strArr13 = {"samsung"};
        samsungBrands = strArr13;
        String[] strArr14 = {""};
        blankBrands = strArr14;
        String[] strArr15 = {"lenovo"};
        lenovoBrands = strArr15;
        String[] strArr16 = {"smartisan"};
        smartisanBrands = strArr16;
        String[] strArr17 = {""};
        otherBrands = strArr17;
        String[] strArr18 = {"sony"};
        sonyBrands = strArr18;
        String[] strArr19 = {"gionee", "amigo"};
        gioneeBrands = strArr19;
        String[] strArr20 = {"motorola"};
        motorolaBrands = strArr20;
    }

    
    /**
     * True only when the name stored by detection equals the first entry of the oppo list.
     */
    public static boolean isOppo() {
        return oppoBrands[0].equals(getRomInfo().name);
    }

    
    /**
     * Lists are tried in the order written, and the first one that matches decides the name and
     * which property is read for the version. Moving or inserting a list can therefore reclassify
     * devices that match more than one list.
     */
    public static RomInfo getRomInfo() {
        String manufacturer = "unknown";
        RomInfo cached = romInfo;
        if (cached != null) {
            return cached;
        }
        // The cached object is published first and then filled by whichever branch matches; every
        // branch returns it.
        romInfo = new RomInfo();
        String brand;
        // Brand falls back to "unknown" when it is empty or reading it throws, and manufacturer
        // keeps its "unknown" default in the same cases. This keeps both arguments to
        // containsBrand non-null.
        try {
            String buildBrand = Build.BRAND;
            if (!TextUtils.isEmpty(buildBrand)) {
                brand = buildBrand.toLowerCase();
            } else {
                brand = "unknown";
            }
        } catch (Throwable unused) {
            brand = "unknown";
        }
        try {
            String buildManufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(buildManufacturer)) {
                manufacturer = buildManufacturer.toLowerCase();
            }
        } catch (Throwable unused) {
        }
        if (containsBrand(brand, manufacturer, huaweiBrands)) {
            romInfo.name = huaweiBrands[0];
            // getSystemProperty never returns null, so split is safe here. A value such as
            // "abc_9.1" gives "9.1", and a value with no underscore is kept whole.
            String systemProperty = getSystemProperty("ro.build.version.emui");
            String[] split = systemProperty.split("_");
            if (split.length > 1) {
                romInfo.version = split[1];
            } else {
                romInfo.version = systemProperty;
            }
            return romInfo;
        } else if (containsBrand(brand, manufacturer, vivoBrands)) {
            romInfo.name = vivoBrands[0];
            // The version comes from a property specific to this list; the oppo, letv, qihoo and
            // miui branches do the same with their own keys.
            romInfo.version = getSystemProperty("ro.vivo.os.build.display.id");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, incrementalBrands)) {
            romInfo.name = incrementalBrands[0];
            romInfo.version = getSystemProperty("ro.build.version.incremental");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, oppoBrands)) {
            romInfo.name = oppoBrands[0];
            romInfo.version = getSystemProperty("ro.build.version.opporom");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, letvBrands)) {
            romInfo.name = letvBrands[0];
            romInfo.version = getSystemProperty("ro.letv.release.version");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, qihooBrands)) {
            romInfo.name = qihooBrands[0];
            romInfo.version = getSystemProperty("ro.build.uiversion");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, miuiBrands)) {
            romInfo.name = miuiBrands[0];
            romInfo.version = getSystemProperty("ro.build.MiFavor_version");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, oneplusBrands)) {
            romInfo.name = oneplusBrands[0];
            // An empty key skips property reading altogether, so the version here is the
            // lowercased Build.DISPLAY or "unknown". Every branch below does the same.
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, nubiaBrands)) {
            romInfo.name = nubiaBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, coolpadBrands)) {
            romInfo.name = coolpadBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, anonymousBrands)) {
            romInfo.name = anonymousBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, googleBrands)) {
            romInfo.name = googleBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, samsungBrands)) {
            romInfo.name = samsungBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, blankBrands)) {
            romInfo.name = blankBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, lenovoBrands)) {
            romInfo.name = lenovoBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, smartisanBrands)) {
            romInfo.name = smartisanBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, otherBrands)) {
            romInfo.name = otherBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, sonyBrands)) {
            romInfo.name = sonyBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, gioneeBrands)) {
            romInfo.name = gioneeBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else if (containsBrand(brand, manufacturer, motorolaBrands)) {
            romInfo.name = motorolaBrands[0];
            romInfo.version = getSystemProperty("");
            return romInfo;
        } else {
            // When no list matches, the name is the lowercased manufacturer, or "unknown".
            romInfo.name = manufacturer;
            romInfo.version = getSystemProperty("");
            return romInfo;
        }
    }

    /**
     * 读取系统属性，取不到时退回 Build.DISPLAY
     */
    public static String getSystemProperty(String str) {
        boolean empty = TextUtils.isEmpty(str);
        String value = "";
        // Property sources are only consulted for a non-empty key; otherwise the value stays empty
        // and goes straight to the display fallback.
        if (!empty && TextUtils.isEmpty("")) {
            String fileValue = "";
            // Reads build.prop from the system root directory. Any failure, such as a missing or
            // unreadable file, is swallowed and leaves fileValue empty; try-with-resources closes
            // the stream on both paths.
            try (FileInputStream fileInputStream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                Properties properties = new Properties();
                properties.load(fileInputStream);
                fileValue = properties.getProperty(str, "");
            } catch (Exception unused) {
            }
            // On API 28 and later the file value is used even if it is empty. Below 28, an empty
            // file value leads to the reflective SystemProperties.get with an empty default.
            if (!TextUtils.isEmpty(fileValue) || Build.VERSION.SDK_INT >= 28) {
                value = fileValue;
            } else {
                try {
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    // get is static, so the receiver passed to invoke is ignored. Any reflection
                    // failure leaves value empty.
                    value = (String) cls.getMethod("get", String.class, String.class).invoke(cls, str, "");
                } catch (Exception unused) {
                }
            }
        }
        // A literal "unknown" from a property is treated like a missing one and replaced by the
        // lowercased Build.DISPLAY when that is not empty.
        if (TextUtils.isEmpty(value) || value.equals("unknown")) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    value = display.toLowerCase();
                }
            } catch (Throwable unused) {
            }
        }
        // The result is never null or empty: "unknown" stands for nothing found.
        if (TextUtils.isEmpty(value)) {
            return "unknown";
        }
        return value;
    }

    /**
     * 判断华为
     */
    public static boolean isHuawei() {
        return huaweiBrands[0].equals(getRomInfo().name);
    }

    /**
     * 判断厂商
     */
    public static boolean containsBrand(String str, String str2, String... strArr) {
        // Matching is by substring in either string and stops at the first hit; an empty list
        // returns false. Both strings must be non-null. For example, manufacturer "coolpad-x"
        // matches the list {"coolpad", "yulong"} on its first entry.
        for (String str3 : strArr) {
            if (str.contains(str3) || str2.contains(str3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * ROM 信息
     */
    public static class RomInfo {
        /**
         * After getRomInfo, name is the first entry of the matched list or the manufacturer, and
         * version is never null.
         */
        public String name;
        public String version;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("RomInfo{name=");
            builder.append(this.name);
            builder.append(", version=");
            builder.append(this.version);
            builder.append("}");
            return builder.toString();
        }
    }
}
