package com.fenvirix.appunion.sdk.newapi;

import o00oo0o0.oO0oOo.oO0O00O.o0oOooO;

/**
 * No members of its own; all behavior comes from the superclass.
 */
public class QQProvider extends o0oOooO {

}
