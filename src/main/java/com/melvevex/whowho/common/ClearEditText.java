/*
 * Adds a right-side clear icon to an app-compat edit text, shown only while the field is focused
 * and non-empty. Releasing a touch on the icon clears the text and any error, then runs an
 * optional callback. The view listens to its own touches, focus and text. Its listener setters
 * store the caller's listener for chaining rather than replacing the view's own. The left drawable
 * is remembered so that toggling the icon keeps it.
 */
package com.melvevex.whowho.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.whox2.lguplus.R;

public class ClearEditText extends AppCompatEditText implements android.text.TextWatcher, View.OnTouchListener, View.OnFocusChangeListener {


    Runnable clearListener = null;
    private Drawable clearIcon;
    private Drawable leftDrawable;
    private View.OnTouchListener userTouchListener;
    private View.OnFocusChangeListener userFocusListener;

    public ClearEditText(final @NonNull Context context) {
        super(context);
        initView();
    }


    public ClearEditText(final @NonNull Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ClearEditText(final @NonNull Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.ic_search_clear));
        // setCompoundDrawables draws a drawable at its existing bounds, so without this the icon
        // would have zero size.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // Registers through super because this class's own setters only store a caller listener;
        // going through them would never attach the view itself.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);

    }

    /**
     * 캔슬 아이콘 on/off
     *
     * @param on {@code true} 캔슬 아이콘 보이기
     */
    private void setClearIconVisible(boolean on) {
        clearIcon.setVisible(on, false);
        setCompoundDrawables(leftDrawable, null, (on) ? clearIcon : null, null);
    }


    /**
     * 사용자 클릭
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        int x = (int) event.getX();
        // The icon zone starts one icon width in from the right padding. For example, width 500,
        // padding 20 and icon 48 give end 432, so a touch at x 440 hits the icon.
        int end = getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();

        if (clearIcon.isVisible() && x > end) {

            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText(null);

                if (clearListener != null) {
                    clearListener.run();
                }
            }
            // Every event inside the visible icon zone is consumed here, so the caller's touch
            // listener never sees it; the text is cleared only on release.
            return true;
        } else {
            if (userTouchListener != null) {
                return userTouchListener.onTouch(v, event);
            }
            return false;
        }
    }

    /**
     * 사용자 등록 클릭리스너
     */
    @Override
    public void setOnTouchListener(View.OnTouchListener l) {
        userTouchListener = l;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }

        if (userFocusListener != null) {
            userFocusListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 왼쪽 아이콘을 기억해 두었다가 캔슬 아이콘을 켜고 끌 때 유지한다.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        leftDrawable = left;
    }



    public void setOnClearText(Runnable listener){
        this.clearListener = listener;
    }

    /**
     * EditText Focus 리스너를 사용자가 변경하기 위해서.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        userFocusListener = listener;
        if (userFocusListener != null) {
            // Reports the current focus at once, so the new listener starts in step without
            // waiting for the next change.
            userFocusListener.onFocusChange(this, this.hasFocus());
        }
    }


    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Only a focused field shows the icon; text set while unfocused leaves it hidden until
        // focus arrives.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}
