/*
 * An ImageView that sets its height from its measured width, using the aspect ratio of its
 * background drawable.
 */
package com.welrilor.hokmefarsipastor;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView whose height follows its width by the aspect ratio of its background picture.
 */
public class ScaleImageView extends ImageView {

	public ScaleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable background = getBackground();
		// With no background, or one without an intrinsic size, measuring falls back to
		// ImageView's own rules. This also avoids dividing by zero.
		if (background == null || background.getIntrinsicWidth() <= 0 || background.getIntrinsicHeight() <= 0) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Multiplies before dividing to keep integer precision. A width of 300 with a 200x100
		// background gives a height of 150.
		setMeasuredDimension(width, width * background.getIntrinsicHeight() / background.getIntrinsicWidth());
	}
}
