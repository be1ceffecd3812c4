/*
 * Describes one checkbox row for CheckboxSnippet. Gson fills the serialized fields from JSON,
 * while spacing, layout, border and radius values come only from Kotlin callers. The snippet reads
 * title, subtitle, isChecked, isTrailing, bg_color and border_data. It writes the user's choice
 * back into isChecked, so the same instance carries the new state to the form listener.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.BorderProvider
import unnamed.CornerRadiusProvider
import unnamed.IdentifierSettable
import unnamed.ShouldAddOffsetProvider
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * shouldAddOffset has no default, so every Kotlin call must pass it. bg_color here tints the
 * checkboxes in CheckboxSnippet, not the row background.
 */
class CheckBoxModel(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("is_checked") @Expose var isChecked: Boolean? = null,
    @SerializedName("is_trailing_checkbox") @Expose val isTrailing: Boolean? = null,
    @SerializedName("id") @Expose override var id: String? = null,
    @SerializedName("bg_color") @Expose val color: ColorData? = null,
    @SerializedName("click_action") @Expose var clickAction: ActionItemData? = null,
    @SerializedName("checked_click_action") @Expose var checkedClickAction: ActionItemData? = null,
    @SerializedName("unchecked_click_action") @Expose var uncheckedClickAction: ActionItemData? = null,
    @SerializedName("border_data") @Expose val insideborder: Border? = null,
    // Accepted for callers but not stored
    shouldAddVerticalMargin: Boolean? = false,
    override var spacingConfiguration: SpacingConfig? = null,
    val layoutConfig: LayoutConfigData? = null,
    override var border: Border? = null,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    override val shouldAddOffset: Boolean?
) : BaseTrackingData(), IdentifierSettable, UniversalItemData, ShouldAddOffsetProvider,
    SpacingConfigurable, BorderProvider, CornerRadiusProvider, BackgroundColorProvider {

    /**
     * Kept apart from the constructor's color: this snippet_bg_color value is exposed through
     * BackgroundColorProvider, and CheckboxSnippet never reads it.
     */
    @SerializedName("snippet_bg_color")
    @Expose
    override var bgColor: ColorData? = null
}
