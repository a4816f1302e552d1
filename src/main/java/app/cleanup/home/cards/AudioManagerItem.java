/*
 * Supplies fixed card data: getInfo builds a new SceneInfo with number 18, key audio_manager,
 * Chinese texts and the event name home_music_click.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class AudioManagerItem extends CleanCardBase {
    @Override
    public SceneInfo getInfo() {
        // The fifth argument is an empty string here, as in every card in this package.
        return new SceneInfo(
                18,
                "audio_manager",
                "音乐管理",
                "清理不需要的音乐",
                "",
                "立即清理",
                "清理完成",
                "已优化到最佳",
                "home_music_click"
        );
    }
}
