/*
 * Describes one type 5 radio-button option as read from JSON with Gson. Each @SerializedName maps
 * a JSON key onto a property. The class fits the shared snippet interfaces by overriding their id,
 * text, image, tag, action and background members. Every constructor parameter has a default, so
 * Kotlin also generates a no-argument constructor. Gson can therefore create the object, and any
 * key missing from the JSON leaves that property null.
 */
package com.zomato.ui.atomiclib.data.radiobutton.type5

import com.google.gson.annotations.Expose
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

open class BaseRadioButton5Data(
    @SerializedName("id")
    @Expose
    override var id: String? = null,
    @SerializedName("value")
    @Expose
    open val value: String? = null,
    @SerializedName("submit_actions")
    @Expose
    open val submitActions: List<ActionItemData>? = null,
    @SerializedName("meta_data")
    @Expose
    open val metaData: Map<String, String>? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("tag")
    @Expose
    override val tagData: TagData? = null,
    @SerializedName("top_tags")
    @Expose
    open val topTagsData: List<TagData>? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle_2")
    @Expose
    open val subtitle2Data: TextData? = null,
    @SerializedName("button")
    @Expose
    open val buttonData: ButtonData? = null,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData? = null,
    @SerializedName("stepper")
    @Expose
    open val stepper: StepperData? = null,
    @SerializedName("default_selected")
    @Expose
    open var isDefaultSelected: Boolean? = null,
    @SerializedName("selected_border_color")
    @Expose
    open var selectedBorderColor: ColorData? = null,
    @SerializedName("post_body")
    @Expose
    open val postBody: String? = null,
    @SerializedName("right_title")
    @Expose
    open val rightTitle: TextData? = null,
    @SerializedName("icon_color")
    @Expose
    open val iconColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("bottom_right_title")
    @Expose
    open val bottomRightTitle: TextData? = null,
    @SerializedName("elevation")
    @Expose
    open var elevation: Float? = null,
    override var parentId: String? = null
) : BaseSnippetData(), DescriptiveTitleInterface, IdentifierInterface, ParentIdentifierInterface,
    ImageInterface, ActionsProvider, UniversalItemData, BackgroundColorProvider, TagInterface
