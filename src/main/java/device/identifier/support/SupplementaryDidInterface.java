package device.identifier.support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface SupplementaryDidInterface extends IInterface {
  abstract class Stub extends Binder implements SupplementaryDidInterface {

    /**
     * A null binder yields null. A local implementation under the descriptor is returned directly;
     * otherwise the binder is wrapped in a Proxy.
     */
    public static SupplementaryDidInterface asInterface(IBinder baseBinder) {
      if (baseBinder == null) {
        return null;
      } else {
        IInterface anInterface = baseBinder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
        return anInterface != null && anInterface instanceof SupplementaryDidInterface ? (SupplementaryDidInterface) anInterface : new Proxy(baseBinder);
      }
    }

    /**
     * Holds the binder and returns it from asBinder.
     */
    public static class Proxy implements SupplementaryDidInterface {
      public IBinder binder;

      public Proxy(IBinder binder) {
        this.binder = binder;
      }

      @Override
      public IBinder asBinder() {
        return this.binder;
      }
    }
  }

}
