/*
 * Registers an ARouter provider under the click route. Its init does nothing, so the service is
 * inert.
 */
package app.log.api;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

@Route(path = "/ad_biz_xyx/api_xyx_click")
public final class AdClickProvider implements IProvider {

    @Override
    public void init(Context context) {

    }
}
