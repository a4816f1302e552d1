/*
 * Answers three questions about an integer status by first converting it through
 * StatusMapper.fromCode, so unknown codes are judged as FAIL_CONNECT_ERROR.
 */
package app.agreement;

import app.info.FlagChecker;
import com.sdk.channel.core.result.ResultStatus;

public final class ResultStatusChecker implements FlagChecker {

    @Override
    public boolean isVisible(int value) {
        // failure states matched by their ordinal positions
        int ordinal = StatusMapper.fromCode(value).ordinal();
        return ordinal == 3 || ordinal == 4 || ordinal == 5 || ordinal == 6 || ordinal == 8;
    }

    @Override
    public boolean isLocked(int value) {
        // Only code 0 maps to SUCCESS.
        return StatusMapper.fromCode(value) == ResultStatus.SUCCESS;
    }

    @Override
    public boolean isEnabled(int value) {
        // Only code 2 maps to FAIL_EXPIRES.
        return StatusMapper.fromCode(value) == ResultStatus.FAIL_EXPIRES;
    }
}
