/*
 * A two-state toggle button built on a FrameLayout, whose label, icon, text colour and background
 * all follow selectedState and a FILL or OUTLINE style. The constructors read the XML attributes
 * into fields, then inflate the layout and draw the starting state. A click flips the state,
 * subject to an optional network check and an optional guard listener, redraws it, and then
 * notifies the listener. All drawing goes through setButtonState, which sets the text colour,
 * rebuilds the spanned label in updateText and replaces the background. The text and icon setters
 * redraw only the label.
 */
package com.zomato.android.zcommons.legacyViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.calvizo.storeob.R;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.lib.utils.DrawableUtils;

import unnamed.CustomTypefaceSpan;
import unnamed.NetworkUtils;
import unnamed.ResourceUtils;
import unnamed.StyleableAttrs;
import unnamed.ThemeUtils;
import unnamed.ViewSizeUtils;

public class ZUKToggleButton extends FrameLayout {
    /**
     * Default icon glyph for the selected state. It is read from resources once, when the class is
     * initialised.
     */
    public static final String TICK_ICON_TEXT = ResourceUtils.getString(R.string.iconfont_tick);
    /**
     * Serves as the fill for a selected FILL button, the stroke for a selected OUTLINE button, the
     * text colour of an unselected FILL button, and the fallback stroke of an unselected button.
     */
    public int gradientColor;
    /**
     * -1, which is also the int value of opaque white, means no colour was given, and
     * getUnfilledStrokeColor then uses gradientColor.
     */
    public int unfilledStrokeColor;
    public String text;
    /**
     * When the attribute is empty this falls back to text, and to "" if that is null too.
     */
    public String selectedText;
    public ZTextView textView;
    public String iconText;
    public String selectedIconText;
    public ToggleClickListener toggleClickListener;
    public float cornerRadius;
    public boolean animateChanges = false;
    /**
     * Applied by upper-casing the button text in updateText rather than through setAllCaps, so the
     * icon glyph spliced into it keeps its case.
     */
    public boolean allCaps = true;
    public ToggleStyle style;
    public float textSize;
    /**
     * When true, a click while offline only shows a toast, with no toggle and no listener call.
     */
    public boolean networkDependent = false;

