/*
 * Holds an immutable pair of an animation name and an image directory and gives it value
 * semantics, so two instances with the same strings are equal, hash alike and print alike.
 */
package app.lottie.anim;

import java.util.Objects;

/**
 * Lottie 动画的名称与图片目录
 */
public final class LottieAnim {

    
    public final String name;

    
    public final String imageDir;

    public LottieAnim(String name, String imageDir) {
        this.name = name;
        this.imageDir = imageDir;
    }

    /**
     * Fields are compared with Objects.equals, so null fields are allowed and two nulls match; a
     * subclass can't break symmetry because the class is final.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LottieAnim) {
                LottieAnim lottieAnim = (LottieAnim) o;
                if (Objects.equals(this.name, lottieAnim.name) && Objects.equals(this.imageDir, lottieAnim.imageDir)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.name;
        int i = 0;
        // Same mixing as 31 * h(name) + h(imageDir), with null counted as 0: for name null and
        // imageDir null the hash is 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.imageDir;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("LottieAnim(name=");
        builder.append(this.name);
        builder.append(", imageDir=");
        builder.append(this.imageDir);
        builder.append(")");
        return builder.toString();
    }
}
