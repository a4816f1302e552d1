/*
 * Immutable pair of two ints with value equality, a matching hash and a labelled string form, used
 * as the wallpaper setting in DDParams.
 */
package app.galrivia;

public final class WallpaperRes {
    public final int resId;
    public final int secondaryResId;

    public WallpaperRes(int resId, int secondaryResId) {
        this.resId = resId;
        this.secondaryResId = secondaryResId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WallpaperRes) {
                WallpaperRes that = (WallpaperRes) other;
                if (this.resId == that.resId && this.secondaryResId == that.secondaryResId) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For example, resId 2 and secondaryResId 5 give 2*31+5 = 67. Equal pairs always hash
        // alike, and int overflow simply wraps.
        return this.resId * 31 + this.secondaryResId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WallpaperRes(res=");
        builder.append(this.resId);
        builder.append(", res2=");
        builder.append(this.secondaryResId);
        builder.append(")");
        return builder.toString();
    }
}
