/*
 * Click callback that takes a View and reports readiness by invoking the fragment's callback with
 * the fragment itself and true, then returns Unit.
 */
package app.base.helper.runner;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReadyClickConsumer extends Lambda implements Function1 {
  @Override
  public Object invoke(Object value) {
     // A null argument throws here, and a non-View argument fails the cast.
     Intrinsics.checkNotNullParameter((View)value, "it");
     viewModel.callback.invoke(viewModel, Boolean.valueOf(true));
     return Unit.INSTANCE;
  }

  
  public final CleanupSceneFragment viewModel;
  
  public ReadyClickConsumer(CleanupSceneFragment viewModel) {
     super(1);
     this.viewModel = viewModel;
  }
}
