/*
 * Binds only the title text view of JTSPDFAttachmentActivity, searching from the decor view by
 * default, and nulls it on unbind; the PDFView is looked up by the activity itself.
 */
package com.elnenix.tiyu.module.home.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnenix.tiyu.R;

public class JTSPDFAttachmentActivity_ViewBinding implements Unbinder {
  public JTSPDFAttachmentActivity target;

  @UiThread
  public JTSPDFAttachmentActivity_ViewBinding(JTSPDFAttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JTSPDFAttachmentActivity_ViewBinding(JTSPDFAttachmentActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JTSPDFAttachmentActivity target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
  }
}