    /**
     * parseAttributes must run before initView, because initView reads textSize, style and
     * selectedState.
     */
    public ZUKToggleButton(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context, attrs);
        initView(context);
    }

    public ZUKToggleButton(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttributes(context, attrs);
        initView(context);
    }

    /**
     * The style attribute's integer is used as the ordinal: 0 is FILL and 1 is OUTLINE.
     */
    public enum ToggleStyle {
        FILL,
        OUTLINE
    }

    /**
     * The order of checks is network, then guard, then flip, then notify. A guard veto returns
     * before both the flip and the notification.
     */
    private View.OnClickListener getButtonClickListener() {
        return view -> {
            if (!networkDependent || NetworkUtils.isNetworkAvailable(getContext())) {
                if (toggleClickListener instanceof GuardedToggleClickListener) {
                    GuardedToggleClickListener outsideListener = ((GuardedToggleClickListener) toggleClickListener);
                    if (!outsideListener.canToggle()) {
                        return;
                    }
                }

                // This branch is only reached when the network is not required or was found
                // available. The network is checked again only when both networkDependent and
                // animateChanges are set.
                if (!networkDependent || !animateChanges || NetworkUtils.isNetworkAvailable(getContext())) {
                    selectedState = !selectedState;
                    setButtonState(animateChanges);
                }

                // The listener runs after the flip, so getSelectedState already returns the new
                // value. It runs even when the re-check above skipped the flip.
                if (null != toggleClickListener) {
                    toggleClickListener.onToggleButtonClicked();
                }
            } else {
                Toast.makeText(getContext(), ResourceUtils.getString(R.string.emptycases_no_internet), Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * FILL shows white text on the filled selected background and gradientColor when unselected.
     * OUTLINE always uses black text.
     */
    public final void updateTextColor() {
        switch (style) {
            case FILL:
                textView.setTextColor(selectedState ? ResourceUtils.getColor(R.color.color_white) : getGradientColor());
                break;
            case OUTLINE:
                textView.setTextColor(ResourceUtils.getColor(R.color.sushi_black));
                break;
        }
    }

    /**
     * Attributes are read by index into StyleableAttrs.ZUKToggleButton, and every read happens
     * before recycle.
     */
    public final void parseAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.ZUKToggleButton);
        text = array.getString(10);
        selectedText = array.getString(7);
        if (TextUtils.isEmpty(selectedText)) {
            selectedText = text;
        }
        iconText = array.getString(9);
        selectedIconText = array.getString(6);
        gradientColor = array.getColor(13, ResourceUtils.getColor(R.color.z_pastel_green));
        animateChanges = array.getBoolean(2, false);
        cornerRadius = array.getDimension(3, ResourceUtils.getDimension(R.dimen.size_100));
        textSize = array.getDimension(8, ResourceUtils.getDimension(R.dimen.dimen_10));
        selectedState = array.getBoolean(5, false);
        allCaps = array.getBoolean(11, true);
        networkDependent = array.getBoolean(0, false);
        unfilledStrokeColor = array.getColor(14, -1);
        // An int outside 0..1 makes values() throw ArrayIndexOutOfBoundsException.
        style = ToggleStyle.values()[array.getInt(12, 0)];
        array.recycle();
        // The null defaults act only on fields and so run after recycle. For example, an empty
        // selected text and a null text first become null, then "".
        if (getSelectedText() == null) {
            selectedText = "";
        }
        if (getIconText() == null) {
            iconText = "";
        }
        if (getSelectedIconText() == null) {
            selectedIconText = TICK_ICON_TEXT;
        }
    }

    public final void initView(Context context) {
        // Clearing the children first keeps a repeated call from stacking a second inflated
        // layout.
        removeAllViews();
        inflate(context, R.layout.zuk_toggle_layout, this);
        textView = findViewById(R.id.button_textview);
        // Caps are turned off here because updateText upper-cases only the text part.
        textView.setAllCaps(false);
        // The frame itself gets the internal click handler. A later setOnClickListener on this
        // view would replace it.
        super.setOnClickListener(getButtonClickListener());
        // textSize was read with getDimension, which returns pixels, so it is applied in PX units.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        updateTextColor();
        setButtonState(false);
    }

    /**
     * Builds the label for the current state. The icon string gets its own typeface span, then
     * either stands alone when the text is empty, or replaces the first "$" in the text.
     */
    public final void updateText() {
        String iconString = selectedState ? getSelectedIconText() : getIconText();
        String buttonText = selectedState ? getSelectedText() : getText();
        SpannableString iconSpannable = new SpannableString(iconString);
        CharSequence displayText = iconSpannable;
        // The span uses the theme's icon font. Its colour is white for FILL and black for OUTLINE,
        // whatever the state.
        iconSpannable.setSpan(new CustomTypefaceSpan(ThemeUtils.getFontFromAttr(getContext(), R.attr.fontFamilyIcon),
                ResourceUtils.getColor(style == ToggleStyle.FILL
                        ? R.color.color_white
                        : R.color.sushi_black),
                ResourceUtils.getDimension(R.dimen.dimen_10)), 0,
                iconSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Example: text "add $" with allCaps gives "ADD $", and index 4 is replaced by the icon.
        // Text with no "$" shows no icon at all.
        if (!TextUtils.isEmpty(buttonText)) {
            if (allCaps) {
                buttonText = buttonText.toUpperCase();
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(buttonText);
            // The first "$" in the text marks where the icon is placed
            int iconIndex = buttonText.indexOf("$");
            if (iconIndex >= 0) {
                builder.replace(iconIndex, iconIndex + 1, displayText);
            }
            displayText = builder;
        }
        textView.setText(displayText);
    }

    public int getGradientColor() {
        return gradientColor;
    }

    public String getIconText() {
        return iconText;
    }

    public String getSelectedIconText() {
        return selectedIconText;
    }

    public boolean getSelectedState() {
        return selectedState;
    }

    public String getSelectedText() {
        return selectedText;
    }

    public String getText() {
        return text;
    }

    public int getUnfilledStrokeColor() {
        return unfilledStrokeColor == -1
            ? getGradientColor()
            : unfilledStrokeColor;
    }

    /**
     * The single source of truth that the click handler, updateTextColor, updateText and
     * setButtonState all read.
     */
    public boolean selectedState = false;

    /**
     * Read on each click, so the change applies from the next click on.
     */
    public void setActionNetworkDependent(boolean actionNetworkDependent) {
        networkDependent = actionNetworkDependent;
    }

    /**
     * Both branches start the transition before changing the text or background, so the layout
     * change can animate. A selected button gets a rippled background for its style, and an
     * unselected one gets a white rounded background with a stroke.
     */
    public void setButtonState(boolean animate) {
        updateTextColor();
        if (selectedState) {
            if (animate) {
                TransitionManager.beginDelayedTransition(this);
            }
            updateText();
            switch (style) {
                case FILL:
                    int color = getGradientColor();
                    float radius = cornerRadius;
                    int rippleColor = ResourceUtils.getColor(R.color.white_feedback_color);
                    // Eight radii are given, one x and one y value for each of the four corners,
                    // all equal here.
                    float[] corners = {radius, radius, radius, radius, radius, radius, radius, radius};
                    GradientDrawable backgroundShape = new GradientDrawable();
                    backgroundShape.setShape(GradientDrawable.RECTANGLE);
                    backgroundShape.setColor(color);
                    backgroundShape.setCornerRadii(corners);
                    GradientDrawable mask = new GradientDrawable();
                    mask.setShape(GradientDrawable.RECTANGLE);
                    mask.setColor(rippleColor);
                    mask.setCornerRadii(corners);
                    setBackground(DrawableUtils.createRippleDrawable(rippleColor, backgroundShape, corners, corners));
                    break;
                case OUTLINE:
                    // OUTLINE keeps a light themed fill and marks selection with a gradientColor
                    // stroke whose width is the pico spacing.
                    int color2 = ResourceUtils.getColorFromAttr(R.attr.themeColor050);
                    float radius2 = cornerRadius;
                    int strokeColor2 = getGradientColor();
                    int rippleColor2 = ResourceUtils.getColor(R.color.white_feedback_color);
                    float[] corners2 = {radius2, radius2, radius2, radius2, radius2, radius2, radius2, radius2};
                    int strokeWidth = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico);
                    GradientDrawable backgroundShape2 = new GradientDrawable();
                    backgroundShape2.setShape(GradientDrawable.RECTANGLE);
                    backgroundShape2.setColor(color2);
                    backgroundShape2.setCornerRadii(corners2);
                    backgroundShape2.setStroke(strokeWidth, strokeColor2);
                    setBackground(DrawableUtils.createRippleDrawable(rippleColor2, backgroundShape2, corners2, corners2));
                    break;
            }
        } else {
            if (animate) {
                TransitionManager.beginDelayedTransition(this);
            }
            updateText();
            // The unselected look is the same for both styles: white fill with the unfilled stroke
            // colour.
            ViewSizeUtils.setRoundedStrokeBackground(cornerRadius, ResourceUtils.getColor(R.color.color_white), getUnfilledStrokeColor(), ZUKToggleButton.this);
        }
    }

    /**
     * Redraws at once without animation, using the new colour.
     */
    public void setGradientColor(int gradientColor) {
        this.gradientColor = gradientColor;
        updateTextColor();
        setButtonState(false);
    }

    /**
     * A programmatic change animates only when animateChanges is set. Unlike a click, it skips the
     * network check and the guard, and it does not notify toggleClickListener.
     */
    public void setSelectedState(boolean selected) {
        boolean animate = animateChanges && animateChanges;
        selectedState = selected;
        setButtonState(animate);
    }

    /**
     * Only the label is rebuilt. The text colour and background stay as they are.
     */
    public void setSelectedText(String selectedText) {
        this.selectedText = selectedText;
        updateText();
    }

    public void setSelectedToggleIcon(String selectedIconText) {
        this.selectedIconText = selectedIconText;
        updateText();
    }

    public void setText(String text) {
        this.text = text;
        updateText();
    }

    /**
     * If the listener is a GuardedToggleClickListener, its canToggle is asked before each click
     * takes effect.
     */
    public void setToggleButtonClickListener(ToggleClickListener onToggleButtonClickListener) {
        toggleClickListener = onToggleButtonClickListener;
    }

    public void setToggleIcon(String iconText) {
        this.iconText = iconText;
        updateText();
    }

    public interface ToggleClickListener {
        void onToggleButtonClicked();
    }

    /**
     * When canToggle returns false, the click neither toggles nor calls onToggleButtonClicked.
     */
    public interface GuardedToggleClickListener extends ToggleClickListener {
        boolean canToggle();
    }
}
