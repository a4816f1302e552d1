/*
 * Adapts a ResultCallback to a two-argument function: accept unboxes the incoming value as a
 * Boolean and passes the held fragment and that flag to the stored callback.
 */
package app.ads.state;

import app.core.common.model.ResultCallback;
import app.clean.cleaning.CleaningFragment;
import kotlin.jvm.functions.Function2;

public final class BooleanResultCallback implements ResultCallback {
   public final CleaningFragment fragment;
   public final Function2 callback;

   public BooleanResultCallback(CleaningFragment fragment, Function2 callback) {
      this.fragment = fragment;
      this.callback = callback;
   }

   @Override
   public void accept(Object value) {
      // A null value fails here with a NullPointerException on unboxing, and a non-Boolean value
      // fails with a ClassCastException, so the callback never runs in those cases.
      boolean booleanValue = (Boolean) value;
      this.callback.invoke(this.fragment, booleanValue);
   }
}
