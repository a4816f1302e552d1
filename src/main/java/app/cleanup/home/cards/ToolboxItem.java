/*
 * Reuses QqCleanScene but replaces both its data and its activation: getInfo gives number 40 and
 * key forward_tools, and onActivate opens a fragment route through ReportRequest.
 */
package app.cleanup.home.cards;

import android.content.Context;
import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;
import com.router.open.nav.ReportRequest;

public class ToolboxItem extends QqCleanScene {
    @Override
    public SceneInfo getInfo() {
        return new SceneInfo(
                40,
                "forward_tools",
                "工具箱",
                "常用工具一键到达",
                "",
                "立即加速",
                "加速完成",
                "已优化到最佳",
                "home_kit_click"
        );
    }

    @Override
    public boolean onActivate(Context context) {
        // Opens the tools route instead of running a cleanup, then marks activation finished.
        ReportRequest.INSTANCE.openFragment(context, "/open/activity/container_title", "/cleanupx/fragment/tools");
        // Called straight after the route is opened, without waiting for the opened screen to
        // close.
        finishActivation();
        // Returning true after finishActivation matches RedEnvelopeItem's handling of the same
        // override.
        return true;
    }
}
