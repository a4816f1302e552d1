/*
 * A horizontal row of three text views, each styled from its own group of QueueTextView
 * attributes. The constructor reads every attribute once, then builds the first, second and end
 * views the same way and adds them in that order. Each view is a public field, so callers can
 * change text or style after construction.
 */
package com.vellafen.baselib.view.textView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vellafen.baselib.R;

import ext.view.widget.text.TextViewExt;

@SuppressLint("Recycle")
public final class QueueTextView extends LinearLayout {

    /**
     * Leftmost child, added first; the constructor configures it and never reassigns it.
     */
    public TextView firstTextView;

    public TextView secondTextView;

    /**
     * Rightmost child, added last.
     */
    public TextView endTextView;

    /**
     * Chains to the three-argument LinearLayout constructor with no attribute set and no default
     * style, so orientation stays the LinearLayout default of horizontal.
     */
    public QueueTextView(Context context) {
        super(context, null, 0);
        // The attribute set passed here is null, so no XML values are read and each lookup below
        // resolves from the context theme or falls back to its given default.
        TypedArray typedArray = context.obtainStyledAttributes(null, R.styleable.QueueTextView);
        //获取属性相对应的值
        int firstTextColor = typedArray.getColor(R.styleable.QueueTextView_first_textColor,
                getResources().getColor(R.color.black));
        // With no value, getString returns null and setText(null) leaves the view empty.
        String firstText = typedArray.getString(R.styleable.QueueTextView_first_text);
        // Falls back to 16 when unset; the float goes to setTextSize unchanged.
        float firstTextSize = typedArray.getDimension(R.styleable.QueueTextView_first_textSize, 16);
        // Handed to setTypeface as a Typeface style flag: 0 is NORMAL, 1 BOLD, 2 ITALIC, 3
        // BOLD_ITALIC.
        int firstTextStyle = typedArray.getInt(R.styleable.QueueTextView_first_textStyle,
                0); //默认设置为0
        int secondTextColor = typedArray.getColor(R.styleable.QueueTextView_second_textColor,
                getResources().getColor(R.color.black));
        String secondText = typedArray.getString(R.styleable.QueueTextView_second_text);
        float secondTextSize = typedArray.getDimension(R.styleable.QueueTextView_second_textSize, 16);
        int secondTextStyle = typedArray.getInt(R.styleable.QueueTextView_second_textStyle,
                0); //默认设置为0
        int endTextColor = typedArray.getColor(R.styleable.QueueTextView_end_textColor,
                getResources().getColor(R.color.black));
        String endText = typedArray.getString(R.styleable.QueueTextView_end_text);
        float endTextSize = typedArray.getDimension(R.styleable.QueueTextView_end_textSize, 16);
        int endTextStyle = typedArray.getInt(R.styleable.QueueTextView_end_textStyle,
                0); //默认设置为0
        //第一个TEXTVIEW
        firstTextView = new TextView(context);
        firstTextView.setText(firstText);
        TextViewExt.setTextColor(firstTextView, firstTextColor);
        firstTextView.setTextSize(firstTextSize);
        firstTextView.setTypeface(Typeface.DEFAULT, firstTextStyle);
        //第二个TEXTVIEW
        secondTextView = new TextView(context);
        secondTextView.setText(secondText);
        TextViewExt.setTextColor(secondTextView, secondTextColor);
        secondTextView.setTextSize(secondTextSize);
        secondTextView.setTypeface(Typeface.DEFAULT, secondTextStyle);
        //第三个TEXTVIEW
        endTextView = new TextView(context);
        endTextView.setText(endText);
        TextViewExt.setTextColor(endTextView, endTextColor);
        endTextView.setTextSize(endTextSize);
        endTextView.setTypeface(Typeface.DEFAULT, endTextStyle);
        // Adding order fixes left-to-right order: first, second, end.
        addView(firstTextView);
        addView(secondTextView);
        addView(endTextView);
    }
}
