// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView, which no registry serves.
// A full-window FrameLayout hosted in a transparent Dialog: it inflates the subclass's impl layout
// into a content box once (then calls onCreate()), dims the rest, and closes on a touch outside or
// on back as its PopupInfo allows, calling onShow()/onDismiss() and the builder's callback.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {
    protected static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();
    protected final FrameLayout implContainer;
    private Dialog dialog;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        implContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(limit(widthSpec, getMaxWidth()), limit(heightSpec, getMaxHeight()));
            }
        };
        implContainer.setClickable(true);
        addView(implContainer);
    }

    private static int limit(int spec, int max) {
        if (max <= 0) return spec;
        int size = MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(spec));
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's content; by default the impl layout. */
    protected View createImplView() {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, implContainer, false);
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    /** Where the content box sits in the window. */
    protected LayoutParams createContentParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Called once the window is laid out, to place the content next to popupInfo.atView. */
    protected void doAttach() {
    }

    public BasePopupView show() {
        Context context = getContext();
        if (showing || (context instanceof Activity && ((Activity) context).isFinishing())) return this;
        if (!created) {
            created = true;
            View impl = createImplView();
            if (impl != null) implContainer.addView(impl);
            // Only onShow and onDismiss reach the builder's callback here; XPopup also calls the
            // callback's onCreated and beforeShow.
            onCreate();
        }
        implContainer.setLayoutParams(createContentParams());
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
        if (dialog == null) {
            dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (showing) dismiss(); // closed by the back key
                }
            });
        }
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        showing = true;
        dialog.show();
        post(new Runnable() {
            @Override
            public void run() {
                doAttach();
            }
        });
        // This runs at once, before the window is laid out, since the stub has no animation;
        // XPopup calls onShow after its show animation ends.
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        if (popupInfo.autoOpenSoftInput) openSoftInput(this);
        return this;
    }

    private boolean openSoftInput(View view) {
        if (view instanceof EditText) {
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.showSoftInput(view, 0);
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (openSoftInput(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        // This runs as soon as the dialog closes, while XPopup calls onDismiss after its dismiss
        // animation ends.
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
        if (popupInfo.isDestroyOnDismiss && dialog != null) {
            if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
            dialog = null;
        }
    }

    public void toggle() {
        if (showing) dismiss();
        else show();
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Rect content = new Rect();
            implContainer.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY()) && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }
}
