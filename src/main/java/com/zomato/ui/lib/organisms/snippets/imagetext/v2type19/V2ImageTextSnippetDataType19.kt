/*
 * Holds the JSON-driven data for an image-and-text snippet, filled by Gson. Only fields carrying
 * @SerializedName and @Expose are read from JSON; the rest keep their constructor defaults unless
 * code assigns them after parsing. The class implements several title, subtitle, image, tag,
 * action and span-layout interfaces by overriding their properties, so code written against those
 * interfaces can read it. Overlay images come in through the nested container type.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import com.calvizo.storeob.R
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2MinLineInterface
import com.zomato.ui.atomiclib.data.interfaces.TagInterface
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.BaseSnippetData
import unnamed.ActionsProvider
import unnamed.UniversalItemData
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * Every constructor parameter has a default, so Kotlin on the JVM also generates a parameterless
 * constructor, and values missing from the JSON keep these defaults. removeElevation reads either
 * "remove_elevation" or the alternate key "should_hide_shadow". The three min-line counts start at
 * Int.MIN_VALUE and are vars, so they can be set after parsing. titlePaddingLayoutConfigData
 * defaults to a bottom margin given as a dimension resource id, not as pixels.
 */
data class V2ImageTextSnippetDataType19(
    @SerializedName("subtitle1") @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose
    override val subtitle2Data: TextData? = null,
    @SerializedName("title") @Expose
    override val titleData: TextData? = null,
    @SerializedName("image") @Expose
    override val imageData: ImageData? = null,
    @SerializedName("tag") @Expose
    override val tagData: TagData? = null,
    @SerializedName("click_action") @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("bottom_image") @Expose
    val bottomImageData: ImageData? = null,
    @SerializedName(alternate = ["should_hide_shadow"], value = "remove_elevation") @Expose
    val removeElevation: Boolean? = null,
    @SerializedName("should_hide_border") @Expose
    val removeBorder: Boolean? = null,
    @SerializedName("remove_corner_radius") @Expose
    val removeCornerRadius: Boolean? = null,
    @SerializedName("secondary_click_actions") @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("corner_radius") @Expose
    val cornerRadius: Int? = null,
    @SerializedName("elevation") @Expose
    val elevation: Int? = null,
    @SerializedName("overlay_container") @Expose
    val overlayContainerData: OverlayContainerData? = null,
    @SerializedName("media_background") @Expose
    val mediaBackground: Boolean? = null,
    var shouldTagInvisible: Boolean = true,
    override var titleMinLines: Int = Int.MIN_VALUE,
    override var subtitleMinLines: Int = Int.MIN_VALUE,
    override var subtitle2MinLines: Int = Int.MIN_VALUE,
    val bottomTagRadiusEqualToHeight: Boolean? = null,
    val bottomTagMultiTagViewTagType: Int? = null,
    val titlePaddingLayoutConfigData: LayoutConfigData = LayoutConfigData(
        marginBottom = R.dimen.sushi_spacing_micro
    ),
    override var spanLayoutConfig: SpanLayoutConfig? = null
) : BaseSnippetData(),
    DescriptiveTitleInterface,
    ImageInterface,
    UniversalItemData,
    ActionsProvider,
    Subtitle2MinLineInterface,
    TagInterface,
    Subtitle2Interface,
    SpanLayoutAware {

    // Parsed from "overlay_container" and holds its optional image list. Extending
    // BaseTrackingData and implementing ActionData lets it be used wherever those types are
    // expected.
    data class OverlayContainerData(
        @SerializedName("images") @Expose
        var images: List<ImageData>? = null
    ) : BaseTrackingData(), ActionData
}
