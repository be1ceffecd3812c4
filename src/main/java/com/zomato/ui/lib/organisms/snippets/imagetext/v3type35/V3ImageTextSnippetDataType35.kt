/*
 * Models one type-35 image-text snippet as parsed from JSON by Gson, and implements the shared
 * snippet interfaces so generic adapters, spacing and toggle code can use it. The toggle button
 * stored in rightToggleButton is exposed through both getToggleButtonData, which the click
 * listener reads, and getToggleButton. The list stores the item's index through setItemPosition
 * and reads it back with getItemPosition. Spacing values come from SpacingConfigurable's own
 * implementations.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import unnamed.ActionHolder
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.ToggleButtonProvider
import unnamed.UniversalItemData

class V3ImageTextSnippetDataType35(
    @SerializedName(value = "id", alternate = ["identifier"]) @Expose
    override val id: String? = null,
    @SerializedName("top_title") @Expose val topTitleData: TextData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3Data: TextData? = null,
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImageData: ImageData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("top_tag") @Expose val topTagData: TagData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    @SerializedName("tag") @Expose val tag: TagData? = null,
    @SerializedName("top_right_toggle_button") @Expose var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("gradient") @Expose val gradient: GradientColorData? = null,
    @SerializedName("top_left_gradient") @Expose val topLeftGradient: GradientColorData? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
    @SerializedName("bottom_container") @Expose var bottomContainer: BottomContainerData? = null,
    @SerializedName("overflow_container") @Expose var overflowContainer: OverlayContainerData? = null,
    @SerializedName("is_inactive") @Expose val isInactive: Boolean? = null,
    @SerializedName("border") @Expose val borderData: Border? = null,
    @SerializedName("should_hide_elevation") @Expose val shouldHideElevation: Boolean? = false,

    // Local-only (Not part of backend)
    val spacingType: Int = 0
) : BaseSnippetData(), BackgroundColorProvider, ImageInterface, IdentifierInterface, UniversalItemData, DescriptiveTitleInterface, CornerRadiusProvider, ActionsProvider, ActionHolder, SpacingConfigurable, ToggleButtonProvider {

    // Starts at 0 until the list assigns an index through setItemPosition.
    override var position: Int = 0

    override fun setItemPosition(position: Int) {
        this.position = position
    }

    override fun getItemPosition(): Int = position

    // Returns the same object as getToggleButton. A null result makes the click listener ignore
    // taps.
    override fun getToggleButtonData(): ToggleButtonData? {
        return rightToggleButton
    }

    // Each spacing getter uses the super<SpacingConfigurable> qualifier to pick that interface's
    // implementation from among the supertypes.
    override val leftSpacing: Int get() = super<SpacingConfigurable>.leftSpacing

    override val topSpacing: Int get() = super<SpacingConfigurable>.topSpacing

    override val rightSpacing: Int get() = super<SpacingConfigurable>.rightSpacing

    override val bottomSpacing: Int get() = super<SpacingConfigurable>.bottomSpacing

    // This getter and getToggleButtonData both read rightToggleButton, so replacing that var
    // changes what each returns.
    override fun getToggleButton(): ToggleButtonData? {
        return rightToggleButton
    }
}
