package com.tz.gg.pipe.kl;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The service at "/kls/kl": whether it is enabled, and switching it active.
 */
public interface KL extends IProvider {

    boolean isEnabled();

    void setActive(boolean active);
}
