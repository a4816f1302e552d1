/*
 * Callback contract that reports a float value together with an int type and a click event.
 */
package app.ui.dialog.base;

import app.module.cash.withdraw.click.ClickEvent;

public interface OnValueChangedListener {
  void onValueChanged(float value, int type, ClickEvent event);
}
