package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

/**
 * Only the data differs from the other CleanCardBase cards; the key photo_clean is paired with
 * number 15.
 */
public final class PhotoCleanItem extends CleanCardBase {
    @Override
    public SceneInfo getInfo() {
        return new SceneInfo(
                15,
                "photo_clean",
                "相册管理",
                "清理不需要的相片",
                "",
                "立即清理",
                "清理完成",
                "已优化到最佳",
                "home_photo_click"
        );
    }
}
