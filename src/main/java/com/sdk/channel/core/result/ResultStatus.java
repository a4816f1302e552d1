package com.sdk.channel.core.result;

/**
 * A config request's result, in the order of the native core's codes (ADNative.SUCCESS .. SFAIL_CONFIG_ERROR).
 */
public enum ResultStatus {
    SUCCESS,
    FAIL_APIGET,
    FAIL_DEBUG,
    FAIL_ADFLAG,
    FAIL_EXPIRES,
    FAIL_TASKING,
    FAIL_NET,
    FAIL_CONNECT_ERROR,
    FAIL_CONFIG_ERROR
}
