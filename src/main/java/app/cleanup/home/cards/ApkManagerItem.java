/*
 * Supplies the fixed data for one card: each getInfo call builds a new SceneInfo from the number
 * 17, the key apk_manager, Chinese display texts and an event name.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class ApkManagerItem extends CleanCardBase {
    @Override
    public SceneInfo getInfo() {
        // Arguments are positional, so their order must match the SceneInfo constructor.
        return new SceneInfo(
                17,
                "apk_manager",
                "安装包管理",
                "清理不需要的安装包",
                "",
                "立即清理",
                "清理完成",
                "已优化到最佳",
                "home_installe_click"
        );
    }
}
