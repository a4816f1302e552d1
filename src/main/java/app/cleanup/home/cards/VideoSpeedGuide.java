/*
 * Builds the video speedup card as one fixed SceneInfo; all other card behaviour comes unchanged
 * from CleanCardBase.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class VideoSpeedGuide extends CleanCardBase {
    @Override public SceneInfo getInfo() {
        return new SceneInfo(27, "video_speed", "视频加速", "看视频速度更快", "", "立即清理", "清理完成", 
                "当前手机优化最佳", "home_wifi_video_speedup_click");
    }
}
