/*
 * Marker interface for ARouter services; adds nothing beyond IProvider.
 */
package com.mc.cpyr.lib_common.router.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IFaceApiProvider extends IProvider {
}
