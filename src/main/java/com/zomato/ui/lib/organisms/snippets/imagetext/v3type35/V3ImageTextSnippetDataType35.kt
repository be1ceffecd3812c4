package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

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
import unnamed.qy1

/**
 * spacingConfiguration has no key annotation, unlike the neighbouring fields. shouldHideElevation
 * defaults to false while isInactive defaults to null, so readers should treat null as unset.
 */
class V3ImageTextSnippetDataType35(
    @SerializedName(value = "id", alternate = ["identifier"]) @qy1
    override val id: String? = null,
    @SerializedName("top_title") @qy1 val topTitleData: TextData? = null,
    @SerializedName("title") @qy1 override val titleData: TextData? = null,
    @SerializedName("subtitle1") @qy1 override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @SerializedName("image") @qy1 override val imageData: ImageData? = null,
    @SerializedName("top_left_image") @qy1 val topLeftImageData: ImageData? = null,
    @SerializedName("left_image") @qy1 val leftImageData: ImageData? = null,
    @SerializedName("top_tag") @qy1 val topTagData: TagData? = null,
    @SerializedName("bg_color") @qy1 override var bgColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfig? = null,
    @SerializedName("tag") @qy1 val tag: TagData? = null,
    @SerializedName("top_right_toggle_button") @qy1 var rightToggleButton: ToggleButtonData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions") @qy1 override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("gradient") @qy1 val gradient: GradientColorData? = null,
    @SerializedName("top_left_gradient") @qy1 val topLeftGradient: GradientColorData? = null,
    @SerializedName("corner_radius") @qy1 override var cornerRadius: Int? = null,
    @SerializedName("bottom_container") @qy1 var bottomContainer: BottomContainerData? = null,
    @SerializedName("overflow_container") @qy1 var overflowContainer: OverlayContainerData? = null,
    @SerializedName("is_inactive") @qy1 val isInactive: Boolean? = null,
    @SerializedName("border") @qy1 val borderData: Border? = null,
    @SerializedName("should_hide_elevation") @qy1 val shouldHideElevation: Boolean? = false,

    // Local-only (Not part of backend)
    val spacingType: Int = 0
) : BaseSnippetData(), BackgroundColorProvider, ImageInterface, IdentifierInterface, UniversalItemData, DescriptiveTitleInterface, CornerRadiusProvider, ActionsProvider, ActionHolder, SpacingConfigurable, ToggleButtonProvider {

    // Not a constructor property, so it starts at 0 until setItemPosition runs. Before that call
    // it cannot be told apart from the first item.
    override var position: Int = 0

    override fun setItemPosition(position: Int) {
        this.position = position
    }

    override fun getItemPosition(): Int = position

    // Returns the same rightToggleButton as getToggleButton, so reassigning that var changes what
    // both report. The click listener reads this one.
    override fun getToggleButtonData(): ToggleButtonData? {
        return rightToggleButton
    }

    // Each spacing getter calls SpacingConfigurable's implementation by name, choosing it over any
    // other inherited one. Keep all four consistent.
    override val leftSpacing: Int get() = super<SpacingConfigurable>.leftSpacing

    override val topSpacing: Int get() = super<SpacingConfigurable>.topSpacing

    override val rightSpacing: Int get() = super<SpacingConfigurable>.rightSpacing

    override val bottomSpacing: Int get() = super<SpacingConfigurable>.bottomSpacing

    override fun getToggleButton(): ToggleButtonData? {
        return rightToggleButton
    }
}
