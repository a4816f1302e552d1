package app.hotspot.scenes.model

/** One row of the hotspot share screen: an icon (0 for none) and its text. */
data class ShareOption(val icon: Int, val text: String)
