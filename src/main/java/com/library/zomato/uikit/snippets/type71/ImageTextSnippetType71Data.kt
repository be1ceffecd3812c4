/*
 * Gson-mapped model for an image-and-text snippet: an image, a title, three subtitles, a top tag,
 * border, background, footer, separator and opaque metadata. It implements the shared title,
 * subtitle, tag, border and background interfaces, so code typed against those interfaces can read
 * its fields without knowing this class.
 */
package com.library.zomato.uikit.snippets.type71

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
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

/**
 * Every parameter defaults to null, so Kotlin also emits a no-arg constructor and a missing JSON
 * key leaves its property null. border, bgColor, footerData and separatorData are var and can be
 * reassigned after parsing. metaData is private and typed Any?, which Gson fills with maps, lists,
 * strings, numbers or booleans.
 */
class ImageTextSnippetType71Data(

    @SerializedName("image")
    @Expose val image: ImageData? = null,

    @SerializedName("title")
    @Expose override val titleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose override val subtitleData: TextData? = null,

    @SerializedName("subtitle2")
    @Expose override val subtitle2Data: TextData? = null,

    @SerializedName("subtitle3")
    @Expose override val subtitle3Data: TextData? = null,

    @SerializedName("top_tag")
    @Expose override val tagData: TagData? = null,

    @SerializedName("border")
    @Expose override var border: Border? = null,

    @SerializedName("bg_color")
    @Expose override var bgColor: ColorData? = null,

    @SerializedName("footer_data")
    @Expose var footerData: FooterData? = null,

    @SerializedName("separator_data")
    @Expose var separatorData: SnippetConfigSeparator? = null,

    @SerializedName("meta_data")
    @Expose private val metaData: Any? = null

) : UniversalItemData, TitleInterface, SubtitleInterface,
    Subtitle2Interface, Subtitle3Interface,
    TagInterface, BorderProvider, BackgroundColorProvider
