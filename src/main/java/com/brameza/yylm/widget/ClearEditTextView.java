/*
 * EditText that shows a clear icon at its right end while it has focus and holds text, clears the
 * text when a tap is released on that icon, and offers a shake animation. It registers itself as
 * its own focus listener and text watcher, and those callbacks keep the icon's visibility in step.
 */
package com.brameza.yylm.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatEditText;

import com.brameza.yylm.R;

public class ClearEditTextView extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher{
	/**
	 * 删除按钮的引用
	 */
	private Drawable mClearDrawable;


	public ClearEditTextView(Context context) {
		this(context,null);
	}

	public ClearEditTextView(Context context, AttributeSet attrs){
		this(context, attrs,android.R.attr.editTextStyle);
	}

	public ClearEditTextView(Context context, AttributeSet attrs, int defStyle){
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		//设置清除按钮图片
		mClearDrawable = getResources().getDrawable(R.drawable.ic_clear_black);
		// Fixed 50x50 pixel bounds; the hit test in onTouchEvent uses these same bounds.
		mClearDrawable.setBounds(0, 0, 50, 50);
		setClearIconVisible(false);
		setOnFocusChangeListener(this);
		addTextChangedListener(this);
	}

	/**
	 * Reads back the current compound drawables so only the right slot changes; any left, top or
	 * bottom drawable is kept.
	 */
	private void setClearIconVisible(boolean visible) {
		Drawable right = visible ? mClearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0],
				getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	//点击叉叉清除
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// The tap area spans the icon's drawn width left of the right padding, centred
		// vertically. The event still goes to super so cursor and focus handling keep working.
		if (getCompoundDrawables()[2] != null) {

			// Example: width 600, right padding 20 and height 100 make a release count when x lies
			// between 530 and 580 and y between 25 and 75.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				boolean isInnerWidth = (event.getX() > (getWidth()
						- getPaddingRight() - mClearDrawable
						.getBounds().width()))
						&& (event.getX() < ((getWidth() - getPaddingRight())));
				boolean isInnerHeight = (event.getY() > ((getHeight() - mClearDrawable
						.getBounds().height()) / 2))
						&& (event.getY() < ((getHeight() + mClearDrawable
								.getBounds().height()) / 2));
				if (isInnerWidth && isInnerHeight) {
					this.setText("");
				}
			}
		}

		return super.onTouchEvent(event);
	}

	//输入框焦点改变
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			// On gaining focus the icon shows only if there is already text; losing focus always
			// hides it.
			setClearIconVisible(getText().length() > 0);
		} else {
			setClearIconVisible(false);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
								  int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// The signature matches TextView's protected onTextChanged as well as TextWatcher's, so
		// this runs both as the view's own hook and as the registered watcher. super keeps
		// TextView's handling, and setting visibility twice has no further effect.
		super.onTextChanged(s, start, before, count);
		setClearIconVisible(hasFocus() && s.length() > 0);
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	/**
	 * 设置晃动动画
	 */
	public void shake() {
		// Moves up to 10 pixels to the right and back; CycleInterpolator(4) repeats this four
		// times within 500 ms.
		Animation shake = new TranslateAnimation(0, 10, 0, 0);
		shake.setInterpolator(new CycleInterpolator(4));
		shake.setDuration(500);
		startAnimation(shake);
	}
}
