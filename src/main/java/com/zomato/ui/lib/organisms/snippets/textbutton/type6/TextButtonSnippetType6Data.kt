/*
 * Gson model for a type 6 text button snippet, read from snake_case JSON keys: title, subtitle,
 * background color, left image, right tag and the optional bottom button pair.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * Every field defaults to null, so any missing key leaves that part unset. bgColor is a var,
 * unlike the other fields, because it overrides BackgroundColorProvider and can be reassigned
 * after parsing.
 */
data class TextButtonSnippetType6Data(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: BottomContainer? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("left_image")
    @Expose
    val leftImageData: ImageData? = null,
    @SerializedName("right_tag")
    @Expose
    val rightTagData: TagData? = null
) : BaseSnippetData(), UniversalItemData, ActionsProvider, TitleInterface, SubtitleInterface, BackgroundColorProvider
