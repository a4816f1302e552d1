package app.share.task;

import app.sdk.share.SocialResult;

// Result of a WeChat share (retCode/reason set by WxApiEventHandler).
public class ReportRequest extends SocialResult {
}
