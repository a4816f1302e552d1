/*
 * Extends WechatCleanScenes, overriding only getInfo with number 4, key wechat_speed and the event
 * name home_wechatclean_click.
 */
package app.cleanup.home.cards;

import app.scenes.model.SceneInfo;

public final class WechatSpeedItem extends WechatCleanScenes {
    @Override
    public SceneInfo getInfo() {
        return new SceneInfo(
                4,
                "wechat_speed",
                "微信加速",
                "清理微信留下的缓存",
                "",
                "立即加速",
                "加速完成",
                "当前手机优化最佳",
                "home_wechatclean_click"
        );
    }
}
