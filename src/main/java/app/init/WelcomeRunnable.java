/*
 * Main-thread step that restarts WelcomeFlow.showWelcome with the handler's flow and callback,
 * looping the welcome sequence back to its first check.
 */
package app.init;

public final class WelcomeRunnable implements Runnable {

	public final WelcomeResultHandler owner;

	public WelcomeRunnable(WelcomeResultHandler owner) {
		this.owner = owner;
	}

	@Override
   public final void run() {
		WelcomeResultHandler self = this.owner;
		self.flow.showWelcome(self.callback);
	}
}
