/*
 * Holds the parsed JSON for an image-text snippet: a title, a subtitle, a left container, a right
 * icon, colours, a gradient, margins, a corner radius and click actions. Gson fills the fields
 * through their serialized names. The snippet base class and the universal-item, descriptive-title
 * and actions-provider interfaces let shared list code read its title, subtitle and actions.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type63

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, which Gson can use;
 * absent padding or rounding keys then stay true, though an explicit JSON null gives null. Note
 * that the key "vertical_margin" fills bottomVerticalMargin. The last two fields carry no JSON
 * annotations.
 */
data class V2ImageTextSnippetType63Data(
    @SerializedName("title")
    @Expose
    override var titleData: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    override var subtitleData: TextData? = null,

    @SerializedName("bg_color")
    @Expose
    var snippetbgColor : ColorData? = null,

    @SerializedName("click_action")
    @Expose
    override var clickAction: ActionItemData? = null,

    @SerializedName("left_container")
    @Expose
    var leftContainer: LeftContainerData? = null,

    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,

    @SerializedName("right_icon")
    @Expose
    var rightIconData: IconData? = null,

    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,

    @SerializedName("should_add_padding")
    @Expose
    val shouldAddPadding: Boolean? = true,

    @SerializedName("should_round_corner")
    @Expose
    val shouldRoundCorner: Boolean? = true,

    @SerializedName("horizontal_margin")
    @Expose
    val horizontalMargin: Float? = null,

    @SerializedName("vertical_margin")
    @Expose
    val bottomVerticalMargin: Float? = null,

    @SerializedName("top_vertical_margin")
    @Expose
    val topVerticalMargin: Float? = null,

    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,

    @SerializedName("corner_radius")
    @Expose
    var radius: Float? = null,

    override var shouldRemoveStateListAnimator: Boolean = true,
    val layoutConfigData: LayoutConfigData? = LayoutConfigData()
) : BaseSnippetData(),
    UniversalItemData,
    DescriptiveTitleInterface,
    ActionsProvider
