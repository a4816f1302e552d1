package app.ui.container.tab;

import app.open.data.model.ApiResponse;
import app.open.data.model.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each ApiResponse to bindLoadingState for the owning fragment. An argument that is not an
 * ApiResponse fails the cast with ClassCastException.
 */
public final class ResponseConsumer<T> implements ResultCallback {
    public final TabContainerFragment fragment;

    @Override // app.open.data.model.ResultCallback
    public void accept(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        TabContainerFragment.bindLoadingState(this.fragment, response);
    }

    public ResponseConsumer(TabContainerFragment fragment) {
        this.fragment = fragment;
    }
}
