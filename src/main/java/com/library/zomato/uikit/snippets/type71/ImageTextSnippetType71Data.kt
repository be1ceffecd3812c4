package com.library.zomato.uikit.snippets.type71

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle3Interface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import unnamed.BorderProvider
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Every field defaults to null, so data may supply any subset. Title, subtitles, tag, border and
 * background fill the implemented interfaces. The "subtitle1" key fills subtitleData. Border,
 * bgColor, footerData and separatorData are var, so they can be replaced after construction.
 * metaData is private and typed Any.
 */
class ImageTextSnippetType71Data(

    @kt5("image")
    @qy1 val image: ImageData? = null,

    @kt5("title")
    @qy1 override val titleData: TextData? = null,

    @kt5("subtitle1")
    @qy1 override val subtitleData: TextData? = null,

    @kt5("subtitle2")
    @qy1 override val subtitle2Data: TextData? = null,

    @kt5("subtitle3")
    @qy1 override val subtitle3Data: TextData? = null,

    @kt5("top_tag")
    @qy1 override val tagData: TagData? = null,

    @kt5("border")
    @qy1 override var border: Border? = null,

    @kt5("bg_color")
    @qy1 override var bgColor: ColorData? = null,

    @kt5("footer_data")
    @qy1 var footerData: FooterData? = null,

    @kt5("separator_data")
    @qy1 var separatorData: SnippetConfigSeparator? = null,

    @kt5("meta_data")
    @qy1 private val metaData: Any? = null

) : UniversalItemData, TitleInterface, SubtitleInterface,
    Subtitle2Interface, Subtitle3Interface,
    TagInterface, BorderProvider, BackgroundColorProvider
