/*
 * Holds the data for one image-and-text snippet, filled by Gson from a JSON payload and passed to
 * whatever renders and handles the snippet. Constructor properties carrying @SerializedName read
 * the JSON key they name. The rest are supplied in code. Because every parameter has a default,
 * Kotlin also generates a no-argument constructor, so keys missing from the payload keep their
 * defaults. Mutable properties such as selection, quantity and the two containers can be changed
 * after parsing without building a new object.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type32

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.GroupSelectable
import unnamed.UniversalItemData

data class V3ImageTextSnippetDataType32(
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle1Data: TextData? = null,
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
    @SerializedName("top_tags")
    @Expose
    val topTags: List<TagData>? = null,
    @SerializedName("bottom_tags")
    @Expose
    val bottomTags: List<TagData>? = null,
    @SerializedName("stepper")
    @Expose
    val stepperData: StepperData? = null,
    @SerializedName("top_container")
    @Expose
    var topContainer: TextSnippetType5Data? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainerData: TextSnippetType5Data? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("border_width")
    @Expose
    val borderWidth: Float? = null,
    @SerializedName("is_selected")
    @Expose
    override var isSelected: Boolean? = null,
    @SerializedName("selected_bg_gradient")
    @Expose
    val selectedBgGradient: GradientColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("should_show_radio_button")
    @Expose
    val shouldShowRadioButton: Boolean? = null,
    val bottomContainerHeight: Int = Int.MIN_VALUE,
    val topContainerHeight: Int = Int.MIN_VALUE,
    override val metadata: Any? = null,
    override var quantity: Int = 0,
    @SerializedName("group_id")
    @Expose
    override val groupId: String? = null,
    val sectionId: Int? = null,
    val postBody: String? = null,
    @SerializedName("section_header")
    @Expose
    val sectionHeader: SectionHeaderType5Data? = null
) : TitleInterface, SubtitleInterface, BaseSnippetData(), Subtitle2Interface, UniversalItemData, ActionsProvider, GroupSelectable,
    IdentifierInterface, MetadataInterface
