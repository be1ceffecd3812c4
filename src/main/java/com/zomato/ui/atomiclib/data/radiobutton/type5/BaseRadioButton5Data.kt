package com.zomato.ui.atomiclib.data.radiobutton.type5

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.ParentIdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Every field defaults to null, so any of them may be absent, and isDefaultSelected is a nullable
 * Boolean rather than false. Every field except parentId carries a key string such as
 * "default_selected"; parentId has none. id, isDefaultSelected, selectedBorderColor, bgColor,
 * elevation and parentId are vars and can change after construction. The open vals let subclasses
 * override what the implemented interfaces read.
 */
open class BaseRadioButton5Data(
    @SerializedName("id")
    @qy1
    override var id: String? = null,
    @SerializedName("value")
    @qy1
    open val value: String? = null,
    @SerializedName("submit_actions")
    @qy1
    open val submitActions: List<ActionItemData>? = null,
    @SerializedName("meta_data")
    @qy1
    open val metaData: Map<String, String>? = null,
    @SerializedName("title")
    @qy1
    override val titleData: TextData? = null,
    @SerializedName("tag")
    @qy1
    override val tagData: TagData? = null,
    @SerializedName("top_tags")
    @qy1
    open val topTagsData: List<TagData>? = null,
    @SerializedName("subtitle")
    @qy1
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle_2")
    @qy1
    open val subtitle2Data: TextData? = null,
    @SerializedName("button")
    @qy1
    open val buttonData: ButtonData? = null,
    @SerializedName("image")
    @qy1
    override val imageData: ImageData? = null,
    @SerializedName("stepper")
    @qy1
    open val stepper: StepperData? = null,
    @SerializedName("default_selected")
    @qy1
    open var isDefaultSelected: Boolean? = null,
    @SerializedName("selected_border_color")
    @qy1
    open var selectedBorderColor: ColorData? = null,
    @SerializedName("post_body")
    @qy1
    open val postBody: String? = null,
    @SerializedName("right_title")
    @qy1
    open val rightTitle: TextData? = null,
    @SerializedName("icon_color")
    @qy1
    open val iconColor: ColorData? = null,
    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color")
    @qy1
    override var bgColor: ColorData? = null,
    @SerializedName("bottom_right_title")
    @qy1
    open val bottomRightTitle: TextData? = null,
    @SerializedName("elevation")
    @qy1
    open var elevation: Float? = null,
    override var parentId: String? = null
) : BaseSnippetData(), DescriptiveTitleInterface, IdentifierInterface, ParentIdentifierInterface,
    ImageInterface, ActionsProvider, UniversalItemData, BackgroundColorProvider, TagInterface
