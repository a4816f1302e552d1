/*
 * Runs a request's steps one at a time on an executor thread, notifying the step listener around
 * each, and turns cancellation or any thrown error into a failure report.
 */
package app.core.SocialAgent.media.ClickMonitor.AdConfigStore;

import app.core.SocialAgent.media.ClickMonitor.ReportRequest.RequestStep;

public class RequestRunnable implements Runnable {

    public final ImageRequest request;
    public RequestRunnable(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // Cancellation is checked only between steps; the loop ends once the queue is empty,
            // so steps queued during execute are run too.
            while (!request.canceled) {
                RequestStep step = request.steps.poll();
                if (step == null) {
                    break;
                }
                if (request.stepListener != null) {
                    request.stepListener.onStepStart(step.getName(), request);
                }
                step.execute(request);
                if (request.stepListener != null) {
                    request.stepListener.onStepEnd(step.getName(), request);
                }
            }
            // Also true when canceled before the first step, in which case no step runs.
            if (request.canceled) {
                // 1003: canceled
                ImageRequest.dispatchFailure(request, 1003, "canceled", null);
            }
        } catch (Throwable e) {
            // 2000: exception while running a step
            ImageRequest.dispatchFailure(request, 2000, e.getMessage(), e);
            // The failing step gets no onStepEnd under its own name; this end event marks the
            // error instead.
            if (request.stepListener != null) {
                request.stepListener.onStepEnd("exception", request);
            }
        }
    }
}
