/*
 * Holds a directory, a file path and three optional LottieFrame ranges named start, run and end.
 * Equality delegates to LottieFrame.equals, so two instances match when both strings are equal and
 * each range has the same start and end numbers. The hash mixes the five fields in declaration
 * order with the 31 multiplier.
 */
package app.scenes.model;

import app.common.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScenesLottieData {
    public final String dir;
    public final String filePath;
    public final LottieFrame startFrame;
    public final LottieFrame runFrame;
    public final LottieFrame endFrame;

    /**
     * dir and filePath must be non-null, but any of the three frames may be null.
     */
    public ScenesLottieData(String dir, String filePath, LottieFrame startFrame, LottieFrame runFrame, LottieFrame endFrame) {
        Intrinsics.checkNotNullParameter(dir, "dir");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.dir = dir;
        this.filePath = filePath;
        this.startFrame = startFrame;
        this.runFrame = runFrame;
        this.endFrame = endFrame;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ScenesLottieData) {
                ScenesLottieData that = (ScenesLottieData) other;
                if ((Intrinsics.areEqual(this.dir, that.dir)) && (Intrinsics.areEqual(this.filePath, that.filePath)) && (Intrinsics.areEqual(this.startFrame, that.startFrame)) && (Intrinsics.areEqual(this.runFrame, that.runFrame)) && (Intrinsics.areEqual(this.endFrame, that.endFrame))) {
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
        // With dir hash d and filePath hash f and all frames null, the result is
        // (d*31+f)*31*31*31. A runFrame of LottieFrame(10, 20) adds 330*31 = 10230 to that.
        String str = this.dir;
        int i3;
        if (str != null) {
            i3 = str.hashCode();
        } else {
            i3 = 0;
        }
        int i4 = i3 * 31;
        int i2;
        str = this.filePath;
        if (str != null) {
            i2 = str.hashCode();
        } else {
            i2 = 0;
        }
        int i = (i4 + i2) * 31;
        LottieFrame frame = this.startFrame;
        if (frame != null) {
            i2 = frame.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 31;
        frame = this.runFrame;
        if (frame != null) {
            i2 = frame.hashCode();
        } else {
            i2 = 0;
        }
        i = (i + i2) * 31;
        frame = this.endFrame;
        if (frame != null) {
            i2 = frame.hashCode();
        } else {
            i2 = 0;
        }
        return i + i2;
    }

    @Override
    public String toString() {
        // A frame prints through LottieFrame.toString, or as null when absent.
        StringBuilder builder = StringUtils.newBuilder("ScenesLottieData(dir=");
        builder.append(this.dir);
        builder.append(", filePath=");
        builder.append(this.filePath);
        builder.append(", startFrame=");
        builder.append(this.startFrame);
        builder.append(", runFrame=");
        builder.append(this.runFrame);
        builder.append(", endFrame=");
        builder.append(this.endFrame);
        builder.append(")");
        return builder.toString();
    }
}
