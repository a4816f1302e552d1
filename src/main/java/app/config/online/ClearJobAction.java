/*
 * RxJava action that sets the holder's pendingJob back to null; the config request attaches it
 * with doFinally, so it runs on completion, on error or on disposal.
 */
package app.config.online;

import io.reactivex.rxjava3.functions.Action;

public final class ClearJobAction implements Action {
   public static final ClearJobAction instance;

   static {
      ClearJobAction action = new ClearJobAction();
      instance = action;
   }

   @Override
   public final void run() {
      OnlineConfigHolder.pendingJob = null;
   }
}
