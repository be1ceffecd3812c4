/*
 * Holds the content of the type-6 image-text snippet: an image, a title, two subtitles, a primary
 * action, secondary actions and a gradient flag, read from the JSON keys in the annotations. Span
 * layout, background color and spacing have no serialized name and default to null. The first two
 * are var, so they can be set after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData
import unnamed.SnippetData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalRvData

data class ImageTextSnippetDataType6(
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("hide_gradient")
    private val shouldHideGradient: Boolean? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    override var bgColor: ColorData? = null,
    override val spacingConfiguration: SpacingConfiguration? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
) : BaseSnippetData(), SnippetData, ImageDTInterface, UniversalRvData, BackgroundColorProvider, SpanLayoutAware,
    SpacingProvider {

    /**
     * Returns the flag as stored. Null means the key was absent, and the view treats null like
     * false, so the gradient is still shown.
     */
    fun hideGradient(): Boolean? {
        return shouldHideGradient
    }
}
