/*
 * Receives each result of AdManager.show for an AdDialogFragment and forwards it to the fragment's
 * callback. It then acts on the status ordinal: 6 and 7 close the dialog, and 3 hides the loading
 * view, enables retry and arms the divider as a tap target. If the activity is missing, finishing
 * or destroyed, it only closes the dialog.
 */
package app.ad.dialog;

import android.view.View;

import app.base.common.util.log.LogUtils;
import app.process.AppLogger;
import app.core.sdk.ad.loader.result.AdResult;
import app.core.sdk.ad.loader.result.model.AdLoadError;
import app.core.common.model.ResultCallback;

public final class DismissConsumer<T> implements ResultCallback<AdResult<AdLoadError>> {
    public final AdDialogFragment fragment;

    public DismissConsumer(AdDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(AdResult<AdLoadError> result) {
        AppLogger.INSTANCE.info("AdD", LogUtils.callerInfo() + ": dStatus:" + result);

        // If the host activity is going away (or the fragment is detached), close without forwarding.
        if (fragment.getActivity() == null || fragment.requireActivity().isFinishing() || fragment.requireActivity().isDestroyed()) {
            fragment.dismissAllowingStateLoss();
            return;
        }

        ResultCallback<AdResult<AdLoadError>> resultConsumer = fragment.resultConsumer;
        if (resultConsumer != null) {
            resultConsumer.accept(result);
        }

        // Statuses are matched by their ordinal in the status enum
        int status = result.status.ordinal();
        switch (status) {
            case 6:
            case 7: {
                // Cleared before dismissing so that onDismiss does not add an ERROR result after
                // this one.
                fragment.resultConsumer = null;
                fragment.dismissAllowingStateLoss();
                break;
            }
            case 3: {
                fragment.binding.loadingLayout.setVisibility(View.GONE);
                fragment.retryEnabled = true;

                // Taps on the divider close the dialog only when outsideCancel is set.
                fragment.binding.divider.setOnClickListener(new OutsideClickListener(fragment));
                break;
            }
            default:
        }
    }
}
