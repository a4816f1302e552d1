/*
 * Draws text with a black outline by keeping a second TextView, shadowView, whose paint strokes
 * glyphs 2 px wide, and drawing it beneath this view's normal fill. Measurement, layout and layout
 * params are copied onto shadowView, and onMeasure copies the text across whenever it differs.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

/** 显示文字描边 */
public class StrokeTextView extends TextView {

  /**
   * Outline copy built with the same context and attributes as this view; it is never added to a
   * parent and is only drawn from onDraw.
   */
  public TextView shadowView;

  public StrokeTextView(Context context) {
    super(context);
    shadowView = new TextView(context);
    init();
  }

  public StrokeTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    shadowView = new TextView(context, attrs);
    init();
  }

  public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    shadowView = new TextView(context, attrs, defStyle);
    init();
  }

  /**
   * Gravity is copied once here, so a later setGravity on this view does not reach the outline.
   */
  public void init() {
    TextPaint paint = shadowView.getPaint();
    paint.setStrokeWidth(2);
    paint.setStyle(Paint.Style.STROKE);
    shadowView.setTextColor(0xFF000000);
    shadowView.setGravity(getGravity());
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The outline is drawn first so the regular text is painted on top of it.
    shadowView.draw(canvas);
    super.onDraw(canvas);
  }

  @Override
  public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    shadowView.layout(left, top, right, bottom);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    CharSequence cs = shadowView.getText();
    // Text is synced here rather than in setText; a change triggers postInvalidate so the outline
    // is redrawn.
    if (cs == null || !cs.equals(getText())) {
      shadowView.setText(getText());
      postInvalidate();
    }
    // The outline is measured with the same specs so its size matches this view.
    shadowView.measure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public void setLayoutParams(ViewGroup.LayoutParams params) {
    super.setLayoutParams(params);
    shadowView.setLayoutParams(params);
  }
}
