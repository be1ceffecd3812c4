package com.library.zomato.uikit.snippets.type28

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.BgColorAware
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * subTitle is keyed "subtitle1", not "subtitle". gradientColorData, borderRadius and position have
 * no key annotation and default to null.
 */
class TitleSubtitleSnippetType28Data(
    @kt5("emoji_data") @qy1 val emojiData: String? = null,
    @kt5("title") @qy1 val title: TextData? = null,
    @kt5("subtitle1") @qy1 val subTitle: TextData? = null,
    @kt5("bottom_tag") @qy1 val bottomTagData : TextData? = null,
    @kt5("content_data") @qy1 val contentData : EmojiTitleSubTitleContentData? = null,
    @kt5("bg_color") @qy1 val contentBgColor: ColorData? = null,
    @kt5("show_lottie") @qy1 val showLottie: Boolean? = null,
    @kt5("bottom_tag_color") @qy1 val bottomTagColorData : ColorData? = null,
    override val gradientColorData : GradientColorData? = null,
    val borderRadius : Float? = null,
    /** Subtitle text size in sp. */
    var subtitleTextSize: Int? = null
    ) : BaseSnippetData(), UniversalItemData, BgColorAware
