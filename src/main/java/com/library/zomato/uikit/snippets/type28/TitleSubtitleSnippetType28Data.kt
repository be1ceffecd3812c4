/*
 * Data for the emoji title-subtitle snippet. It holds the emoji, the title, the subtitle, a bottom
 * tag with its colour, a nested content block, a background colour and a lottie flag. Gson reads
 * these from JSON. gradientColorData, borderRadius and subtitleTextSize carry no Gson annotations.
 */
package com.library.zomato.uikit.snippets.type28

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.BgColorAware
import unnamed.UniversalItemData

/**
 * The JSON key subtitle1 fills subTitle. This bg_color belongs to the snippet itself, apart from
 * the content block's own bg_color. subtitleTextSize is the only field that can be changed after
 * construction.
 */
class TitleSubtitleSnippetType28Data(
    @SerializedName("emoji_data") @Expose val emojiData: String? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle1") @Expose val subTitle: TextData? = null,
    @SerializedName("bottom_tag") @Expose val bottomTagData : TextData? = null,
    @SerializedName("content_data") @Expose val contentData : EmojiTitleSubTitleContentData? = null,
    @SerializedName("bg_color") @Expose val contentBgColor: ColorData? = null,
    @SerializedName("show_lottie") @Expose val showLottie: Boolean? = null,
    @SerializedName("bottom_tag_color") @Expose val bottomTagColorData : ColorData? = null,
    override val gradientColorData : GradientColorData? = null,
    val borderRadius : Float? = null,
    /** Subtitle text size in sp. */
    var subtitleTextSize: Int? = null
    ) : BaseSnippetData(), UniversalItemData, BgColorAware
