package unnamed;

import app.flow.core.base.EventTracker;
import app.module.open.policy.PolicyPages;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both shared instances log the same click event first. Branch 0 then opens the policy page and
 * branch 1 the policy document; any other branch throws.
 */
public final class PrivacyPolicyAction extends Lambda implements Function0 {
    public static final PrivacyPolicyAction OPEN_POLICY_PAGE = new PrivacyPolicyAction(0);
    public static final PrivacyPolicyAction OPEN_POLICY_DOCUMENT = new PrivacyPolicyAction(1);
    public final int branch;

    public PrivacyPolicyAction(int i) {
        super(0);
        this.branch = i;
    }

    @Override
    public final Object invoke() {
        if (branch != 0) {
            if (branch != 1) {
                throw null;
            } else {
                // The event is logged before the page opens, so it is recorded even if opening
                // throws.
                EventTracker.INSTANCE.onEvent("A_agreement_privacypolicies_click");
                PolicyPages.openPolicyDocument();
                return Unit.INSTANCE;
            }
        } else {
            EventTracker.INSTANCE.onEvent("A_agreement_privacypolicies_click");
            PolicyPages.openPolicyPage();
            return Unit.INSTANCE;
        }
    }
}
