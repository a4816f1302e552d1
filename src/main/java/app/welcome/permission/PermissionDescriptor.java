/*
 * Immutable value describing one permission row in ProtocolDialogFragment's list: an icon
 * resource, a display name, a description and the Android permission string. Equality is
 * value-based, so two descriptors built from the same inputs compare equal.
 */
package app.welcome.permission;

import kotlin.jvm.internal.Intrinsics;

import app.common.util.text.StringUtils;

/**
 * ================================================
 * 描述：权限
 * <p>
 * ================================================
 */
public final class PermissionDescriptor {

    /**
     * Drawable resource id for the row icon. ProtocolDialogFragment passes 0, with an empty name
     * and description, for a permission it does not recognize.
     */
    public final int iconRes;

    public final String name;
    public final String description;
    public final String permission;

    public PermissionDescriptor(int iconRes, String name, String description, String permission) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(permission, "permission");
        this.iconRes = iconRes;
        this.name = name;
        this.description = description;
        this.permission = permission;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when all four fields match: iconRes by ==, the strings by null-tolerant
        // equality.
        if (this != obj) {
            if (obj instanceof PermissionDescriptor) {
                PermissionDescriptor other = (PermissionDescriptor) obj;
                if (this.iconRes == other.iconRes && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.permission, other.permission)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 fold in field order. With iconRes 2 and string hashes a, b and
        // c, the result is ((62 + a) * 31 + b) * 31 + c, with int overflow wrapping around.
        int i = this.iconRes * 31;
        String str = this.name;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.permission;
        if (str3 != null) {
            i2 = str3.hashCode();
        }
        return hashCode2 + i2;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringUtils.newBuilder("PermissionDescriptor(iconRes=");
        sb.append(this.iconRes);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", permission=");
        return StringUtils.appendAndBuild(sb, this.permission, ")");
    }
}
