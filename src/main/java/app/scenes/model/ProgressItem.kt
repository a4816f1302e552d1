package app.scenes.model

/**
 * One step of a scene's task list: the text shown for it and the work it runs, which answers
 * whether the step went well. status is 1 while waiting, 2 while running and 3 once done.
 */
data class ProgressItem(val name: String, val action: suspend () -> Boolean) {
    var status: Int = 1
}
