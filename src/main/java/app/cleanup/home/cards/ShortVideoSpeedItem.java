/*
 * Extends ShortVideoCleanScene and overrides only getInfo, with number 9 and key
 * short_video_speed.
 */
package app.cleanup.home.cards;

import app.scenes.model.SceneInfo;

public final class ShortVideoSpeedItem extends ShortVideoCleanScene {
    @Override
    public SceneInfo getInfo() {
        return new SceneInfo(9, "short_video_speed", "短视频加速", "看视频缓存的垃圾", "", "立即加速", "加速完成", "垃圾已优化干净", "home_smallvideo_click");
    }
}
