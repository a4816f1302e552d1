/*
 * BaseAnimator subclass without members, relying on its ON_PAUSE and ON_RESUME hooks.
 */
package com.vellafen.baselib.view.anim;

public final class ZoomAnimator extends BaseAnimator {}
