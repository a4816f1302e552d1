package scenes.ui.animation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Builds the scene screens' ScenesViewModel; the host activity's store keeps the one instance. */
class ViewModelProviderFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScenesViewModel::class.java)) {
            return ScenesViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
