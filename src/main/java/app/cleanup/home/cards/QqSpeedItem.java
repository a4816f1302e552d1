/*
 * Extends QqCleanScene, replacing only its data with number 12 and key qq_speed.
 */
package app.cleanup.home.cards;

import app.scenes.model.SceneInfo;

public class QqSpeedItem extends QqCleanScene {
    @Override
    public SceneInfo getInfo() {
        return new SceneInfo(12, "qq_speed", "QQ加速", "使用QQ留下的缓存垃圾", "", "立即加速", "加速完成", "已优化到最佳", "home_qqclean_click");
    }
}
