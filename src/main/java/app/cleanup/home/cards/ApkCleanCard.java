/*
 * Describes the installation package card to CleanCardBase: createInfo returns a new SceneInfo
 * with id 36, sceneCode apk_clean and buryPointCode home_installe_click.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

/**
 * Clean card for APK file management.
 */
public final class ApkCleanCard extends CleanCardBase {

    @Override
    public SceneInfo getInfo() {
        // Arguments follow the same order as the other cards: id, sceneCode, title, description,
        // trigger, then the active, loading and finished button texts.
        return new SceneInfo(
            36,                       // id
            "apk_clean",              // sceneCode
            "安装包清理",               // title
            "清理无用的安装包",           // description
            "",                      // trigger
            "立即清理",               // buttonActive
            "清理完成",               // buttonLoading
            "已优化到最佳",           // buttonFinish
            "home_installe_click"     // buryPointCode
        );
    }
}
