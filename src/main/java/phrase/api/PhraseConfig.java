/*
 * Contract for reading, saving and date-checking two stored phrase configurations, one per day and
 * one running total.
 */
package phrase.api;

import app.client.modules.phrase.bean.CityAdapter;
import app.client.modules.phrase.bean.SocialAgent;

public interface PhraseConfig {

    SocialAgent getDayConfig();

    CityAdapter getTotalConfig();

    // 设置每日短语配置
    void setDayConfig(SocialAgent dayConfig);

    // 检查日期
    void checkConfig();

    void setTotalConfig(CityAdapter totalConfig);

}
