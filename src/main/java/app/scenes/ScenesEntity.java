/*
 * Parcelable value object for a scene setup: a string parameter map, four SceneItem slots,
 * animation and summary entities, an auto-close delay and a show-close flag. writeToParcel and
 * ScenesEntityCreator.createFromParcel must write and read the fields in exactly the same order,
 * because the parcel carries no field names. equals and hashCode cover all nine fields, including
 * the mutable current, after and showClose.
 */
package app.scenes;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import app.common.util.text.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

public final class ScenesEntity implements Parcelable {

    public static final Parcelable.Creator<ScenesEntity> CREATOR = new ScenesEntityCreator();

    /**
     * Written as a count followed by key and value strings, and read back into a LinkedHashMap in
     * that order.
     */
    @NotNull public final Map<String, String> param;

    @NotNull public final SceneItem scenes;

    @NotNull
    public final SceneEntity summary;

    public final int autoCloseDelay;

    @NotNull public final SceneItem before;

    public boolean showClose;

    /**
     * current, after and showClose can be reassigned, and because equals and hashCode use them,
     * changing them changes an instance's hash while it sits in a hash-based collection.
     */
    @NotNull public SceneItem current;

    public SceneItem after;

    @NotNull public LottieEntity lottieEntity;


    /**
     * Each object argument is checked, and a null one throws at once, so a parcel that yields a
     * null item fails here.
     */
    public ScenesEntity(@NotNull Map<String, String> param, @NotNull SceneItem scenes, @NotNull SceneItem before, @NotNull SceneItem current, @NotNull SceneItem after, @NotNull LottieEntity lottieEntity, @NotNull SceneEntity summary, int autoCloseDelay, boolean showClose) {
        Intrinsics.checkParameterIsNotNull(param, "param");
        Intrinsics.checkParameterIsNotNull(scenes, "scenes");
        Intrinsics.checkParameterIsNotNull(before, "before");
        Intrinsics.checkParameterIsNotNull(current, "current");
        Intrinsics.checkParameterIsNotNull(after, "after");
        Intrinsics.checkParameterIsNotNull(lottieEntity, "lottieEntity");
        Intrinsics.checkParameterIsNotNull(summary, "summary");
        this.param = param;
        this.scenes = scenes;
        this.before = before;
        this.current = current;
        this.after = after;
        this.lottieEntity = lottieEntity;
        this.summary = summary;
        this.autoCloseDelay = autoCloseDelay;
        this.showClose = showClose;
        LazyKt.lazy(new ScenesArrayProvider());
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is checked first; otherwise the other object must be a ScenesEntity with every
        // field equal.
        if (this != obj) {
            if (obj instanceof ScenesEntity) {
                ScenesEntity other = (ScenesEntity) obj;
                if (Intrinsics.areEqual(param, other.param) && Intrinsics.areEqual(scenes, other.scenes) && Intrinsics.areEqual(before, other.before) && Intrinsics.areEqual(current, other.current) && Intrinsics.areEqual(after, other.after) && Intrinsics.areEqual(lottieEntity, other.lottieEntity) && Intrinsics.areEqual(summary, other.summary)) {
                    if (autoCloseDelay == other.autoCloseDelay) {
                        if (showClose == other.showClose) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain in which a null field adds 0: with every object hash 0,
        // autoCloseDelay 5 and showClose true, the result is ((0*31+5)*31)+1 = 156.
        int hashCode = (param != null ? param.hashCode() : 0) * 31;
        hashCode = (hashCode + (scenes != null ? scenes.hashCode() : 0)) * 31;
        hashCode = (hashCode + (before != null ? before.hashCode() : 0)) * 31;
        hashCode = (hashCode + (current != null ? current.hashCode() : 0)) * 31;
        hashCode = (hashCode + (after != null ? after.hashCode() : 0)) * 31;
        hashCode = (hashCode + (lottieEntity != null ? lottieEntity.hashCode() : 0)) * 31;
        hashCode = ((hashCode + (summary != null ? summary.hashCode() : 0)) * 31 + autoCloseDelay) * 31;
        return hashCode + (showClose ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringUtils.appendAndBuild(StringUtils.newBuilder("ScenesEntity(param=")
                .append(param).append(", scenes=").append(scenes).append(", before=").append(before)
                .append(", current=").append(current).append(", after=").append(after).append(", lottieEntity=")
                .append(lottieEntity).append(", summary=").append(summary).append(", autoCloseDelay=").append(autoCloseDelay)
                .append(", showClose="), showClose, ")");
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        Map<String, String> map2 = param;
        // For a map holding a=1, this writes the int 1, then the strings a and 1.
        parcel.writeInt(map2.size());
        Iterator<Map.Entry<String, String>> iterator = map2.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
        // SceneItems go through writeParcelable, which records their class so the reader can find
        // their creator.
        parcel.writeParcelable(scenes, flags);
        parcel.writeParcelable(before, flags);
        parcel.writeParcelable(current, flags);
        parcel.writeParcelable(after, flags);
        // The animation and summary entities are written without a class name, so the reader must
        // call their CREATORs directly at the same point.
        lottieEntity.writeToParcel(parcel, 0);
        summary.writeToParcel(parcel, 0);
        parcel.writeInt(autoCloseDelay);
        // Booleans are written as 1 or 0.
        parcel.writeInt(showClose ? 1 : 0);
    }

    public static final class ScenesEntityCreator implements Parcelable.Creator<ScenesEntity> {
        @Override
        public ScenesEntity[] newArray(int i) {
            return new ScenesEntity[i];
        }

        @Override
        public ScenesEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkParameterIsNotNull(parcel, "in");
            int i = parcel.readInt();
            // Insertion order matches the written order, and a count of 0 gives an empty map.
            HashMap<String, String> param = new LinkedHashMap<>(i);
            while (i != 0) {
                // Java evaluates arguments left to right, so the key is read before the value,
                // matching the write order.
                param.put(parcel.readString(), parcel.readString());
                i--;
            }

            // This class's loader resolves the SceneItem class names recorded by writeParcelable.
            SceneItem scenes = (SceneItem) parcel.readParcelable(ScenesEntity.class.getClassLoader());
            SceneItem before = (SceneItem) parcel.readParcelable(ScenesEntity.class.getClassLoader());
            SceneItem current = (SceneItem) parcel.readParcelable(ScenesEntity.class.getClassLoader());
            SceneItem after = (SceneItem) parcel.readParcelable(ScenesEntity.class.getClassLoader());
            LottieEntity createFromParcel = LottieEntity.CREATOR.createFromParcel(parcel);
            SceneEntity createFromParcel2 = SceneEntity.CREATOR.createFromParcel(parcel);
            int readInt = parcel.readInt();
            // Any nonzero int reads back as true.
            boolean showClose = parcel.readInt() != 0;

            return new ScenesEntity(param, scenes, before, current, after, createFromParcel, createFromParcel2, readInt, showClose);
        }
    }

    /**
     * Inner class that reads the enclosing instance's fields: each call returns a new array of
     * scenes, before, current and after, in that order, holding their values at call time.
     */
    public final class ScenesArrayProvider extends Lambda<SceneItem[]> implements Function0<SceneItem[]> {

        public ScenesArrayProvider() {
            super(0);
        }

        @Override
        public SceneItem[] invoke() {
            return new SceneItem[]{scenes, before, current, after};
        }
    }
}
