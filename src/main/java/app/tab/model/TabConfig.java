/*
 * Static, mutable tab label settings that TabView reads each time it attaches to a window.
 */
package app.tab.model;

import app.R;

public final class TabConfig {
    //底部菜单文字size，小于0时不设置
    public static float textSize = 14.f;
    //底部菜单文字样式（0：默认，1：粗体，2：SANS_SERIF）
    public static int tabStyle = 0;
    //底部菜单文字颜色的id
    public static int bottomTextResId = R.color.kits_bottom_text;
}
