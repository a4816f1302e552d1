/*
 * Runnable that reports readiness by passing the fragment and true to the fragment's callback when
 * run.
 */
package app.base.helper.runner;

public final class ReadyRunnable implements Runnable{
  
    @Override
    public final void run() {
      fragment.callback.invoke(fragment, Boolean.valueOf(true));
   }
    
    public final CleanupSceneFragment fragment;
    
    public ReadyRunnable(CleanupSceneFragment fragment) {
       this.fragment = fragment;
    }
}
