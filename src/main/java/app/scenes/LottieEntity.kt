/*
 * Holds a directory, a file path and three optional int arrays, and lets them pass through an
 * Android Parcel. writeToParcel writes the five fields in a fixed order, and the creator reads
 * them back in that same order. equals and hashCode compare the arrays by content rather than by
 * reference.
 */
package app.scenes

import android.os.Parcel
import android.os.Parcelable

internal class LottieEntity(
    val dir: String,
    val filePath: String,
    val indexes: IntArray?,
    val offsets: IntArray?,
    val counts: IntArray?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LottieEntity
        if (dir != other.dir) return false
        if (filePath != other.filePath) return false
        // A null array equals only a null array, and non-null arrays are compared element by
        // element, so two separate [1, 2] arrays count as equal.
        if (indexes != null) {
            if (other.indexes == null) return false
            if (!indexes.contentEquals(other.indexes)) return false
        } else if (other.indexes != null) return false
        if (offsets != null) {
            if (other.offsets == null) return false
            if (!offsets.contentEquals(other.offsets)) return false
        } else if (other.offsets != null) return false
        if (counts != null) {
            if (other.counts == null) return false
            if (!counts.contentEquals(other.counts)) return false
        } else if (other.counts != null) return false
        return true
    }

    override fun hashCode(): Int {
        var result = dir.hashCode()
        result = 31 * result + filePath.hashCode()
        // A null array adds 0, and content hashes keep hashCode consistent with the content-based
        // equals.
        result = 31 * result + (indexes?.contentHashCode() ?: 0)
        result = 31 * result + (offsets?.contentHashCode() ?: 0)
        result = 31 * result + (counts?.contentHashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.dir)
        parcel.writeString(this.filePath)
        parcel.writeIntArray(this.indexes)
        parcel.writeIntArray(this.offsets)
        parcel.writeIntArray(this.counts)
    }

    class LottieEntityCreator : Parcelable.Creator<LottieEntity> {
        override fun createFromParcel(parcel: Parcel): LottieEntity? {
            // Reads follow the write order exactly, and createIntArray returns null for an array
            // that was written as null.
            return LottieEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createIntArray(),
                parcel.createIntArray(),
                parcel.createIntArray()
            )
        }

        override fun newArray(size: Int): Array<LottieEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LottieEntity> = LottieEntityCreator()
    }
}
