/*
 * Persists two configs as Gson JSON in KvPrefs under fixed keys and rebuilds them on read, falling
 * back to a new default object when the key is missing or the JSON cannot be parsed. Saving the
 * day config also stores the remaining step count under a separate key. checkConfig reads the
 * saved day config's timestamp and, when it falls on another calendar day than now, replaces the
 * stored day config through setDayConfig, so both keys are rewritten together.
 */
package phrase.impl;

import android.util.Log;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.zenretra.store.KvPrefs;
import app.client.modules.phrase.bean.CityAdapter;
import app.client.modules.phrase.bean.SocialAgent;
import phrase.api.PhraseConfig;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseConfigImpl implements PhraseConfig {

    @Override
    public CityAdapter getTotalConfig() {
        // 读取缓存，转为bean
        String json = KvPrefs.INSTANCE.sp().getString("phrase.total.config", "");
        CityAdapter city = null;
        try {
            if (json != null) {
                city = (CityAdapter) new Gson().fromJson(json, CityAdapter.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (city == null) city = new CityAdapter();
        return city;
    }

    @Override
    public void setTotalConfig(CityAdapter totalConfig) {
        Intrinsics.checkNotNullParameter(totalConfig, "totalConfig");
        // 保存totalConfig
        KvPrefs.INSTANCE.putString("phrase.total.config", new Gson().toJson(totalConfig));
    }

    @Override
    public SocialAgent getDayConfig() {
        // 读取缓存
        String json = KvPrefs.INSTANCE.sp().getString("phrase.day.config", "");
        SocialAgent socialAgent = null;
        try {
            if (json != null) {
                socialAgent = (SocialAgent) new Gson().fromJson(json, SocialAgent.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 实在读取失败
        if (socialAgent == null) socialAgent = new SocialAgent();
        return socialAgent;
    }

    @Override
    public void setDayConfig(SocialAgent dayConfig) {
        Intrinsics.checkNotNullParameter(dayConfig, "dayConfig");
        // 保存dayConfig
        KvPrefs.INSTANCE.putString("phrase.day.config", new Gson().toJson(dayConfig));
        // Remaining steps are goal minus done; for example, stepGoal 100 and stepDone 30 store 70,
        // written beside the JSON so both keys describe the same config.
        int nStep = dayConfig.stepGoal - dayConfig.stepDone;
        // 存储剩余步数
        KvPrefs.INSTANCE.putInt("app:step:phrase:num", nStep);
    }

    /**
     * Days are compared as yyyy-MM-dd text in the default time zone, so the reset happens at local
     * midnight. A new config is dated now, so it is kept until the day changes.
     */
    @Override
    public void checkConfig() {
        // 分别取出上次保存配置的日期和当前日期
        // 先取出上次保存配置的日期
        long savedTime = getDayConfig().date;
        // 格式化上次保存配置的日期
        Intrinsics.checkNotNullParameter("yyyy-MM-dd", "format");
        Date date = new Date(savedTime);
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter("yyyy-MM-dd", "format");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String timeText = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(timeText, "simpleDateFormat.format(date)");
        // 格式化当前日期
        Intrinsics.checkNotNullParameter("yyyy-MM-dd", "format");
        Date nowDate = new Date();
        Intrinsics.checkNotNullParameter(nowDate, "date");
        Intrinsics.checkNotNullParameter("yyyy-MM-dd", "format");
        SimpleDateFormat nowDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String nowDateText = nowDateFormat.format(nowDate);
        Intrinsics.checkNotNullExpressionValue(nowDateText, "simpleDateFormat.format(date)");
        Log.i("DateUtils", "isSameDay: timeText:" + timeText + ", nowDateText:" + nowDateText);

        // 不是这一天的，则需要重新配置
        if (!Intrinsics.areEqual(timeText, nowDateText)) {
            Log.i("PhraseConfigImpl", "checkConfig: 时间不一致, 更新配置");
            setDayConfig(new SocialAgent());
        }
    }
}
