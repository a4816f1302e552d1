package sdk.internal.core.module.agreement;

/** The default privacy-policy and user-agreement pages (ConfigEvtevel.xml's PolicyUrl and AgreementUrl override them). */
public final class AgreementUrls {
    private static final AgreementUrls INSTANCE = new AgreementUrls();

    public String privacyPolicyUrl = "https://docs.example/agreement/privacy.html";
    public String userAgreementUrl = "https://docs.example/agreement/user.html";

    public static AgreementUrls getInstance() {
        return INSTANCE;
    }
}
