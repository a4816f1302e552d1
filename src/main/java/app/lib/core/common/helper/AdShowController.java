package app.lib.core.common.helper;

import app.dialog.helper.AwardType;
import kotlin.jvm.functions.Function1;

/**
 * Reports a shown reward video to its tracker, with the scene it was shown in.
 */
public final class AdShowController {
    public static final AdShowController INSTANCE = new AdShowController();

    private AdShowController() {
    }

    public static void show(Function1<? super AwardType, ?> tracker) {
        tracker.invoke(AwardType.current);
    }
}
