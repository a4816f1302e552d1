/*
 * Converts between config types, result statuses and the integer codes used by the agreement
 * checks.
 */
package app.agreement;

import com.sdk.channel.core.result.ResultStatus;
import app.channel.ConfigType;

import kotlin.NoWhenBranchMatchedException;

public final class StatusMapper {

    /**
     * Maps a ConfigType by its ordinal to the same number, so ordinals 0 through 3 become codes 0
     * through 3; any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final int toCode(ConfigType type) {
        int code;
        switch (type.ordinal()) {
            case 0:
                code = 0;
                break;
            case 1:
                code = 1;
                break;
            case 2:
                code = 2;
                break;
            case 3:
                code = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return code;
    }

    /**
     * Turns a numeric code into a ResultStatus. Code 4 has no case, so it falls to
     * FAIL_CONNECT_ERROR, as do negative codes and any code above 8.
     */
    public static final ResultStatus fromCode(int code) {
        ResultStatus status;
        switch (code) {
            case 0:
                status = ResultStatus.SUCCESS;
                break;
            case 1:
                status = ResultStatus.FAIL_TASKING;
                break;
            case 2:
                status = ResultStatus.FAIL_EXPIRES;
                break;
            case 3:
                status = ResultStatus.FAIL_NET;
                break;
            case 5:
                status = ResultStatus.FAIL_CONFIG_ERROR;
                break;
            case 6:
                status = ResultStatus.FAIL_APIGET;
                break;
            case 7:
                status = ResultStatus.FAIL_DEBUG;
                break;
            case 8:
                status = ResultStatus.FAIL_ADFLAG;
                break;
            default:
                // Uses a default instead of throwing, so callers such as ResultStatusChecker
                // always get a status.
                status = ResultStatus.FAIL_CONNECT_ERROR;
        }

        return status;
    }
}
