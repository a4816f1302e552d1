/*
 * Delivers a download failure to the image listener; ResponseCallback posts it to the handler so
 * onError runs there, with the exception message appended to the error text.
 */
package app.image;

import java.io.IOException;

public class FailureNotifier implements Runnable {

    public final ResponseCallback responseCallback;

    public final IOException exception;

    public FailureNotifier(ResponseCallback responseCallback, IOException exception) {
        this.responseCallback = responseCallback;
        this.exception = exception;
    }

    @Override
    public void run() {
        responseCallback.listener.onError(responseCallback.url, "Get PictureBitmap exception1:=" + exception.getMessage());
    }
}
