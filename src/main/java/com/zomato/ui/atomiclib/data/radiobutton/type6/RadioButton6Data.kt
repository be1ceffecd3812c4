/*
 * Holds one radio-button row as it arrives in JSON, for Gson to fill in. Each key is mapped by
 * @SerializedName and marked @Expose, so Gson reads it even when it is set to skip unexposed
 * fields. Views do not use this object directly. ZRadioButton6Data.create copies it into a display
 * model that turns the raw selection flag into a firm Boolean and wraps the title and subtitle as
 * ZTextData.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import unnamed.ActionsProvider
import unnamed.UniversalItemData

/**
 * Every field is nullable and defaults to null, so a missing key leaves null instead of failing
 * the parse. The id is read from either "id" or "identifier". The title, default selection flag,
 * background colour and bottom separator are var, so they can be changed after parsing. The radii,
 * offset flag and border that create reads are not declared here and come from a supertype.
 */
data class RadioButton6Data(
    @SerializedName(value = "id", alternate = ["identifier"])
    @Expose
    override val id: String? = null,
    @SerializedName(value = "title")
    @Expose
    override var titleData: TextData? = null,
    @SerializedName(value = "subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName(value = "tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName(value = "default_selected")
    @Expose
    var isDefaultSelected: Boolean? = null,
    @SerializedName(value = "click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName(value = "bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName(value = "bottom_separator")
    @Expose
    var bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName(value = "left_image")
    @Expose
    val leftImage: ImageData? = null,
    @SerializedName(value = "border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName(value = "selected_border_color")
    @Expose
    val selectedBorderColor: ColorData? = null,
    @SerializedName(value = "top_left_image")
    @Expose
    val topLeftImage: ImageData? = null,
    @SerializedName(value = "remove_snippet_inset")
    @Expose
    val removeSnippetInset: Boolean? = null,
) : BaseSnippetData(), IdentifierInterface, UniversalItemData, ActionsProvider, TitleInterface,
    SubtitleInterface, TagInterface, BackgroundColorProvider
