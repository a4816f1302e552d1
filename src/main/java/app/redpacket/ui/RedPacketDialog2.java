/*
 * Empty view model subclass that adds nothing to BaseViewModel.
 */
package app.redpacket.ui;

import app.ui.base.binding.BaseViewModel;

public final class RedPacketDialog2 extends BaseViewModel {

}
