/*
 * Fetches the launch-time rule config in the background and hands it to TrackManager2. It builds a
 * JSON value from the app id, project id and sub-channel and calls the launch endpoint on
 * TrackManager2.host up to three times. On a usable reply it caches the data array under
 * reyun_launch_cfg and passes it to onConfigReceived. Every other outcome shown ends in
 * sendLaunchEvent, so each path finishes with one of those two calls.
 */
package reyun.track;

import android.text.TextUtils;
import android.util.Log;

import com.brilavan.core.kinetic.common.param.Utils;

import base.support.ad.view.utils.AdViewUtils;
import app.http.HttpClient;
import app.http.HttpResponse;
import app.sdk.core.base.prefs.PrefsHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LaunchCfgThread extends Thread {

    public final TrackManager2 manager;

    public LaunchCfgThread(TrackManager2 manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        StringBuilder sb = new StringBuilder();
        sb.append(" getLaunchCfg  run  ").append(Utils.get_net_state());
        Log.i("TrackUtils_dev", sb.toString());
        // A net state of 0 skips the request and falls straight through to the launch event at the
        // end.
        if (Utils.get_net_state() != 0) {
            final JSONObject jobj = new JSONObject();
            String url = "";
            try {
                jobj.put("appid", Utils.get_appid());
                jobj.put("pid", Utils.get_prjid());
                jobj.put("cha", Utils.getSubChannel());
                url = TrackManager2.host + "/v1/reyunLaunch?value=" + AdViewUtils.encode(jobj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // url stays empty only if building the JSON failed, which also leads to the launch
            // event below.
            if (!TextUtils.isEmpty(url)) {
                int times = 3;
                // Only a non-200 reply uses up an attempt, and the attempts follow each other with
                // no delay; after three, control reaches the launch event below.
                while (times > 0) {
                    Log.i("TrackUtils_dev", " getLaunchCfg  times  " + times);

                    final HttpResponse res = new HttpClient().get(url);
                    if (res.code == 200) {
                        try {
                            Log.i("TrackUtils_dev", " body  = " + res.body);
                            JSONObject jobj1 = new JSONObject(res.body);
                            if (jobj1.has("data")) {
                                JSONArray jar = jobj1.getJSONArray("data");
                                if (jar.length() > 0) {
                                    PrefsHelper.putString("reyun_launch_cfg", jar.toString());
                                    manager.onConfigReceived(jar.toString());
                                    return;
                                }
                            }
                            // A 200 reply with no data key or an empty array means there are no
                            // rules, so launch is reported at once.
                            manager.sendLaunchEvent();
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Malformed JSON stops retrying and drops to the launch event below rather
                        // than trying again.
                        break;
                    }
                    times -= 1;
                }
            }
        }
        manager.sendLaunchEvent();
    }
}
