/*
 * Turns the shared edit-text layout into a primary search field. The label hint is off, the text
 * size is fixed, the clear/flex area is hidden and error messages are ignored. A hint and a sub
 * text are read from XML. Both constructors read the attributes before setupViews, which depends
 * on them.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvizo.storeob.R;
import com.zomato.android.zcommons.legacyViews.NitroTextView;

import unnamed.ResourceUtils;
import unnamed.StyleableAttrs;

public class PrimarySearchEditText extends ZEditTextFinal {

    public String subText;

    public String hint;

    public PrimarySearchEditText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        setupViews();
    }

    /**
     * Index 0 holds the hint and index 1 the sub text. The finally block recycles the TypedArray
     * even if a read throws.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.PrimarySearchEditText);
        try {
            subText = a.getString(1);
            hint = a.getString(0);
        } finally {
            a.recycle();
        }
    }

    /**
     * A null or empty value hides the sub text line. Otherwise it is shown with text type 24 in
     * grey.
     */
    private void setSubTextValues(String subText) {
        if (TextUtils.isEmpty(subText)) {
            binding.subTextView.setVisibility(View.GONE);
        } else {
            binding.subTextView.setVisibility(View.VISIBLE);
            ((NitroTextView) binding.subTextView).setNitroTextViewType(24);
            binding.subTextView.setTextColor(ResourceUtils.getColor(R.color.z_color_grey));
            binding.subTextView.setText(subText);
        }
    }

    public final void setupViews() {
        binding.textInputLayout.setHintEnabled(false);
        binding.editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResourceUtils.getDimensionPixelSize(R.dimen.size_20));
        // With no hint attribute, the layout's own hint is left in place.
        if (hint != null) {
            setHint(hint);
        }
        setSubTextValues(subText);
        binding.editText.setFontFace(2);
        // This stays hidden here and also in the override below, so text-count updates never show
        // it again.
        binding.crossAndFlexLayout.setVisibility(View.GONE);
    }

    @Override
    public void setHint(String hint) {
        if (hint != null) {
            binding.editText.setHint(hint);
        }
    }

    /**
     * The value is stored and the sub text line is redrawn at once.
     */
    public void setSubText(String subText) {
        this.subText = subText;
        setSubTextValues(subText);
    }

    @Override
    public void setRightActionVisiblityAccordingToCount(String textString) {
        binding.crossAndFlexLayout.setVisibility(View.GONE);
    }

    @Override
    public void setError(String msg) {
        // Errors are not shown on this field
    }

    /**
     * Runs the same steps in the same order as the two-argument constructor.
     */
    public PrimarySearchEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setupViews();
    }
}
