/*
 * A TextView that picks a Roboto typeface from the packaged assets according to the fontFace
 * styleable attribute. The one- and two-argument constructors delegate to the three-argument one,
 * so the font is applied once whichever constructor builds the view.
 */
package com.belledor.cprogramming.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.belledor.cprogramming.R;

public class CustomTextView extends TextView {

    /**
     * The switch compares the fontFace integer against these, and any value outside 1 to 5 falls
     * to the default branch.
     */
    final int ROBOTO_BOLD = 1;
    final int ROBOTO_LIGHT = 2;
    final int ROBOTO_MEDIUM = 3;
    final int ROBOTO_REGULAR = 4;
    final int ROBOTO_THIN = 5;

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        buildTextView(context, attrs);
    }

    private void buildTextView(Context context, AttributeSet attrs) {
        TypedArray tfa = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontFaceStyle, 0, 0);
        try {
            // An unset attribute yields 0, which reaches the default branch, so a view with no
            // fontFace in XML gets Roboto-Regular, the same as value 4.
            int fontStyle = tfa.getInteger(R.styleable.FontFaceStyle_fontFace, 0);
            Typeface tf = null;
            switch (fontStyle) {
                case ROBOTO_BOLD:
                    tf = Typeface.createFromAsset(context.getAssets(), "font/Roboto-Bold.ttf");
                    break;
                case ROBOTO_LIGHT:
                    tf = Typeface.createFromAsset(context.getAssets(), "font/Roboto-Light.ttf");
                    break;
                case ROBOTO_MEDIUM:
                    tf = Typeface.createFromAsset(context.getAssets(), "font/Roboto-Medium.ttf");
                    break;
                case ROBOTO_REGULAR:
                    tf = Typeface.createFromAsset(context.getAssets(), "font/Roboto-Regular.ttf");
                    break;
                case ROBOTO_THIN:
                    tf = Typeface.createFromAsset(context.getAssets(), "font/Roboto-Thin.ttf");
                    break;
                default:
                    tf = Typeface.createFromAsset(context.getAssets(), "font/Roboto-Regular.ttf");
                    break;
            }
            setTypeface(tf);
        } finally {
            // Recycling in finally returns the TypedArray even if loading a font asset throws.
            tfa.recycle();
        }
    }
}
