/*
 * Counts ACTION_DOWN touches within 200 by 200 view-local pixels of the top-left corner; the third
 * such tap opens the database through DBUtil with the BuyChannelManager context and logs
 * Utils.getDB().
 */
package app.channel.config;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.vi.db.DBUtil;
import com.brilavan.core.kinetic.common.param.Utils;

import app.channel.BuyChannelManager;

public class SplashTouchListener implements View.OnTouchListener  {
    public int tapCount = 0;
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();
            Log.i("qqqqqq", " temp_times = " + tapCount);
            if (x < 200.0f && y < 200.0f) {
                tapCount ++;
                if (tapCount >= 3){
                    // Resetting to -1000 means 1003 more corner taps are needed before this runs
                    // again.
                    tapCount = -1000;
                    try {
                        DBUtil.openDB(BuyChannelManager.instance().getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.i("qqqqqq", " DB = " + Utils.getDB());
                }
            }
        }
        // Returning true consumes every touch event on the view.
        return true;
    }
}
