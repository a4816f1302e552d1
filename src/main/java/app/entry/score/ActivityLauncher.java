/*
 * Launch handler that opens TabActivity and returns 0; its fallback starts nothing and returns -1,
 * and neither method reads the incoming intent.
 */
package app.entry.score;

import android.content.Context;
import android.content.Intent;

import app.base.common.service.launch.LaunchHandler;

import app.tabs2.TabActivity;

/**
 * 处理指定程序启动
 */
public final class ActivityLauncher implements LaunchHandler {

    @Override
    public int fallback(Context context, Intent intent) {
        return -1;
    }

    @Override
    public int launch(Context context, Intent intent) {
        context.startActivity(new Intent(context, TabActivity.class));
        return 0;
    }

}
