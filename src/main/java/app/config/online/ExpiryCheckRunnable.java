/*
 * Runnable that asks the work scheduler to enqueue an online-config job, with argument 1, only
 * when its timer's 900000 ms (15 minute) check returns something other than -1.
 */
package app.config.online;

import app.props.work.WorkScheduler;
import app.timer.IntervalTimer;

public final class ExpiryCheckRunnable implements Runnable {

   /**
    * Each instance keeps its own timer, so separate runnables track their intervals independently.
    */
   public final IntervalTimer sessionTimer = new IntervalTimer();

    @Override
    public void run() {
      if (this.sessionTimer.checkInterval(900000L) != -1L) {
         WorkScheduler.instance.enqueueOlConfig(1L);
      }
   }
}
