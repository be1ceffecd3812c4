/*
 * A secondary search field with a left icon, single-line input ending in a Done key, an optional
 * right-side action text and compact or normal padding. Every constructor ends in the
 * four-argument one. It reads the attributes when they are given, then sets the hint, right
 * action, left icon, input options, margins and padding in that order.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.calvizo.storeob.R;

import unnamed.ResourceUtils;
import unnamed.StyleableAttrs;

public class SecondarySearchEditText extends ZEditTextFinal {

    public String hint;
    public String rightActionText;
    public View.OnClickListener rightActionListener;
    /**
     * When true, side padding shrinks to nitro_padding_8 and top padding drops to 0.
     */
    public boolean compact;
    /**
     * When false, the constructor removes all margins from crossAndFlexLayout.
     */
    public boolean keepMargins = false;

    public SecondarySearchEditText(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public SecondarySearchEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SecondarySearchEditText(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, 0);

        // With null attrs the fields keep their defaults: a null hint is skipped, and a null right
        // action text hides the right button.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.SecondarySearchEditText);
            try {
                hint = a.getString(1);
                rightActionText = a.getString(3);
                compact = a.getBoolean(2, false);
                keepMargins = a.getBoolean(0, false);
            } finally {
                a.recycle();
            }
        }
        binding.textInputLayout.setHintEnabled(false);

        if (hint != null) {
            setHint(hint);
        }
        updateRightAction();
        binding.leftIconContainer.setVisibility(VISIBLE);
        binding.leftIcon.setVisibility(VISIBLE);
        binding.editText.setFontFace(1);
        binding.editText.setSingleLine();
        binding.editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        if (!keepMargins) {
            // The cast needs crossAndFlexLayout to sit in a FrameLayout. Other params would throw
            // ClassCastException.
            FrameLayout.LayoutParams crossAndFlexLayoutParams = (FrameLayout.LayoutParams) binding.crossAndFlexLayout.getLayoutParams();
            crossAndFlexLayoutParams.setMargins(0, 0, 0, 0);
            binding.crossAndFlexLayout.setLayoutParams(crossAndFlexLayoutParams);
        }
        // Example: compact=true gives nitro_padding_8 on the sides and 0 on top, and compact=false
        // gives nitro_side_padding and nitro_between_padding. The bottom always gets
        // nitro_between_padding.
        final int textViewLeftAndRightPadding = ResourceUtils.getDimensionPixelOffset(compact ? R.dimen.nitro_padding_8 : R.dimen.nitro_side_padding);
        final int textViewTopAndBottomPadding = compact ? 0 : ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_between_padding);
        setPadding(textViewLeftAndRightPadding, textViewTopAndBottomPadding, textViewLeftAndRightPadding, ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_between_padding));
    }

    @Override
    public void setHint(String hint) {
        binding.editText.setHint(hint);
    }

    private void setRightActionText(int txtColor) {
        if (TextUtils.isEmpty(rightActionText)) {
            binding.rightActionButton.setVisibility(View.GONE);
        } else {
            binding.rightActionButton.setVisibility(View.VISIBLE);
            binding.rightActionButton.setText(rightActionText);
            binding.rightActionButton.setColor(txtColor);
        }
    }

    public void setImeOptions(int typeOfKeyboardOption) {
        binding.editText.setImeOptions(typeOfKeyboardOption);
    }

    /**
     * A null or empty rightActionText hides the button. Otherwise the button is shown with that
     * text.
     */
    public final void updateRightAction() {
        if (TextUtils.isEmpty(rightActionText)) {
            binding.rightActionButton.setVisibility(View.GONE);
        } else {
            binding.rightActionButton.setVisibility(View.VISIBLE);
            binding.rightActionButton.setText(rightActionText);
        }
    }


    /**
     * The text is stored before the refresh because updateRightAction reads the field.
     */
    @Override
    public void setRightActionText(String rightActionText) {
        this.rightActionText = rightActionText;
        updateRightAction();
    }

    /**
     * The listener is kept in rightActionListener and put on the button alone. PromoEditText
     * overrides this to bind the container instead.
     */
    public void setOnRightActionClickListener(View.OnClickListener rightActionClickListener) {
        rightActionListener = rightActionClickListener;
        binding.rightActionButton.setOnClickListener(rightActionClickListener);
    }
}
