package com.zomato.ui.lib.organisms.snippets.imagetext.type32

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
import unnamed.qy1

/**
 * Each serialized field is read under the key given in its SerializedName annotation. imageData is the only
 * field with neither a null type nor a default, so every instance carries an image.
 * showSubtitleFlag is Transient and defaults to false, so the view shows the plain subtitle unless
 * code sets it to true. The later unannotated fields are set only through the constructor or in
 * code.
 */
class ImageTextSnippetDataType32(
    @SerializedName("title")
    @qy1
    override val titleData: TextData?,
    @SerializedName("subtitle1")
    @qy1
    override val subtitleData: TextData?,
    @SerializedName("bottom_button")
    @qy1
    val bottomButton: ButtonData?,
    @SerializedName("image")
    @qy1
    override val imageData: ImageData,
    @SerializedName("bg_color")
    @qy1
    var bgColor: ColorData? = null,
    @SerializedName("border_color")
    @qy1
    var borderColor: ColorData? = null,
    @SerializedName("bottom_right_button")
    @qy1
    var bottomRightButton: ButtonData? = null,
    @SerializedName("corner_radius")
    @qy1
    var cornerRadiusData: Float? = null,
    @SerializedName("click_action")
    @qy1
    override val clickAction: ActionItemData?,
    @SerializedName("secondary_click_actions")
    @qy1
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("right_icon")
    @qy1
    val rightIcon: IconData? = null,
    @SerializedName("content_config")
    @qy1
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
