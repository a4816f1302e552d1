/*
 * RxJava functions that test an Integer for equality with -1; the three shared instances differ
 * only in kind, and every kind runs the same test.
 */
package unnamed;

import io.reactivex.rxjava3.functions.Function;

// Maps an Integer to whether it equals -1.
public final class MinusOneMatcher<T, R> implements Function {
   public static final MinusOneMatcher FIRST = new MinusOneMatcher<>(0);
   public static final MinusOneMatcher SECOND = new MinusOneMatcher<>(1);
   public static final MinusOneMatcher THIRD = new MinusOneMatcher<>(2);
   public final int kind;

   @Override
   public final Object apply(Object input) {
      boolean matched = false;
      Integer value;
      switch(this.kind) {
      case 0:
         value = (Integer)input;
         // The null check comes first because comparing with -1 unboxes the Integer, so null
         // yields false; for example, -1 gives true and 0 gives false.
         if (value != null && value == -1) {
            matched = true;
         }

         return matched;
      case 1:
         value = (Integer)input;
         if (value != null && value == -1) {
            matched = true;
         }

         return matched;
      case 2:
         value = (Integer)input;
         if (value != null && value == -1) {
            matched = true;
         }

         return matched;
      default:
         throw null;
      }
   }

   public MinusOneMatcher(int kind) {
      this.kind = kind;
   }
}
