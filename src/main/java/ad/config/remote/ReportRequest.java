package ad.config.remote;

import oO0O00O.oO0Oo0oo.ooO00.o0oOoO0o.ooO00;

/**
 * 请求参数：dpId、url、taskid、model
 */
public final class ReportRequest {

    /**
     * All fields start as non-null strings, so absent values read as empty text.
     */
    @ooO00("dpId")
    public String dpId = "";

    @ooO00("url")
    public String url = "";

    /**
     * 任务编号
     */
    @ooO00("taskid")
    public String taskId = "";

    /**
     * 默认值为 "0"
     */
    @ooO00("model")
    public String model = "0";
}
