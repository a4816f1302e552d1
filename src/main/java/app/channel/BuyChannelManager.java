/*
 * Keeps the purchase channel pair in preferences and sends it to listeners. checkBuyChannel calls
 * setBuyChannel with "notMatch" for both values when Utils.getNormalBuyID() is empty.
 * setBuyChannel stores the values that are not empty. When SplashConfig's useOnlineConfig is on,
 * it also logs an event and, for a real channel, forces a data and ad config refresh. It then
 * calls every registered ChannelListener. The public application and activity fields are set from
 * outside; getContext and readPrefValue read them.
 */
package app.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.ADNative;
import com.brilavan.core.kinetic.jni.CoreNative;
import com.brilavan.core.kinetic.jni.UmengNative;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.channel.config.AdConfig;
import app.channel.config.SplashConfig;
import app.channel.config.XmlConfig;
import app.channel.config.XmlConfigParser;
import app.core.singleton.Singleton;
import app.io.util.IoUtils;

import app.sdk.core.base.prefs.PrefsHelper;
import app.sdk.core.channel.report.ChannelReporter;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BuyChannelManager extends Singleton {
    public Application application = null; //应用
    /**
     * reportChannel drops its call while this is null, and getContext prefers it over application.
     */
    public Activity activity = null; //用于报道

    public boolean initialized = false;
    public boolean enabled = false;

    public boolean configLoaded = false;

    public final XmlConfig xmlConfig = new XmlConfig();

    public ArrayList<ConfigListener> configListeners = new ArrayList();

    public AdConfig adConfig = null;

    public XmlConfigParser channelState = null;

    public void reportChannel(final String s1, final String s2) {
        if (activity != null) {
            ChannelReporter.getInstance().report(activity, s1, s2, "");
        }
    }

    /**
     * 保存买量渠道并通知所有渠道监听者
     */
    public void setBuyChannel(final String s1, final String s2,final int status) {
        Log.i("qqqqq","setBuyChannel   channel :" + s1+"  , flag = "+status);
        // Read before the write below so the event can tell a first assignment ("sdk_b_ch",
        // nothing stored yet) from a later one ("sdk_b_ch1").
        String oldABConflictCategory = PrefsHelper.getString("buy_channel_key", "");
        // An empty value never overwrites a stored one, so setBuyChannel("", "x", 0) keeps the
        // earlier first value and changes only the second.
        if (!TextUtils.isEmpty(s1)) {
            PrefsHelper.putString("buy_channel_key", s1);
        }
        if (!TextUtils.isEmpty(s2)) {
            PrefsHelper.putString("buy_channel_key_2", s2);
        }

        Log.i("qqqqq","setBuyChannel   channel :" + s1+"  , isBC = "+ SplashConfig.getInstance().useOnlineConfig);

        if (SplashConfig.getInstance().useOnlineConfig) {
            HashMap map = new HashMap<>();
            map.put("pid", Utils.get_prjid());
            // Checked against the stored value after the write, so error_flag is also sent when s1
            // is empty and an earlier call stored "notMatch".
            if (TextUtils.equals(PrefsHelper.getString("buy_channel_key",""),"notMatch")) {
               map.put("error_flag",status+"");
            }
            String str = TextUtils.isEmpty(oldABConflictCategory) ? "sdk_b_ch" : "sdk_b_ch1";
            UmengNative.event(str, map);
            String buyChannel = PrefsHelper.getString("buy_channel_key", "");
            // A stored "notMatch", or nothing stored, skips both forced updates.
            if (!TextUtils.isEmpty(buyChannel)&&!TextUtils.equals(buyChannel,"notMatch")) {
                CoreNative.forceUpdateMMData();
                ADNative.forceUpdateADCfg();
            }
        }
        // Listeners get the stored values rather than the arguments; s1 is passed instead for any
        // key that has nothing stored.
        for (ChannelListener listener:channelListeners) {
            if (listener != null) {
                listener.onChannelChanged(
                        PrefsHelper.getString("buy_channel_key", s1),
                        PrefsHelper.getString("buy_channel_key_2", s1));
            }
        }
    }

    public interface ChannelListener {
        void onChannelChanged(String s1, String s2);
    }

    public interface ConfigListener {
        void onConfigResult(ConfigType type, ConfigState state);
    }

    public Vector<ChannelListener> channelListeners = new Vector<ChannelListener>();

    public static BuyChannelManager instance() {
        return (BuyChannelManager) Singleton.getInstance(BuyChannelManager.class);
    }


    /**
     * status is only passed on; setBuyChannel sends it as error_flag.
     */
    public void checkBuyChannel(int status) {
        if (TextUtils.isEmpty(Utils.getNormalBuyID())) {
            setBuyChannel("notMatch","notMatch",status);
        }
    }

    /**
     * Returns the text of the first element named str in EvtevelPrefs.xml under the app's files
     * directory. It returns null when the file is missing or unparsable or has no such element.
     * application must be set first, because the path is built outside the try, so a null
     * application throws.
     */
    public final String readPrefValue(String str) {
        String path =  application.getFilesDir().getAbsolutePath() + File.separator + "EvtevelPrefs.xml";
        File file = new File(path);
        DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
        String result = null;
        DocumentBuilder parse = null;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            parse = newInstance.newDocumentBuilder();
            Element documentElement = parse.parse(inputStream).getDocumentElement();
            NodeList elementsByTagName = documentElement.getElementsByTagName(str);
            Element element = (Element) elementsByTagName.item(0);
            if (element != null) {
                result = element.getTextContent();
            }
        } catch (Exception e) {
            // 文件不存在或无法解析时返回 null
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        return result;
    }

    /**
     * A null listener is ignored. A listener added after a channel was stored is told at once with
     * both stored values, so it need not wait for the next setBuyChannel.
     */
    public void addChannelListener(ChannelListener channelListener) {
        if (channelListener != null) {
            this.channelListeners.add(channelListener);
            if (!TextUtils.isEmpty(PrefsHelper.getString("buy_channel_key",""))) {
                channelListener.onChannelChanged(PrefsHelper.getString("buy_channel_key", ""), PrefsHelper.getString("buy_channel_key_2", ""));
            }
        }
    }

    /**
     * Opens the channel SDK's activity, notice and ranking pages (addresses from the MM channel
     * config) in the app's web page.
     */
    public void openActivityWeb(String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            ChannelReporter.getInstance().openWebPage(getContext(), url, title, "activity");
        }
    }

    /**
     * Returns null when neither field has been set.
     */
    public Context getContext() {
        return (this.activity != null) ? this.activity : this.application;
    }

}
