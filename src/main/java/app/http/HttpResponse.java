/*
 * Carries the result of an HTTP call as public fields that HttpClient.get fills in; the defaults
 * stand when the call fails.
 */
package app.http;

public class HttpResponse {
    public String body = "";
    /**
     * 500 remains when no response arrives, so callers see a failed request like a server error.
     */
    public int code = 500;
    /**
     * Not set by HttpClient.get, so it stays 0 unless a caller assigns it.
     */
    public long duration = 0;
    public String message = "";

    /**
     * A failed call prints as HttpResponse{body='', code=500, duration=0, message=''}.
     */
    public String toString() {
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("HttpResponse{");
        localStringBuilder.append("body='");
        localStringBuilder.append(this.body);
        localStringBuilder.append('\'');
        localStringBuilder.append(", code=");
        localStringBuilder.append(this.code);
        localStringBuilder.append(", duration=");
        localStringBuilder.append(this.duration);
        localStringBuilder.append(", message='");
        localStringBuilder.append(this.message);
        localStringBuilder.append('\'');
        localStringBuilder.append('}');

        return localStringBuilder.toString();
    }
}
