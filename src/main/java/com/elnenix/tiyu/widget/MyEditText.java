/*
 * An EditText that first runs the normal editor-action handling, including any
 * OnEditorActionListener, then hides the soft keyboard when the action is search or done. Other
 * actions, such as next, leave the keyboard open.
 */
package com.elnenix.tiyu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框 (search boxes and forms): a single-line action such as "search" also closes the soft
 * keyboard after the editor-action listener has run.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onEditorAction(int actionCode) {
        // super runs first so the listener still sees the keyboard up. The keyboard is hidden
        // regardless of what the listener returned.
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_SEARCH || actionCode == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // The view's own window token selects the keyboard session to close; flag 0 adds
                // no conditions to hiding it.
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }
}
