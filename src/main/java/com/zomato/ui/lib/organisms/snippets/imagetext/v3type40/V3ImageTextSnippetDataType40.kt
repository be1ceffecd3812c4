/*
 * Holds the JSON model for one image-and-text snippet: an image, a title, four subtitle texts, a
 * top-left tag, top and bottom tag lists, a background color, a nested bottom container and click
 * actions. Gson fills each field from the key named in its @SerializedName. Every parameter
 * defaults to null, so a key missing from the JSON leaves that field null, and rendering code must
 * handle each absent piece.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type40

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.text.TextData

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * The title, subtitle1, subtitle2, click action and secondary actions override members of
 * TitleInterface, SubtitleInterface, Subtitle2Interface and ActionsProvider, so shared code can
 * read them through those interfaces. Subtitle3 and subtitle4 are declared without override and
 * are reached only through this class. The JSON key "bottom_container" fills
 * bottomLeftContainerData.
 */
data class V3ImageTextSnippetDataType40(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4")
    @Expose
    val subtitle4Data: TextData? = null,
    @SerializedName("should_add_margin")
    @Expose
    val shouldAddMargin: Boolean? = null,
    @SerializedName("top_left_tag")
    @Expose
    val topLeftTag: TagData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomLeftContainerData: V3Type40BottomLeftContainerData? = null,
    @SerializedName("top_tags")
    @Expose
    val topTags: List<TagData>? = null,
    @SerializedName("bottom_tags")
    @Expose
    val bottomTags: List<TagData>? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null
) : TitleInterface, SubtitleInterface, BaseSnippetData(), Subtitle2Interface, UniversalItemData, ActionsProvider
