/*
 * Zero-argument function that the lazy holder in AllAdLoadQueue invokes to build its single
 * instance.
 */
package ad.load.queue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class QueueFactory extends Lambda implements Function0 {

  public static final QueueFactory instance = new QueueFactory();

  public QueueFactory() {
      super(0);
  }

  @Override
  public Object invoke() {
      return new AllAdLoadQueue(null);
  }

}
