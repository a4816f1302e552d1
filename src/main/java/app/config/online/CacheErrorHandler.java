/*
 * A Kotlin one-argument function object that logs a throwable at error level, through the
 * online-config holder's logger, with the message "apply cached. error". The generic invoke casts
 * its argument to Throwable and returns Unit, so a non-Throwable argument throws
 * ClassCastException and a null one fails the not-null check.
 */
package app.config.online;

import app.core.android.common.logging.logger.Logger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CacheErrorHandler extends Lambda implements Function1 {

   public static final CacheErrorHandler INSTANCE = new CacheErrorHandler();


   public CacheErrorHandler() {
      super(1);
   }

   @Override
    public Object invoke(Object error) {
      invoke((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void invoke(Throwable t) {
      Intrinsics.checkNotNullParameter(t, "it");
      OnlineConfigHolder onlineConfig = OnlineConfigHolder.INSTANCE;
      String message = "apply cached. error";
      Logger logger = onlineConfig.getLogger();
      logger.e(message, t);
   }
}
