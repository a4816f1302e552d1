/*
 * Supplies fixed card data: getInfo returns a new SceneInfo with number 26 and key memory_speed,
 * passing no event name, while everything else comes from CleanCardBase.
 */
package app.cleanup.home.cards;

import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class MemorySpeedItem extends CleanCardBase {
    @Override
    public SceneInfo getInfo() {
        // A null last string (no click event), as in RedEnvelopeItem.
        return new SceneInfo(
                26,
                "memory_speed",
                "清理加速",
                "释放更多的空间",
                "",
                "立即清理",
                "清理完成",
                "当前手机优化最佳",
                null
        );
    }

}
