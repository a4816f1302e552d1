/*
 * Supplies fixed card data: getInfo returns a new SceneInfo with number 35, key file_clean and its
 * texts, and nothing else is overridden.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class FileCleanItem extends CleanCardBase {
    @Override
    public SceneInfo getInfo() {
        // Its subtitle text is the same one MemorySpeedItem passes.
        return new SceneInfo(
                35,
                "file_clean",
                "文件清理",
                "释放更多的空间",
                "",
                "立即清理",
                "清理完成",
                "已优化到最佳",
                "home_file_click"
        );
    }
}
