package com.library.zomato.uikit.snippets.type40

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData

import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Every field defaults to null, so an instance can be built with any subset present, including
 * none. Consumers must handle each one being absent.
 */
class TitleTicketType40Data(
    @kt5("title1") @qy1 private val titleData1: TextData? = null,
    @kt5("subtitle1") @qy1 private val subtitleData1: TextData? = null,
    @kt5("title2") @qy1 private val titleData2: TextData? = null,
    @kt5("subtitle2") @qy1 private val subtitleData2: TextData? = null,
    @kt5("bg_color") @qy1 private val bgColor: ColorData? = null,
    @kt5("border_color") @qy1 private val borderColor: ColorData? = null,
    @kt5("divider_color") @qy1 private val dividerColor: ColorData? = null
) : BaseSnippetData(), UniversalItemData
