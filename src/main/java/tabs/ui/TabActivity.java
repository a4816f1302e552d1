/*
 * Activity that passes itself to the delegate's launch in onCreate and then finishes at once;
 * later intents go to the delegate's registered listener if one is set, and otherwise to its API
 * with a new event handler.
 */
package tabs.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.share.task.WeChatLauncher;

import app.share.task.WxApiEventHandler;

public abstract class TabActivity extends Activity {

    public final WeChatLauncher delegate = new WeChatLauncher();

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WeChatLauncher unit = this.delegate;
        if (unit == null) {
            throw null;
        }
        // A registered listener takes the intent; otherwise the API dispatches it.
        WeChatLauncher.LaunchCallback callback = WeChatLauncher.listener;
        if (callback == null) {
            unit.api.handleIntent(intent, new WxApiEventHandler());
        } else  {
            callback.onIntent(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.delegate.launch(this);
        // finish() only schedules destruction, so launch has already run with this activity as its
        // context.
        finish();
    }
}
