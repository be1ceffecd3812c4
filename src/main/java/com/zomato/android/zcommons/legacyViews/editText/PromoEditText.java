/*
 * A promo-code field built on the secondary search field. After the parent constructor finishes,
 * applyPromoStyle replaces its padding, limits input to one line, zeroes the edit text's inner
 * padding and gives the progress view a blue colour. The public setters let callers tune padding
 * from LayoutConfigData, left icon visibility, the right button's colour and size and sub text
 * visibility. setOnClickListenerOnEditText makes the field work as a tap target instead of an
 * input.
 */
package com.zomato.android.zcommons.legacyViews.editText;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvizo.storeob.R;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;

import unnamed.ResourceUtils;

public class PromoEditText extends SecondarySearchEditText {

    public PromoEditText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPromoStyle();
    }

    public PromoEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyPromoStyle();
    }

    private void applyPromoStyle() {
        // This overrides the padding the parent constructor set: none at the sides, page-side
        // spacing on top and extra spacing at the bottom.
        setPadding(ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side), ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_0), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra));
        setMaxLines(1);
        binding.editText.setPadding(0, 0, 0, 0);
        binding.progressView.setCustomColor(R.color.sushi_blue_500);
        // The right button gets getPadding on both sides and micro spacing at the bottom.
        binding.rightActionButton.setPadding(getPadding(), 0, getPadding(), ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro));
    }

    /**
     * The dimension is resolved again on every call.
     */
    public int getPadding() {
        return ResourceUtils.getDimensionPixelOffset(R.dimen.nitro_padding_8);
    }

    /**
     * A null config leaves the padding unchanged. Each getter is used as a dimension resource id
     * and turned into pixels, so it must name a valid dimension resource.
     */
    public void setEditTextFinalPadding(LayoutConfigData layoutConfigData) {
        if (layoutConfigData == null) {
            return;
        }
        binding.editText.setPadding(getResources().getDimensionPixelOffset(layoutConfigData.getPaddingStart()),
                getResources().getDimensionPixelOffset(layoutConfigData.getPaddingTop()),
                getResources().getDimensionPixelOffset(layoutConfigData.getPaddingEnd()),
                getResources().getDimensionPixelOffset(layoutConfigData.getPaddingBottom()));
    }

    public void setLeftIconVisibilty(boolean leftIconVisibility) {
        binding.leftIcon.setVisibility(leftIconVisibility ? VISIBLE : GONE);
    }

    /**
     * Turning off focus in touch mode means a tap runs the listener without starting text entry.
     * The same listener goes on the edit text, its input layout and this view, so a tap anywhere
     * reaches it.
     */
    public void setOnClickListenerOnEditText(View.OnClickListener clickListener) {
        binding.editText.setFocusableInTouchMode(false);
        binding.editText.setOnClickListener(clickListener);
        binding.textInputLayout.setOnClickListener(clickListener);
        setOnClickListener(clickListener);
    }

    @Override
    public void setOnRightActionClickListener(View.OnClickListener clickListener) {
        rightActionListener = clickListener;
        binding.rightActionContainer.setOnClickListener(clickListener);
    }

    /**
     * True gives the blue 500 colour and false the grey 400.
     */
    public void setRightButtonColor(boolean applyColor) {
        if (applyColor) {
            binding.rightActionButton.setColor(ResourceUtils.getColor(R.color.sushi_blue_500));
        } else {
            binding.rightActionButton.setColor(ResourceUtils.getColor(R.color.sushi_grey_400));
        }
    }

    public void setRightButtonPadding(LayoutConfigData layoutConfigData) {
        if (layoutConfigData == null) {
            return;
        }
        binding.rightActionButton.setPadding(getResources().getDimensionPixelOffset(layoutConfigData.getPaddingStart()),
                getResources().getDimensionPixelOffset(layoutConfigData.getPaddingTop()),
                getResources().getDimensionPixelOffset(layoutConfigData.getPaddingEnd()),
                getResources().getDimensionPixelOffset(layoutConfigData.getPaddingBottom()));
    }

    public void setRightButtonSize(int type) {
        binding.rightActionButton.setTextSizeType(type);
    }

    public void setSubtextViewVisibility(boolean visibilty) {
        if (visibilty) {
            binding.subTextView.setVisibility(VISIBLE);
        } else {
            binding.subTextView.setVisibility(GONE);
        }
    }
}
