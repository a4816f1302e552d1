/*
 * Loading state with a show flag and a message, compared by both fields.
 */
package app.ui.model;

public final class LoadingItem {
    public boolean isShow;
    public String msg;

    // Compares the other item's field values against this item's
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoadingItem) {
                LoadingItem other = (LoadingItem) o;
                // A null message is equal only to another null message.
                if (isShow == other.isShow && (msg == null ? other.msg == null : msg.equals(other.msg))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every item returns 0, which agrees with equals but puts all items in one hash bucket.
        return 0;
    }

    @Override
    public String toString() {
        return "LoadingItem(isShow=" + isShow + ", msg=" + msg + ")";
    }
}
