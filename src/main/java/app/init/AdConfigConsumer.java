/*
 * Observer that, on each change to a non-null ad config response, asks SdkPrepareHelper to recheck
 * readiness without forcing it; a null value is ignored.
 */
package app.init;

import androidx.lifecycle.Observer;
import app.config.online.ApiResponse;

public final class AdConfigConsumer<T> implements Observer {
	public static final AdConfigConsumer INSTANCE = new AdConfigConsumer();

	@Override
   public void onChanged(Object data) {
		ApiResponse resp = (ApiResponse) data;
		if (resp != null) {
         SdkPrepareHelper.INSTANCE.checkConfig("adCfg", false);
      }
   }
}
