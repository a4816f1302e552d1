/*
 * Describes the game speed card to CleanCardBase through createInfo, which builds a new SceneInfo
 * with id 39 and sceneCode game_speed, leaving description and trigger empty.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

/**
 * Clean card for game speed optimization.
 */
public final class GameSpeedCard extends CleanCardBase {

    @Override
    public SceneInfo getInfo() {
        // Unlike the other cards, buryPointCode is null: no click event.
        return new SceneInfo(
            39,                      // id
            "game_speed",            // sceneCode
            "游戏加速",               // title
            "",                       // description
            "",                       // trigger
            "立即加速",               // buttonActive
            "加速成功",               // buttonLoading
            "手机已优化最佳",          // buttonFinish
            null                    // buryPointCode
        );
    }
}
