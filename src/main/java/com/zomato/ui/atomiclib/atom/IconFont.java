/*
 * A TextView that draws icon glyphs with the FontLoader IconFont typeface. Both constructors read
 * two booleans from the ICON_FONT styled attributes and then call initialize. initialize sets the
 * typeface, enables anti-aliasing, records the text colour, adds an optional press-effect touch
 * listener and applies the shadow. In edit mode all of this is skipped, so the view keeps plain
 * TextView behaviour. Failures in font loading, the listener and the shadow are logged through
 * TrackingRegistry instead of being thrown.
 */
package com.zomato.ui.atomiclib.atom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.calvizo.storeob.R;

import unnamed.FontLoader;
import unnamed.IconFontStyleable;
import unnamed.PressEffectTouchListener;
import unnamed.TrackingRegistry;

public class IconFont extends TextView {
    public final FontLoader.FontType typeface = FontLoader.FontType.IconFont;
    public int textColor;
    public boolean pressEffect;
    public boolean shadowOnIconFont;

    public IconFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Returning here leaves pressEffect and shadowOnIconFont false and skips initialize.
        if (isInEditMode()) {
            return;
        }
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, IconFontStyleable.ICON_FONT);
        // Index 0 is the press-effect flag and index 1 the shadow flag, in the order of
        // IconFontStyleable.ICON_FONT. Both default to false when the attribute is absent.
        this.pressEffect = styledAttrs.getBoolean(0, false);
        this.shadowOnIconFont = styledAttrs.getBoolean(1, false);
        // Recycled right after the two reads and before initialize, which reads only the fields.
        styledAttrs.recycle();
        initialize();
    }

    public IconFont(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (isInEditMode()) {
            return;
        }
        TypedArray styledAttrs = getContext().obtainStyledAttributes(attrs, IconFontStyleable.ICON_FONT);
        this.pressEffect = styledAttrs.getBoolean(0, false);
        this.shadowOnIconFont = styledAttrs.getBoolean(1, false);
        styledAttrs.recycle();
        initialize();
    }

    private FontLoader.FontType getTypeFace() {
        return this.typeface;
    }

    public final void initialize() {
        try {
            // Font-loading errors, including Errors since Throwable is caught, are logged, and the
            // view keeps its current typeface.
            getContext();
            setTypeface(FontLoader.loadTypeface(this.typeface));
        } catch (Throwable e) {
            TrackingRegistry.logException(e);
        }
        // Bit 1 is Paint.ANTI_ALIAS_FLAG, so this turns on anti-aliasing and keeps every other
        // paint flag.
        setPaintFlags(getPaintFlags() | 1 | 1);
        // Captured after the typeface is set. A later setTextColor call does not update this
        // field.
        this.textColor = getCurrentTextColor();
        try {
            if (this.pressEffect) {
                // The listener is attached only when the press-effect attribute was true at
                // construction.
                setOnTouchListener(new PressEffectTouchListener(this));
            }
        } catch (Exception e) {
            TrackingRegistry.logException(e);
        }
        applyShadow();
    }

    public final void applyShadow() {
        try {
            if (this.shadowOnIconFont) {
                // Both branches use radius 2 and offset (1, 1). Turning the shadow off swaps in
                // the transparent colour rather than removing the shadow layer.
                setShadowLayer(2.0f, 1.0f, 1.0f, getResources().getColor(R.color.text_shadow));
            } else {
                setShadowLayer(2.0f, 1.0f, 1.0f, getResources().getColor(R.color.color_transparent));
            }
        } catch (Exception e) {
            TrackingRegistry.logException(e);
        }
    }

    public boolean getShadowOnIconFont() {
        return this.shadowOnIconFont;
    }

    /**
     * The new flag takes effect at once because applyShadow runs here.
     */
    public void setShadowOnIconfont(boolean shadow) {
        this.shadowOnIconFont = shadow;
        applyShadow();
    }
}
