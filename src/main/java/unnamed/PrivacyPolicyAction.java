/*
 * A no-argument action that logs the event "A_agreement_privacypolicies_click" and then opens an
 * agreement page, picked by branch. There are two shared instances: branch 0 opens the privacy
 * policy and branch 1 opens the user agreement. Both branches log the same event name.
 */
package unnamed;

import app.boot.EventDispatcher;
import app.process.AgreementLinks;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrivacyPolicyAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Branch 0: logs the click and opens the privacy policy.
     */
    public static final PrivacyPolicyAction OPEN_POLICY_PAGE = new PrivacyPolicyAction(0);
    /**
     * Branch 1: logs the same event but opens the user agreement.
     */
    public static final PrivacyPolicyAction OPEN_POLICY_DOCUMENT = new PrivacyPolicyAction(1);
    public final int branch;

    public PrivacyPolicyAction(int i) {
        super(0);
        this.branch = i;
    }

    @Override
    public final Unit invoke() {
        if (branch != 0) {
            if (branch != 1) {
                throw null;
            } else {
                EventDispatcher.onEvent("A_agreement_privacypolicies_click");
                AgreementLinks.openUserAgreement();
                return Unit.INSTANCE;
            }
        } else {
            EventDispatcher.onEvent("A_agreement_privacypolicies_click");
            AgreementLinks.openPrivacyPolicy();
            return Unit.INSTANCE;
        }
    }
}
