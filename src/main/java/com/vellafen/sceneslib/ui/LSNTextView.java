/*
 * Text view that replaces its text with LsnTextHelper's display text and paints it in translucent
 * white as soon as it is constructed.
 */
package com.vellafen.sceneslib.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tools.text.format.LsnTextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class LSNTextView
  extends AppCompatTextView
{
  public LSNTextView(Context context)
  {
    // A mask of 6 sets both bits, so attrs and defStyleAttr reach the superclass as null and 0.
    this(context, null, 0, 6);
  }
  
  public LSNTextView(Context context, AttributeSet attrs)
  {
    // A mask of 4 keeps the given attrs but passes defStyleAttr as 0.
    this(context, attrs, 0, 4);
  }
  
  // bit 2 of defaultsMask drops attrs, bit 4 drops defStyleAttr
  public LSNTextView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask)
  {
    super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    Intrinsics.checkNotNullParameter(context, "context");
    // This runs after the superclass has applied the XML attributes, so any text they set is
    // overwritten.
    setText(LsnTextHelper.INSTANCE.getDisplayText());
    // In #AARRGGBB form the alpha is 0x60, which is 96 of 255, about 38% opaque white.
    int textColor = Color.parseColor("#60ffffff");
    Intrinsics.checkParameterIsNotNull(this, "receiver$0");
    setTextColor(textColor);
  }
}
