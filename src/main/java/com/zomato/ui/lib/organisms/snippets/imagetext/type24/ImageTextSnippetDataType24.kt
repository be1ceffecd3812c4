/*
 * Holds the content of a type-24 image-text snippet: an image, a title, three subtitles, a list of
 * horizontal subtitles, a dismiss flag, an id, primary and secondary click actions, and layout and
 * background settings. Gson fills the annotated fields from the named JSON keys, and
 * ZImageTextSnippetType24 reads the image, the texts, the dismiss flag and the click action to
 * draw the card.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type24

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.ImageDTInterface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.BgColorAware
import unnamed.NumberTextPair
import unnamed.SpanLayoutAware
import unnamed.UniversalItemData

/**
 * bottomSubtitles has no default value, so Kotlin callers must pass it explicitly.
 * shouldShowDismiss, spanLayoutConfig and bgColor are var and can change after construction. The
 * last three properties carry no Gson annotations.
 */
data class ImageTextSnippetDataType24(
    @SerializedName("image") @Expose override val imageData: ImageData? = null,
    @SerializedName("title") @Expose override val titleData: TextData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @SerializedName("subtitle1") @Expose override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitleData2: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitleData3: TextData? = null,
    @SerializedName("should_show_cross") @Expose var shouldShowDismiss: Boolean? = null,
    @SerializedName("horizontal_subtitles") @Expose val bottomSubtitles: List<TextData>?,
    @SerializedName("id") @Expose val id: String? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: NumberTextPair? = null,
    override var bgColor: ColorData? = null,
    override val gradientColorData: GradientColorData? = null
) : BaseSnippetData(),
    UniversalItemData,
    ImageDTInterface,
    ActionsProvider,
    BackgroundColorProvider,
    SpanLayoutAware,
    BgColorAware
