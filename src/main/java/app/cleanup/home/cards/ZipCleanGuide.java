/*
 * Builds the zip archive cleanup card as one fixed SceneInfo holding its id, key, texts and click
 * event.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class ZipCleanGuide extends CleanCardBase {
    @Override public SceneInfo getInfo() {
        return new SceneInfo(37, "zip_clean", "压缩包清理", "清理无用的压缩包", "", "立即清理", "清理完成", "已优化到最佳", "home_zip_click");
    }
}
