/*
 * Text view that draws its text in a font loaded from the app's assets. All three constructors end
 * in the last one, which creates the typeface once and applies it to each instance.
 */
package com.telneria.nepalirashifal.view.text_viewa;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A {@link android.support.v7.widget.AppCompatTextView} with Opal font.
 */

public class OpalFontTextView extends AppCompatTextView {

    /**
     * Shared by every instance so the asset is read only once, and it is set on first construction
     * and never cleared.
     */
    private static Typeface sTypeface;

    public OpalFontTextView(Context context) {
        this(context, null);
    }

    public OpalFontTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpalFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (sTypeface == null) {
            sTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Opal.TTF");
        }
        setTypeface(sTypeface);
    }
}
