/*
 * Parses HTML into the TextView, using an ImageGetter that returns a 1x1 transparent
 * LevelListDrawable placeholder for each image and starts a Glide bitmap load for it. When the
 * bitmap arrives, it becomes level 1 of that same placeholder. The placeholder is resized, scaled
 * down to the TextView's inner width if the image is wider, and switched to level 1. The text is
 * then set again so the layout picks up the new size. LinkMovementMethod makes links in the HTML
 * clickable.
 */
package com.elnenix.tiyu.widget;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 富文本显示: shows HTML in a TextView; each &lt;img&gt; is loaded with Glide, scaled to the text
 * width, and put in place when it arrives.
 */
public class RichTextUtils {

    public static void showRichHtmlWithImageContent(final TextView textView, String html) {
        // Null becomes empty text instead of reaching Html.fromHtml.
        if (html == null) {
            html = "";
        }
        final String content = html;
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // The null TagHandler leaves tags that Html does not know to its default handling.
        textView.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {
                final LevelListDrawable holder = new LevelListDrawable();
                Drawable empty = new ColorDrawable(0x00000000);
                // Level 0 holds a transparent placeholder with 1x1 bounds, so the image takes
                // almost no room until it loads. The same holder object is returned now and
                // updated in place later.
                holder.addLevel(0, 0, empty);
                holder.setBounds(0, 0, 1, 1);
                // A CustomTarget built without a size asks Glide for the bitmap at its original
                // size.
                Glide.with(textView.getContext()).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        BitmapDrawable drawable = new BitmapDrawable(textView.getResources(), resource);
                        // This is the width available for text. It is 0 or less before the view
                        // has been laid out, and then the image keeps its own size.
                        int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        int width = resource.getWidth();
                        int height = resource.getHeight();
                        // Images are scaled only down, never up, keeping the aspect ratio:
                        // 1200x800 in a 600px-wide text area becomes 600x400.
                        if (maxWidth > 0 && width > maxWidth) {
                            height = height * maxWidth / width;
                            width = maxWidth;
                        }
                        // The level is added before setLevel(1), so there is a drawable to switch
                        // to. The holder's bounds, not the bitmap's, decide the drawn size.
                        holder.addLevel(1, 1, drawable);
                        holder.setBounds(0, 0, width, height);
                        holder.setLevel(1);
                        // Re-set the text so the line heights take the image size.
                        textView.setText(textView.getText());
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
                return holder;
            }
        }, null));
    }
}
