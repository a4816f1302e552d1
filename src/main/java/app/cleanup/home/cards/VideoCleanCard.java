/*
 * Describes the video management card to CleanCardBase: createInfo returns a new SceneInfo on each
 * call, holding id 16, sceneCode video_clean, the display texts and buryPointCode
 * home_video_click.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

/**
 * Clean card for video file management.
 */
public final class VideoCleanCard extends CleanCardBase {

    @Override
    public SceneInfo getInfo() {
        // The trigger is passed as an empty string, while every other text field is filled.
        return new SceneInfo(
            16,                      // id
            "video_clean",           // sceneCode
            "视频管理",               // title
            "清理不需要的视频",        // description
            "",                       // trigger
            "立即清理",               // buttonActive
            "清理完成",               // buttonLoading
            "已优化到最佳",           // buttonFinish
            "home_video_click"       // buryPointCode
        );
    }
}
