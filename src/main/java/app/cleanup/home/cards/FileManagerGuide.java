/*
 * Defines the file manager card with a fixed SceneInfo, its own icon, and a launch that routes to
 * the file menu fragment.
 */
package app.cleanup.home.cards;

import android.content.Context;

import app.scenes.R;
import com.router.open.nav.ReportRequest;
import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class FileManagerGuide extends CleanCardBase {
    /**
     * Replaces the inherited icon with the file manager guide icon.
     */
    @Override public int getIconRes() { return R.drawable.scenes_icon_guide_file_manager; }
    @Override public SceneInfo getInfo() {
        return new SceneInfo(21, "file_manager", "文件管理", "释放更多的空间", "", "立即清理", "清理完成", "已优化到最佳", "home_file_click");
    }
    @Override public boolean onActivate(Context context) {
        // Opens the file menu fragment inside the titled container activity
        ReportRequest.INSTANCE.openFragment(context, "/open/activity/container_title", "/scenes/fragment/file_menu");
        finishActivation();
        // Always returns true once navigation is started and the guide is finished.
        return true;
    }
}
