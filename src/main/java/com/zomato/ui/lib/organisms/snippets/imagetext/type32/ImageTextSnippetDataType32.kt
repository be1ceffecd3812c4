package com.zomato.ui.lib.organisms.snippets.imagetext.type32

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.DescriptiveTitleInterface
import com.zomato.ui.atomiclib.data.interfaces.ImageInterface
import com.zomato.ui.atomiclib.data.interfaces.SnapshotDataHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.interfaces.ContentConfigData
import com.zomato.ui.lib.data.interfaces.CardUIData
import unnamed.ActionsProvider
import unnamed.BaseSnippetData3
import unnamed.ContentConfigProvider
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * Each serialized field is read under the key given in its SerializedName annotation. imageData is the only
 * field with neither a null type nor a default, so every instance carries an image.
 * showSubtitleFlag is Transient and defaults to false, so the view shows the plain subtitle unless
 * code sets it to true. The later unannotated fields are set only through the constructor or in
 * code.
 */
class ImageTextSnippetDataType32(
    @SerializedName("title")
    @Expose
    override val titleData: TextData?,
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData?,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData?,
    @SerializedName("image")
    @Expose
    override val imageData: ImageData,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    var borderColor: ColorData? = null,
    @SerializedName("bottom_right_button")
    @Expose
    var bottomRightButton: ButtonData? = null,
    @SerializedName("corner_radius")
    @Expose
    var cornerRadiusData: Float? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("right_icon")
    @Expose
    val rightIcon: IconData? = null,
    @SerializedName("content_config")
    @Expose
    override var contentConfig: ContentConfigData? = null,
    @Transient
    val showSubtitleFlag: Boolean? = false,
    val cardUIData: CardUIData? = null,
    override var bottomRadius: Float? = null,
    override var topRadius: Float? = null,
    override val spacingConfiguration: SpacingConfig3? = null,
    override var shouldIncludeInSnapshot: Boolean? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData()
) : BaseSnippetData3(),
    DescriptiveTitleInterface,
    ActionsProvider,
    ImageInterface,
    UniversalItemData,
    SpacingConfigurable,
    SnapshotDataHolder,
    ContentConfigProvider,
    LayoutConfigDataHolder
