/*
 * Supplies fixed card data: getInfo returns a new SceneInfo with number 34, key audio_clean and
 * its texts, inheriting all other behaviour from CleanCardBase.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class AudioCleanItem extends CleanCardBase {
    @Override
    public SceneInfo getInfo() {
        // The last string, home_music_click, is the same one AudioManagerItem passes.
        return new SceneInfo(
                34,
                "audio_clean",
                "音乐清理",
                "清理不喜欢的音乐",
                "",
                "立即清理",
                "清理完成",
                "已优化到最佳",
                "home_music_click"
        );
    }
}
