/*
 * Stands in for the cleaning library's scene repository (its junk scanner, junk database and
 * cleaner), which is not in the tree. A scene step asks it to clean the junk of one kind (a type
 * flag); here no scan has found any junk, so a step has nothing to clean and returns at once.
 */
package app.scenes.repository

class SceneRepository private constructor() {

    fun runStep(type: Int) {
    }

    companion object {
        @JvmStatic
        val instance: SceneRepository by lazy { SceneRepository() }
    }
}
