/*
 * Checks on the IO dispatcher whether the SDK reports a wallpaper. If none is available, it
 * initializes the SDK with the fragment's context; otherwise it calls launchAttach.
 */
package app.wallpaper

import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.galrivia.SdkDelegate

internal suspend fun WallPaperFragment.setWallpaper() {
    val wallpaperAvailable = withContext(Dispatchers.IO) {
        SdkDelegate.hasWallpaper()
    }
    if (!wallpaperAvailable) {
        val context = requireContext()
        SdkDelegate.getSdk()?.init(context)
    } else {
        launchAttach()
    }
}
