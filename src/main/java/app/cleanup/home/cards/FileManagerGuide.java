/*
 * Defines the file manager card with a fixed SceneInfo, its own icon, and a launch that routes to
 * the file menu fragment.
 */
package app.cleanup.home.cards;

import android.content.Context;

import app.router.core.nav.ViewClickBinder;
import app.scenes.core.SceneIcons;
import app.scene.registry.CleanCardBase;
import app.scenes.model.SceneInfo;

public final class FileManagerGuide extends CleanCardBase {
    /**
     * Replaces the inherited icon with the file manager guide icon.
     */
    @Override public int getIconRes() { return SceneIcons.scenes_icon_guide_file_manager; }
    @Override public SceneInfo createItem() {
        return new SceneInfo(21, "file_manager", "文件管理", "释放更多的空间", "", "立即清理", "清理完成", "已优化到最佳", "home_file_click");
    }
    @Override public boolean launchTitleFragment(Context context) {
        // Opens the file menu fragment inside the titled container activity
        ViewClickBinder.openActivity(context, "/open/activity/container_title", "/scenes/fragment/file_menu");
        finishGuide();
        // Always returns true once navigation is started and the guide is finished.
        return true;
    }
}
