/*
 * Holds one key-value row with a text payload, two numeric slots and two millisecond timestamps,
 * and gives it value equality over all six fields.
 */
package app.zenretra.store;

import app.common.util.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One row of zenretra. key is fixed after construction, and the other fields stay mutable so upsert
 * can fill in timestamps.
 */
public final class KvEntity {
    public final String key;
    public int int1;
    public long int2;
    public long createdAt;
    public long updatedAt;
    public String text;

    // Default-argument constructor: set bits in mask mark parameters that take their default.
    public KvEntity(String key, String text, int int1, long int2, long createdAt, long updateAt, int mask) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Bits 2, 4, 8, 0x10 and 0x20 reset text, int1, int2, createdAt and updatedAt to null or
        // 0. The key has no default and must be non-null. For mask 0x32, text is null and both
        // timestamps are 0, which lets upsert stamp them.
        int textDefault = mask & 2;
        int int1Value = (mask & 4) != 0 ? 0 : int1;
        long int2Value = (mask & 8) != 0 ? 0L : int2;
        long createdAtValue = (mask & 0x10) != 0 ? 0L : createdAt;
        long updatedAtValue = (mask & 0x20) != 0 ? 0L : updateAt;
        this.key = key;
        this.text = textDefault != 0 ? null : text;
        this.int1 = int1Value;
        this.int2 = int2Value;
        this.createdAt = createdAtValue;
        this.updatedAt = updatedAtValue;
    }

    /**
     * Takes every field as given, with no defaults; text may be null.
     */
    public KvEntity(String key, String text, int int1, long int2, long createdAt, long updateAt) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.text = text;
        this.int1 = int1;
        this.int2 = int2;
        this.createdAt = createdAt;
        this.updatedAt = updateAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KvEntity) {
                KvEntity other = (KvEntity) o;
                // Compares all six fields, using null-aware equality for key and text.
                if (Intrinsics.areEqual(key, other.key) && Intrinsics.areEqual(text, other.text)
                        && int1 == other.int1 && int2 == other.int2 && createdAt == other.createdAt
                        && updatedAt == other.updatedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        int i = (key != null ? key.hashCode() : 0) * 31;
        String text = this.text;
        // Combines the fields in the same order as equals, with multiplier 31, so equal entities
        // hash alike. Because upsert mutates the timestamps, an entity's hash can change after it
        // is saved.
        return ((((i + (text != null ? text.hashCode() : 0)) * 31 + int1) * 31 + Long.hashCode(int2)) * 31
                + Long.hashCode(createdAt)) * 31 + Long.hashCode(updatedAt);
    }

    @Override
    public String toString() {
        return StringUtils.appendAndBuild(StringUtils.newBuilder("KvEntity(key=")
                .append(key).append(", text=").append(text).append(", int1=").append(int1).append(", int2=")
                .append(int2).append(", createdAt=").append(createdAt).append(", updatedAt="), updatedAt, ")");
    }
}
