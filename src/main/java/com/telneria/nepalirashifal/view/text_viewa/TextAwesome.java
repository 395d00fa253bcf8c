/*
 * A text view whose instances all share one font loaded from the app's assets.
 */
package com.telneria.nepalirashifal.view.text_viewa;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A {@link android.support.v7.widget.AppCompatTextView} with the Font Awesome font, for icon buttons.
 */

public class TextAwesome extends AppCompatTextView {

    /**
     * Shared across instances and loaded by the first constructor call, so the asset is read only
     * once per process.
     */
    private static Typeface sTypeface;

    public TextAwesome(Context context) {
        this(context, null);
    }

    public TextAwesome(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextAwesome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (sTypeface == null) {
            // createFromAsset throws if the font file is absent, so the view cannot be built then.
            sTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome-webfont.ttf");
        }
        setTypeface(sTypeface);
    }
}
