/*
 * Gson-mapped report request. Every field starts empty except model, which starts at "0".
 */
package ad.config.remote;

import com.google.gson.annotations.SerializedName;

/**
 * 请求参数：dpId、url、taskid、model
 */
public final class ReportRequest {

    @SerializedName("dpId")
    public String dpId = "";

    @SerializedName("url")
    public String url = "";

    /**
     * 任务编号
     */
    @SerializedName("taskid")
    public String taskId = "";

    /**
     * 默认值为 "0"
     */
    @SerializedName("model")
    public String model = "0";
}
