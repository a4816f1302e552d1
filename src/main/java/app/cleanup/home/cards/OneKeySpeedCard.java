/*
 * Extends PhoneSpeedScenes, not CleanCardBase, and overrides getSceneInfo rather than createInfo,
 * returning a new SceneInfo with id 23.
 */
package app.cleanup.home.cards;

import app.scenes.model.SceneInfo;

/**
 * One-key speed boost card.
 */
public final class OneKeySpeedCard extends PhoneSpeedScenes {

    @Override
    public SceneInfo getInfo() {
        // Both description and trigger carry text here.
        return new SceneInfo(
            23,
            "one_key_speed",
            "一键加速",
            "当前手机内存不足",
            "内存不足",
            "立即加速",
            "加速完成",
            "手机已优化最佳",
            "home_wifispeedup_click"
        );
    }
}
