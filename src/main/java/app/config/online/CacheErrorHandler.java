package app.config.online;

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
      CityItemClick onlineConfig = CityItemClick.INSTANCE;
      String message = "apply cached. error";
      CmpTransform logger = onlineConfig.getLogger();
      logger.error(t, message);
   }
}
