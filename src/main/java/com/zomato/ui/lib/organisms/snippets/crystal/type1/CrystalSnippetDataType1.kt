/*
 * Holds the JSON-parsed content for one snippet card: images at several positions, a title and
 * three subtitles, tags, ratings, buttons, a footer, click actions and background, gradient and
 * border styling. Gson fills the fields by the names in the annotations. The class joins the
 * interfaces it implements through its override properties, so code that works against those
 * interfaces can read its actions, colors and layout settings without knowing this type. Every
 * parameter has a default, so Kotlin also gives the class a no-argument constructor. Gson can
 * therefore build an instance and leave any missing key at its default: mostly null, and an empty
 * LayoutConfigData for layoutConfigData.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.interfaces.CardUIData
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistoryType2RatingContainer
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data

import unnamed.ActionsProvider
import unnamed.BaseSnippetData
import unnamed.BgColorAware
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData

data class CrystalSnippetDataType1(
    @SerializedName("left_image") @Expose val leftImage: ImageData? = null,
    @SerializedName("top_left_image") @Expose val topLeftImageData: ImageData? = null,
    @SerializedName("overlay_image") @Expose val overlayImage: ImageData? = null,
    @SerializedName("left_image_overlay_data") @Expose val leftImageOverlayData: ImageData? = null,
    @SerializedName("right_image") @Expose val rightImage: ImageData? = null,
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1: TextData? = null,
    @SerializedName("subtitle1_tag") @Expose val subtitle1Tag: TagData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
    @SerializedName("subtitle3") @Expose val subtitle3: TextData? = null,
    @SerializedName("rating_container") @Expose val ratingContainer: OrderHistoryType2RatingContainer? = null,
    @SerializedName("rating_snippet")
    @Expose var ratingSnippet: RatingSnippetItemData? = null,
    @SerializedName("tag") @Expose val tagData: TagData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @Expose @SerializedName("right_icon") val rightIconData: IconData? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("footer_data") val footerData: TextSnippetType1Data? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("bg_gradient") @Expose val bgGradient: GradientColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("bottom_rating") @Expose var bottomRating: RatingData? = null,
    @SerializedName("secondary_click_actions") @Expose override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("gradient") @Expose override var gradientColorData: GradientColorData? = null,
    @SerializedName("bottom_container") @Expose val bottomContainer: BottomContainer? = null,
    @SerializedName("text_overlay_image") @Expose val textOverlayImage: ImageData? = null,
    override var border: Border? = null,
    override val layoutConfigData: LayoutConfigData = LayoutConfigData(),
    val cardUIData: CardUIData? = null
) : BaseSnippetData(),
    UniversalItemData,
    ActionsProvider,
    BackgroundColorProvider,
    LayoutConfigDataHolder,
    BgColorAware
