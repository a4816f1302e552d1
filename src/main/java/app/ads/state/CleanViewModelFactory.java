/*
 * Factory that builds a CleanViewModel2 for a ViewModelProvider and rejects any other requested
 * class with an IllegalArgumentException.
 */
package app.ads.state;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;

public final class CleanViewModelFactory implements ViewModelProvider.Factory {
   @Override
   public <T extends ViewModel> T create(Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // isAssignableFrom also accepts supertypes, so asking for ViewModel itself yields a
      // CleanViewModel2 too.
      if (modelClass.isAssignableFrom(CleanViewModel2.class)) {
         return (T) new CleanViewModel2();
      } else {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
   }
}
