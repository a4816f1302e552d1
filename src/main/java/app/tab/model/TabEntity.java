/*
 * Describes one bottom tab: a fixed type, icon and label, plus a mutable fragment, fragment
 * observer and white-color flag. Equality and hashing cover all six fields.
 */
package app.tab.model;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import lib.common.core.function.Call2;

public final class TabEntity {
    //当前fragment的类型
    public final String type;
    //图标的资源id
    public final int resId;
    //底部文字
    public final CharSequence name;
    //fragment观察者
    public Call2<Fragment> fragmentObserver;
    //当前tab的fragment
    public Fragment fragment;
    //图标和文字是否为白色
    public boolean isStateColorWhite;

    public TabEntity(String type, int resId, CharSequence name, Call2<Fragment> fragmentObserver,
                     Fragment fragment, boolean isStateColorWhite) {
        this.type = type;
        this.resId = resId;
        this.name = name;
        this.fragmentObserver = fragmentObserver;
        this.fragment = fragment;
        this.isStateColorWhite = isStateColorWhite;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A subclass is impossible because the class is final, so instanceof gives the same result
        // as an exact class check here.
        if (!(o instanceof TabEntity)) {
            return false;
        }
        TabEntity other = (TabEntity) o;
        // Equality includes the mutable fragment, observer and color flag, so reassigning any of
        // them changes whether two entities match; this matters if an entity sits in a set or is
        // used as a map key.
        return Objects.equals(type, other.type) && resId == other.resId
                && Objects.equals(name, other.name) && Objects.equals(fragmentObserver, other.fragmentObserver)
                && Objects.equals(fragment, other.fragment) && isStateColorWhite == other.isStateColorWhite;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 and counting null as 0;
        // e.g. type null, resId 5 and all else null or false gives 5, 155, 4805, 148955, then
        // 4617605.
        int result = (type != null ? type.hashCode() : 0) * 31 + resId;
        result = result * 31 + (name != null ? name.hashCode() : 0);
        result = result * 31 + (fragmentObserver != null ? fragmentObserver.hashCode() : 0);
        result = result * 31 + (fragment != null ? fragment.hashCode() : 0);
        return result * 31 + (isStateColorWhite ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists all six fields in declaration order, for logging.
        return "TabEntity(type=" + type + ", resId=" + resId + ", name=" + name
                + ", fragmentObserver=" + fragmentObserver + ", fragment=" + fragment
                + ", isStateColorWhite=" + isStateColorWhite + ")";
    }
}
