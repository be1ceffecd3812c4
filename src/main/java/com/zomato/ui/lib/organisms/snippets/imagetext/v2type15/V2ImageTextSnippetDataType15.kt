package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.SubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.TitleInterface
import android.view.Gravity

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2Interface
import com.zomato.ui.atomiclib.data.text.TextData

import java.math.BigDecimal

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.SpacingConfig
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * Fields with a SerializedName key are tied to that key. amount, layoutConfig, spacingConfiguration, id,
 * networkData, leftImageGravity and textStartingPadding have no key, so they keep their defaults
 * unless passed in code. state, code and offerCategory are private, so nothing outside this class
 * can read them. bgColor is the only var, so it can change after construction, and because it is
 * part of equals and hashCode it changes both. By default each instance gets its own
 * LayoutConfigData, and the left image is centred.
 */
data class V2ImageTextSnippetDataType15(
    @Expose
    @SerializedName("left_image")
    val leftImageData: ImageData? = null,
    @Expose
    @SerializedName("left_icon")
    val leftIconData: IconData? = null,
    @Expose
    @SerializedName("title")
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    override val subtitleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    override val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,
    @Expose
    @SerializedName("state")
    private val state: String? = null,
    @Expose
    @SerializedName("code")
    private val code: String? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("offer_category")
    private val offerCategory: String? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,
    @Expose
    @SerializedName("should_show_bottom_separator")
    val shouldShowBottomSeparator: Boolean? = false,
    @Expose
    @SerializedName("should_show_top_separator")
    val shouldShowTopSeparator: Boolean? = false,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData?>? = null,
    @Expose
    @SerializedName("image_container")
    val imageContainer: V2ImageTextSnippetDataType15ImageContainerData? = null,
    val amount: BigDecimal? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    val layoutConfig: LayoutConfigData? = LayoutConfigData(),
    override val spacingConfiguration: SpacingConfig? = null,
    override val id: String? = null,
    val networkData: Any? = null,
    val leftImageGravity: Int = Gravity.CENTER,
    val textStartingPadding: Int? = null,
    @Expose
    @SerializedName("checkbox")
    val checkboxData: CheckBoxData? = null
) : TitleInterface, SubtitleInterface, BaseSnippetData(),
    Subtitle2Interface,
    UniversalItemData,
    ActionsProvider,
    SpacingConfigurable,
    IdentifierInterface,
    BackgroundColorProvider
