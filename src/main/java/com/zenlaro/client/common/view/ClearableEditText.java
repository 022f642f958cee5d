/*
 * EditText that shows a clear icon as its right compound drawable while it has focus and holds
 * text, and empties itself when a tap is released over that icon. onTextChanged and onFocusChanged
 * both recompute the icon's visibility through setClearIconVisible. onTouchEvent detects taps on
 * the icon, and an optional OnTextClearedListener is told after each clear.
 */
package com.zenlaro.client.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.zenlaro.client.R;
import com.zenlaro.client.common.util.ResourceHelper;

public class ClearableEditText extends AppCompatEditText {

    private static final int DRAWABLE_LEFT = 0;
    private static final int DRAWABLE_TOP = 1;
    private static final int DRAWABLE_RIGHT = 2;
    private static final int DRAWABLE_BOTTOM = 3;

    private Drawable clearIcon;
    private OnTextClearedListener textClearedListener = null;

    public ClearableEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    public void setTextClearedListener(OnTextClearedListener listener) {
        textClearedListener = listener;
    }

    /**
     * Gives the icon explicit square bounds of the x30 dimension. setCompoundDrawables draws a
     * drawable at its own bounds, and the touch hit strip's width is taken from those same bounds,
     * so without them the icon would have no size and no tappable area.
     */
    private void initClearIcon() {
        clearIcon = getResources().getDrawable(R.drawable.close);
        clearIcon.setBounds(0, 0, ResourceHelper.getDimensionPixelSize(R.dimen.x30),
                ResourceHelper.getDimensionPixelSize(R.dimen.x30));
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        // Checked on every edit, so the setText("") in onTouchEvent hides the icon again because
        // the length drops to zero.
        setClearIconVisible(hasFocus() && text.length() > 0);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        setClearIconVisible(focused && length() > 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // a tap released on the right-hand icon clears the text
                Drawable buttonDrawable = getCompoundDrawables()[2];
                // The hit strip ends at the right padding edge and is as wide as the icon's
                // bounds: a width of 600, right padding of 20 and icon width of 30 accept x from
                // 550 to 580. Slot 2 holds the clear icon only while it is visible.
                if (buttonDrawable != null
                        && event.getX() <= getWidth() - getPaddingRight()
                        && event.getX() >= (getWidth() - getPaddingRight() - buttonDrawable.getBounds().width())) {
                    setText("");
                    if (textClearedListener != null) {
                        textClearedListener.onTextCleared();
                    }
                }
                break;
        }

        // The event reaches the superclass in every case, including after a clear, so normal
        // cursor and focus handling still run.
        return super.onTouchEvent(event);
    }

    /**
     * Replaces only the right slot and keeps the other three compound drawables as they are.
     */
    private void setClearIconVisible(boolean visible) {
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                visible ? clearIcon : null,
                getCompoundDrawables()[3]);
    }

    /**
     * Callback fired after the text has been emptied by a tap on the clear icon.
     */
    public interface OnTextClearedListener {
        void onTextCleared();
    }

}
