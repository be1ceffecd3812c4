/*
 * Carries the content of a two-part ticket snippet: a title and subtitle for each half plus
 * background, border and divider colours, each mapped by Gson from its own JSON key.
 */
package com.library.zomato.uikit.snippets.type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.UniversalItemData

/**
 * Every parameter defaults to null, so any key missing from the payload leaves that field null;
 * all the fields are private to the class.
 */
class TitleTicketType40Data(
    @SerializedName("title1") @Expose private val titleData1: TextData? = null,
    @SerializedName("subtitle1") @Expose private val subtitleData1: TextData? = null,
    @SerializedName("title2") @Expose private val titleData2: TextData? = null,
    @SerializedName("subtitle2") @Expose private val subtitleData2: TextData? = null,
    @SerializedName("bg_color") @Expose private val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose private val borderColor: ColorData? = null,
    @SerializedName("divider_color") @Expose private val dividerColor: ColorData? = null
) : BaseSnippetData(), UniversalItemData
