/*
 * Declares an empty final activity that inherits everything from TabActivity.
 */
package com.mc.mrhtq.tq.wxapi;

import tabs.ui.TabActivity;

public final class WXEntryActivity extends TabActivity {
}
