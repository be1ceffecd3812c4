/*
 * Holds one type 9 accordion snippet's parsed content: background color, border, top-left image,
 * title, a middle container of two sections, a bottom subtitle and two separators, each optional.
 * It extends BaseTrackingData and implements three interfaces, so it can be passed wherever those
 * types are expected.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.UniversalItemData

/**
 * cornerRadius and id have no SerializedName or Expose, so Gson uses their field names and skips
 * them when it requires Expose; both separators are private, so no code outside this class can
 * read them.
 */
data class AccordionSnippetDataType9 (
    @field:SerializedName("bg_color")
    @field:Expose
    val snippetBGColor: ColorData? = null,

    @field:SerializedName("border")
    @field:Expose
    val border: Border? = null,

    @field:SerializedName("top_left_image")
    @field:Expose
    val topLeftImageData: ImageData? = null,

    @field:SerializedName("title")
    @field:Expose
    override val titleData: TextData? = null,


    @field:SerializedName("top_separator")
    @field:Expose
    private val topSeparator: SnippetConfigSeparator? = null,

    @field:SerializedName("middle_container")
    @field:Expose
    val middleContainer: AccordionSnippetDataMiddleSectionType9? = null,

    @field:SerializedName("bottom_separator")
    @field:Expose
    private val bottomSeparator: SnippetConfigSeparator? = null,

    @field:SerializedName("bottom_subtitle")
    @field:Expose
    override val subtitleData: TextData? = null,

    val cornerRadius: Float? = null,

    override val id: String? = null

): BaseTrackingData(), DescriptiveTitleInterface, UniversalItemData,
    IdentifierInterface
