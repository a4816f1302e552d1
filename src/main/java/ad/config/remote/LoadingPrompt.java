/*
 * Carries loading-prompt texts, icons, ids and button text as strings read through Gson. Most
 * fields start as an empty string and per starts as "0", while finishMessage and loadingMessage
 * start null.
 */
package ad.config.remote;

import ad.runtime.support.init.core.StaticInit;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 加载提示信息实体——包含加载中与加载完成时的提示文案。
 */
public final class LoadingPrompt implements Serializable {
    @SerializedName("finshMsg")
    public String finishMessage;
    @SerializedName("msgType")
    public String msgType = "";
    @SerializedName("icon2")
    public String icon2 = "";
    @SerializedName("text2")
    public String text2 = "";
    @SerializedName("per")
    public String per = "0";
    @SerializedName("btnText")
    public String btnText = "";
    @SerializedName("text1")
    public String text1 = "";
    @SerializedName("msgId")
    public String msgId = "";
    @SerializedName("loadingMsg")
    public String loadingMessage;
    @SerializedName("icon1")
    public String icon1 = "";

    static {
        // Runs once, when the JVM first initializes this class, before any instance exists.
        StaticInit.onClassLoaded();
    }
}
