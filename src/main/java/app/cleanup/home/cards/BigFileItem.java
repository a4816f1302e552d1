/*
 * Supplies fixed card data for large files: getInfo returns a fresh SceneInfo with number 20, key
 * big_file_manager and the event name home_bigfile_click.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class BigFileItem extends CleanCardBase {
    @Override
    public SceneInfo getInfo() {
        return new SceneInfo(
                20,
                "big_file_manager",
                "大文件管理",
                "清理不需要的大文件",
                "",
                "立即清理",
                "清理完成",
                "已优化到最佳",
                "home_bigfile_click"
        );
    }
}
