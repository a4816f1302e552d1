/*
 * Declares what an app-information provider offers, including the version parts it inherits from
 * Codes. Callers hand it a Context through init, forward activity create, resume and pause events,
 * and can register a ChannelListener that receives a ChannelInfo when the channel changes. The
 * getters return identity, device, channel, region and flag data.
 */
package app.info;

import android.app.Activity;
import android.content.Context;

public interface AppInfo extends Codes {

    static final class ChannelInfo {
        public String firstChannel = "";
        public String secondChannel = "";

        @Override
        public String toString() {
            // Both fields start empty, so a new instance prints (chan1='', chan2='').
            return "(" + "chan1='" + firstChannel + "', chan2='" + secondChannel + "')";
        }
    }

    interface ChannelListener {
        void onChannelChanged(ChannelInfo info);
    }

    void init(Context context);
    void refresh();

    void setChannelListener(ChannelListener listener);

    void release();

    void onActivityCreate(Activity activity);
    void onActivityResume(Activity activity);
    void onActivityPause(Activity activity);

    String getToken();
    FlagChecker getFlags();
    StringLoader getLoader();
    String getAppVersion();
    int getVersionCode();
    String getAppName();
    String getAppKey();
    String getAppId();
    String getPackageName();
    String getDeviceId();
    String getOaid();
    String getChannel();
    ChannelInfo getChannelInfo();
    String getRegion();
    String getBrand();
}
