/*
 * Pairs a start and an end frame number as a value with final fields and field-wise equality.
 */
package app.scenes.model;

import app.common.util.text.StringUtils;

public final class LottieFrame {
    public final int start;
    public final int end;

    /**
     * Nothing ties start to end, so start may be greater than end or negative.
     */
    public LottieFrame(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LottieFrame) {
                LottieFrame that = (LottieFrame) other;
                if ((this.start == that.start) && (this.end == that.end)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, start 10 and end 20 give 10*31+20 = 330. Large values wrap as ordinary int
        // overflow.
        return this.start * 31 + this.end;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringUtils.newBuilder("LottieFrame(start=");
        builder.append(this.start);
        builder.append(", end=");
        return StringUtils.appendAndBuild(builder, this.end, ")");
    }
}
