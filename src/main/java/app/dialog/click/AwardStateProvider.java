/*
 * Supplies the factory behind GoldDialogArgs' lazy store, building a new AdConfigStore with fixed
 * arguments.
 */
package app.dialog.click;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.dialog.helper.AdConfigStore;

/** Creates the lazily held {@link AdConfigStore} of the award dialog. */
public final class AwardStateProvider extends Lambda implements Function0 {
   public static final AwardStateProvider INSTANCE = new AwardStateProvider();

   public AwardStateProvider() {
      super(0);
   }

   @Override
   public Object invoke() {
      // Each call builds a fresh store; the Lazy in GoldDialogArgs makes sure this runs at most
      // once per dialog.
      return new AdConfigStore(null, null, false, 7);
   }
}
