package app.base.helper.runner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleConsumer extends Lambda implements Function1 {
  /**
   * Unboxes the Boolean; a null value throws before the callback runs. Returns Unit as Function1
   * requires.
   */
  @Override
  public Object invoke(Object value) {
     this.callback.O00O000((boolean) ((Boolean) value));
     return Unit.INSTANCE;
  }
  
  
  public final oooO0ooO.oo0o0000.O00O000 callback;
  
  public ToggleConsumer(oooO0ooO.oo0o0000.O00O000 callback) {
     super(1);
     this.callback = callback;
  }
}
