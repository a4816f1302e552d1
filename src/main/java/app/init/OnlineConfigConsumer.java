/*
 * Observer that, on every change of the online config date, asks SdkPrepareHelper to recheck
 * readiness without forcing it.
 */
package app.init;

import androidx.lifecycle.Observer;

public final class OnlineConfigConsumer<T> implements Observer {
	public static final OnlineConfigConsumer INSTANCE = new OnlineConfigConsumer();

	@Override
   public void onChanged(Object data) {
		Long cfgDate = (Long) data;
		SdkPrepareHelper.INSTANCE.checkConfig("onlineCfg", false);
	}
}
