/*
 * A Gson model holds the server data for the text snippet that TextSnippetType4 renders. The
 * annotated fields map JSON keys, such as "top_right_button" and "corner_radius", to properties.
 * The button and border fields are private and are read only through the getters below, which
 * setData calls. startShimmer, which the view also reads, is inherited rather than declared here.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.CornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.CustomShimmerInterface
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.BackgroundColorHolder
import unnamed.SpacingConfigurable
import unnamed.SpacingConfiguration
import unnamed.UniversalItemData

/**
 * Every field is nullable. The click action, border colour, border width, corner radius and layout
 * config default to null when they are not passed to the constructor.
 */
data class TextSnippetType4Data(
    @SerializedName("title") @Expose override val titleData: TextData?,
    @SerializedName("subtitle") @Expose override val subtitleData: TextData?,
    @SerializedName("subtitle2") @Expose override val subtitle2Data: TextData?,
    @SerializedName("click_action") @Expose private val actionItemData: ActionItemData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData?,
    @SerializedName("top_right_button") @Expose private val topRightButtonData: ButtonData?,
    @SerializedName("right_button") @Expose private val rightButtonData: ButtonData?,
    @SerializedName("border_color") @Expose private val borderColor: ColorData? = null,
    @SerializedName("border_width") @Expose private val borderWidth: Int? = null,
    @SerializedName("corner_radius") @Expose override var cornerRadius: Int? = null,
    val bgSnippetColor: ColorData?,
    override val spacingConfiguration: SpacingConfiguration?,
    val layoutConfigData: LayoutConfigData? = null,
) : BaseSnippetData(), UniversalItemData, BackgroundColorHolder,
    CornerRadiusProvider,BackgroundColorProvider, DescriptiveTitleInterface,
    Subtitle2Interface, SpacingConfigurable,
    CustomShimmerInterface {
    /**
     * These getters give read-only access to the private fields. The view treats a null top-right
     * button as the signal to hide that button.
     */
    fun getTopRightButtonData(): ButtonData? = topRightButtonData
    fun getRightButtonData(): ButtonData? = rightButtonData
    fun getBorderWidth(): Int? = borderWidth
    fun getBorderColor(): ColorData? = borderColor
}
