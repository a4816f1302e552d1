/*
 * Packs three actions into one Runnable keyed by kind: kind 0 does nothing, kind 1 opens the user
 * agreement and kind 2 the privacy policy. The three static instances cover these kinds, so
 * callers can share them.
 */
package unnamed;

import app.process.AgreementLinks;

public final class DispatchRunnable implements Runnable {
    public static final DispatchRunnable actionZero = new DispatchRunnable(0);
    public static final DispatchRunnable actionOne = new DispatchRunnable(1);
    public static final DispatchRunnable actionTwo = new DispatchRunnable(2);
    public final int kind;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                AgreementLinks.openUserAgreement();
                return;
            case 2:
                AgreementLinks.openPrivacyPolicy();
                return;
        }
        // The constructor is public, so other kinds can be built; running one of them throws a
        // NullPointerException here.
        throw null;
    }

    public DispatchRunnable(int kind) {
        this.kind = kind;
    }
}
