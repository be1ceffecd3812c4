/*
 * Holds the JSON of a check box row, which Gson fills through the SerializedName keys. It offers
 * getters and no setters. Every field is an object or boxed type, so any key the JSON leaves out
 * reads as null, and callers must treat null as unset. The checked and unchecked looks are whole
 * instances of this same class, nested inside the row.
 */
package com.zomato.ui.lib.data.checkbox;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.atomiclib.data.ColorData;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData;
import com.zomato.ui.atomiclib.data.config.LayoutConfigData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData;
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;

import unnamed.UniversalItemData;

/**
 * A check box row: the check box with a title and a subtitle, an optional left image or icon,
 * separators above and below, a button at the bottom, and the looks it takes when checked and
 * when unchecked.
 */
public class ImageTextCheckBox3Data extends BaseTrackingData implements UniversalItemData {

    /**
     * Gson fills these fields by reflection; Expose matters only to a Gson built to skip fields
     * without it.
     */
    @SerializedName("id") @Expose private String id;
    /**
     * The box itself; title, subtitle and images around it are separate fields.
     */
    @SerializedName("checkbox") @Expose private CheckBoxData checkBoxData;
    @SerializedName("title") @Expose private TextData titleData;
    @SerializedName("subtitle") @Expose private TextData subtitleData;
    @SerializedName("left_image") @Expose private ImageData leftImage;
    /**
     * Image and icon are independent keys; both, either or neither may be present.
     */
    @SerializedName("left_icon") @Expose private IconData leftIcon;
    @SerializedName("bg_color") @Expose private ColorData bgColor;
    @SerializedName("border_color") @Expose private ColorData borderColor;
    /**
     * Float rather than float, so an absent width stays null instead of becoming 0.
     */
    @SerializedName("border_width") @Expose private Float borderWidth;
    @SerializedName("corner_radius") @Expose private Float cornerRadius;
    /**
     * Integer, null when absent; it sits beside the separate has_custom_vertical_padding flag
     * below.
     */
    @SerializedName("vertical_padding") @Expose private Integer verticalPadding;
    @SerializedName("has_custom_vertical_padding") @Expose private Boolean hasCustomVerticalPadding;
    @SerializedName("should_center_vertically") @Expose private Boolean shouldCenterVertically;
    @SerializedName("disable_ripple") @Expose private Boolean disableRipple;
    @SerializedName("wrap_text_width") @Expose private Boolean wrapTextWidth;
    @SerializedName("bottom_button") @Expose private ButtonData bottomButtonData;
    @SerializedName("top_separator") @Expose private SnippetConfigSeparator topSeparator;
    @SerializedName("bottom_separator") @Expose private SnippetConfigSeparator bottomSeparator;
    @SerializedName("separator_layout_config") @Expose private LayoutConfigData separatorLayoutConfig;
    @SerializedName("padding_layout_config") @Expose private LayoutConfigData paddingLayoutConfig;
    /**
     * Same type as the enclosing row, so a state object may itself carry state objects; Gson reads
     * as deep as the JSON nests.
     */
    @SerializedName("checked_state_data") @Expose private ImageTextCheckBox3Data checkedStateData;
    @SerializedName("unchecked_state_data") @Expose private ImageTextCheckBox3Data uncheckedStateData;
    @SerializedName("click_action") @Expose private ActionItemData clickAction;
    /**
     * The accessibility_info key fills a field named contentDescription, which is what its getter
     * returns.
     */
    @SerializedName("accessibility_info") @Expose private AccessibilityVoiceOverData contentDescription;

    /**
     * Each getter returns the stored reference as it is, null included; nothing here defaults or
     * copies.
     */
    public String getId() { return id; }
    public CheckBoxData getCheckBoxData() { return checkBoxData; }
    public TextData getTitleData() { return titleData; }
    public TextData getSubtitleData() { return subtitleData; }
    public ImageData getLeftImage() { return leftImage; }
    public IconData getLeftIcon() { return leftIcon; }
    public ColorData getBgColor() { return bgColor; }
    public ColorData getBorderColor() { return borderColor; }
    public Float getBorderWidth() { return borderWidth; }
    public Float getCornerRadius() { return cornerRadius; }
    public Integer getVerticalPadding() { return verticalPadding; }
    public Boolean getHasCustomVerticalPadding() { return hasCustomVerticalPadding; }
    public Boolean getShouldCenterVertically() { return shouldCenterVertically; }
    public Boolean getDisableRipple() { return disableRipple; }
    public Boolean getWrapTextWidth() { return wrapTextWidth; }
    public ButtonData getBottomButtonData() { return bottomButtonData; }
    public SnippetConfigSeparator getTopSeparator() { return topSeparator; }
    public SnippetConfigSeparator getBottomSeparator() { return bottomSeparator; }
    public LayoutConfigData getSeparatorLayoutConfig() { return separatorLayoutConfig; }
    public LayoutConfigData getPaddingLayoutConfig() { return paddingLayoutConfig; }
    public ImageTextCheckBox3Data getCheckedStateData() { return checkedStateData; }
    public ImageTextCheckBox3Data getUncheckedStateData() { return uncheckedStateData; }
    public ActionItemData getClickAction() { return clickAction; }
    /**
     * Returns the voice-over data from accessibility_info, not a plain string.
     */
    public AccessibilityVoiceOverData getContentDescription() { return contentDescription; }
}
