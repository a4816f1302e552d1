/*
 * Supplies fixed card data: getInfo returns a new SceneInfo with number 19, key zip_manager and
 * the event name home_zip_click.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class ZipManagerItem extends CleanCardBase {
    @Override
    public SceneInfo getInfo() {
        return new SceneInfo(
                19,
                "zip_manager",
                "压缩包管理",
                "清理不需要的压缩包",
                "",
                "立即清理",
                "清理完成",
                "已优化到最佳",
                "home_zip_click"
        );
    }
}
