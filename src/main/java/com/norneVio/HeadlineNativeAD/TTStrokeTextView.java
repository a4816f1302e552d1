package com.norneVio.HeadlineNativeAD;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A class which creates a text view with a stroke outline
 */
public class TTStrokeTextView extends androidx.appcompat.widget.AppCompatTextView {

	// The TextView that will be displayed behind the main text
	public TextView outlineView;

	public TTStrokeTextView(Context context) {
		super(context);
		// Initialize the outline TextView
		outlineView = new TextView(context);
		TextPaint paint = outlineView.getPaint();
		paint.setStrokeWidth(2f);
		paint.setStyle(Paint.Style.STROKE);
		outlineView.setTextColor(Color.BLACK);
		outlineView.setGravity(getGravity());

	}

	@Override
	public void onDraw(Canvas canvas) {
		// Draw the outline TextView then the text in this TextView.
		outlineView.setGravity(getGravity());
		outlineView.draw(canvas);
		super.onDraw(canvas);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Layout the outline TextView the same as the main TextView.
		outlineView.layout(left, top, right, bottom);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Reset the outlineView text if it doesn't match the main text.
		CharSequence text = outlineView.getText();
		if(text == null || !text.equals(getText())) {
			outlineView.setText(getText());
			postInvalidate();
		}
		// Measure the outline TextView exactly like the main TextView.
		outlineView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
		outlineView.setTypeface(getTypeface());
		outlineView.setGravity(getGravity());
		outlineView.measure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setLayoutParams(ViewGroup.LayoutParams params) {
		super.setLayoutParams(params);
		// Update the outline TextView's layout params as well.
		outlineView.setLayoutParams(params);
	}
	
}
