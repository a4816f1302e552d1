package app.about.feedback;

import com.vellafen.openlib.ui.about.AboutFragment;

/**
 * Runnable that, when run, passes the held fragment to AboutFragment.launchAboutTask.
 */
public final class AboutOpenRunnable implements Runnable {
    public final AboutFragment fragment;

    public AboutOpenRunnable(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AboutFragment.launchAboutTask(fragment);
    }
}
