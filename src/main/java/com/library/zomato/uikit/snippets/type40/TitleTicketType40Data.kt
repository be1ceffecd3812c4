package com.library.zomato.uikit.snippets.type40

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field defaults to null, so an instance can be built with any subset present, including
 * none. Consumers must handle each one being absent.
 */
class TitleTicketType40Data(
    @SerializedName("title1") @qy1 private val titleData1: TextData? = null,
    @SerializedName("subtitle1") @qy1 private val subtitleData1: TextData? = null,
    @SerializedName("title2") @qy1 private val titleData2: TextData? = null,
    @SerializedName("subtitle2") @qy1 private val subtitleData2: TextData? = null,
    @SerializedName("bg_color") @qy1 private val bgColor: ColorData? = null,
    @SerializedName("border_color") @qy1 private val borderColor: ColorData? = null,
    @SerializedName("divider_color") @qy1 private val dividerColor: ColorData? = null
) : BaseSnippetData(), UniversalItemData
