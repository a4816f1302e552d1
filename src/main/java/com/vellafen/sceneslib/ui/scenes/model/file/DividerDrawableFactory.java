/*
 * Zero-argument function object whose invoke builds a new light grey DividerDrawable on each call.
 * It gives the divider 25dp left and right insets, converted to pixels with the application's
 * display density. INSTANCE is a shared instance that is passed to code that needs a divider
 * drawable.
 */
package com.vellafen.sceneslib.ui.scenes.model.file;

import android.content.res.Resources;

import app.init.lifecycle.AppComponentHolder;
import com.common.lib.android.kit.drawable.shape.DividerDrawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DividerDrawableFactory
  extends Lambda
  implements Function0
{
  public static final DividerDrawableFactory INSTANCE = new DividerDrawableFactory();
  
  public DividerDrawableFactory()
  {
    super(0);
  }
  
  @Override
  public Object invoke()
  {
    DividerDrawable drawable = new DividerDrawable(1);
    // opaque light grey, 0xFFC8C8C8
    drawable.color = (int) 4291348680L;
    Resources resources = AppComponentHolder.getApplication().getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "AppMod.app.resources");
    // Converts 25dp to pixels, with +0.5 rounding to the nearest pixel; at density 2.0 this is
    // 50.5, which truncates to 50.
    int leftInset = (int)(resources.getDisplayMetrics().density * 25.0F + 0.5F);
    
    Resources resources2 = AppComponentHolder.getApplication().getResources();
    Intrinsics.checkNotNullExpressionValue(resources2, "AppMod.app.resources");
    // The same conversion as the left inset, so the two insets are always equal.
    int rightInset = (int)(resources2.getDisplayMetrics().density * 25.0F + 0.5F);
    
    drawable.insetLeft = leftInset;
    // Vertical insets are zero, so only the horizontal ends of the divider are shortened.
    drawable.insetTop = 0;
    drawable.insetRight = rightInset;
    drawable.insetBottom = 0;
    return drawable;
  }
}
