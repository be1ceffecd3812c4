/*
 * Holds the content of an image-and-text snippet (an image, a title, two subtitles, a main click
 * action with secondary actions, a background color and a corner radius), which Gson fills from
 * JSON keys given by @SerializedName. Most fields override members of the implemented interfaces,
 * so generic snippet code can read them without knowing this type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type23

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig
import unnamed.UniversalItemData

data class ImageTextSnippetDataType23(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("corner_radius") @Expose private val cornerRadius: Float? = null,
    val removeTextMargins: Boolean? = false
) : BaseSnippetData(), UniversalItemData, ImageDTInterface, ActionsProvider, BackgroundColorProvider, SpanLayoutAware {

    /**
     * cornerRadius stays private because a public property would generate a getter with this same
     * JVM signature; null means no radius was sent.
     */
    fun getCornerRadius() = cornerRadius
}
