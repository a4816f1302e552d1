/*
 * Sends an empty plain-text POST to the stored URL on whichever thread runs this task. The
 * listener then receives the response body on success, or an empty string on any other outcome.
 */
package app.channel;

import android.util.Log;

import app.channel.report.ReportCallback;
import app.http.HttpClient;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ReportTask implements Runnable {
    public final CityAdapter.CityViewHolder listener;
    public final String reportUrl;

    public ReportTask(String reportUrl, CityAdapter.CityViewHolder listener) {
        this.reportUrl = reportUrl;
        this.listener = listener;
    }

    @Override
    public void run() {
        HttpClient httpClient = new HttpClient();
        String url = this.reportUrl;
        RequestBody body = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), "");
        Request request = new Request.Builder().url(url).post(body).build();
        // The code stays 500 unless execute() returns. If reading the body throws after a 200 was
        // stored, the success branch still runs, with an empty body.
        int code = 500;
        String responseBody = "";
        try {
            Response response = httpClient.client.newCall(request).execute();
            code = response.code();
            response.message();
            responseBody = response.body().string();
        } catch (Exception ignored) {
        }
        // Only exactly 200 counts as success. Codes such as 201 or 204 take the error path, and
        // the listener gets an empty string.
        if (code == 200) {
            Log.d("DNReport", "report success,body:" + responseBody);
            CityAdapter.CityViewHolder callback = this.listener;
            if (callback != null) {
                ((ReportCallback) callback).onResult(responseBody);
                return;
            }
            return;
        }
        CityAdapter.CityViewHolder callback = this.listener;
        if (callback != null) {
            ((ReportCallback) callback).onResult("");
        }
        Log.d("DNReport", "report error ");
    }
}
