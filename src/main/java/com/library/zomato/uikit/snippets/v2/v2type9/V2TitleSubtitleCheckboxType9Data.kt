/*
 * Gson model for the type 9 snippet, holding title, subtitle, background color, title tag and
 * checkbox data, all optional. It extends BaseSnippetData and exposes title, subtitle and
 * background color through the shared interfaces by overriding their properties.
 */
package com.library.zomato.uikit.snippets.v2.v2type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.SnippetData

/**
 * checkBoxData is a val, yet the view's setCheckboxState changes its isChecked in place, so this
 * object carries the live checked state.
 */
class V2TitleSubtitleCheckboxType9Data(
    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("title_tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("checkbox")
    @Expose
    val checkBoxData: CheckBoxData? = null,
) : BaseSnippetData(), SnippetData, BackgroundColorProvider, TitleInterface, SubtitleInterface
