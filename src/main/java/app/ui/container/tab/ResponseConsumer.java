/*
 * Adapts a ResultCallback to TabContainerFragment. Each accepted result must be a ResponseLiveData
 * and is handed to bindLoadingState for the fragment given at construction; a value of another
 * type fails the cast.
 */
package app.ui.container.tab;

import app.ui.model.ResponseLiveData;
import app.core.common.model.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseConsumer<T> implements ResultCallback {
    public final TabContainerFragment fragment;

    @Override // app.core.common.model.ResultCallback
    public void accept(Object obj) {
        ResponseLiveData response = (ResponseLiveData) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        TabContainerFragment.bindLoadingState(this.fragment, response);
    }

    public ResponseConsumer(TabContainerFragment fragment) {
        this.fragment = fragment;
    }
}
