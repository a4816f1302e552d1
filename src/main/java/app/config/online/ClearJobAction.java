package app.config.online;

import ooOoO00O.o0oOoO0o.o0oOoO0o.o00oo0OO.o0oOoO0o;

public final class ClearJobAction implements o0oOoO0o {
   public static final ClearJobAction instance;

   static {
      ClearJobAction action = new ClearJobAction();
      instance = action;
   }

   @Override
   public final void run() {
      CityItemClick onlineConfig = CityItemClick.INSTANCE;
      CityItemClick.pendingJob = null;
   }
}
