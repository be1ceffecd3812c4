package com.library.zomato.uikit.snippets.type28

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.BgColorAware
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * subTitle is keyed "subtitle1", not "subtitle". gradientColorData, borderRadius and position have
 * no key annotation and default to null.
 */
class TitleSubtitleSnippetType28Data(
    @SerializedName("emoji_data") @qy1 val emojiData: String? = null,
    @SerializedName("title") @qy1 val title: TextData? = null,
    @SerializedName("subtitle1") @qy1 val subTitle: TextData? = null,
    @SerializedName("bottom_tag") @qy1 val bottomTagData : TextData? = null,
    @SerializedName("content_data") @qy1 val contentData : EmojiTitleSubTitleContentData? = null,
    @SerializedName("bg_color") @qy1 val contentBgColor: ColorData? = null,
    @SerializedName("show_lottie") @qy1 val showLottie: Boolean? = null,
    @SerializedName("bottom_tag_color") @qy1 val bottomTagColorData : ColorData? = null,
    override val gradientColorData : GradientColorData? = null,
    val borderRadius : Float? = null,
    /** Subtitle text size in sp. */
    var subtitleTextSize: Int? = null
    ) : BaseSnippetData(), UniversalItemData, BgColorAware
