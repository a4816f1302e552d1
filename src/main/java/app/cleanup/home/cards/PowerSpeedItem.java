/*
 * Extends PowerSaveScenes and overrides only getInfo, giving number 30 and key power_speed.
 */
package app.cleanup.home.cards;

import app.scenes.model.SceneInfo;

public final class PowerSpeedItem extends PowerSaveScenes {
    @Override
    public SceneInfo getInfo() {
        return new SceneInfo(30, "power_speed", "省电加速", "优化耗电应用", "", "立即加速", "加速完成", "手机已优化最佳", "home_savepower_click");
    }
}
