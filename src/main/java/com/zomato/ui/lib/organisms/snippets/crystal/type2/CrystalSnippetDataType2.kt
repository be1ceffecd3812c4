/*
 * Holds the server-sent data for one crystal-style snippet: a left and right image, a title with
 * tag, two subtitles, a rating block, four buttons, a right icon, a background image and a click
 * action. Gson fills each property from the JSON key in its @SerializedName, and @Expose keeps it
 * when Gson only reads exposed fields. Every parameter has a default, so a missing key leaves
 * null, or false for shouldUseTextContainerButton.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IClickActionHandler
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData

/**
 * The property subtitle reads the key "subtitle1". ratingSnippet is the only var, so it can be
 * swapped after parsing. clickAction overrides an inherited member. The generated equals compares
 * only these sixteen properties, not state from BaseSnippetData.
 */
data class CrystalSnippetDataType2(

    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("title_tag")
    @Expose
    val titleTag: TagData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("rating_snippet")
    @Expose
    var ratingSnippet: RatingSnippetItemData? = null,

    @SerializedName("left_button")
    @Expose
    val leftButton: ButtonData? = null,

    @SerializedName("middle_button")
    @Expose
    val middleButton: ButtonData? = null,

    @SerializedName("show_button_separator")
    @Expose
    val showButtonSeparator: Boolean? = null,

    @SerializedName("right_button")
    @Expose
    val rightButton: ButtonData? = null,

    @SerializedName("right_icon")
    @Expose
    val rightIconData: IconData? = null,

    @SerializedName("right_image")
    @Expose
    val rightImage: ImageData? = null,

    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,

    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,

    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,

    @SerializedName("should_use_text_container_button")
    @Expose
    val shouldUseTextContainerButton: Boolean? = false

) : BaseSnippetData(), UniversalItemData, ActionsProvider, IClickActionHandler
