/*
 * Declares an abstract scene with an integer id and a merge operation.
 */
package app.scene.model;

public abstract class Scene {
    public abstract int getSceneId();

    public abstract Scene merge(Scene other);
}
