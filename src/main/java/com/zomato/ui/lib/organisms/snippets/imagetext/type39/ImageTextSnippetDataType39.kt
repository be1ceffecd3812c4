package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifierInterface
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.molecules.TextImageTagData
import unnamed.ActionsProvider
import unnamed.ClickableSnippetData
import unnamed.HasSubtitle2
import unnamed.RatingSnippetItemData
import unnamed.SpacingConfiguration
import unnamed.SpacingProvider
import unnamed.SpanLayoutAware
import unnamed.SpanLayoutConfig

/**
 * Interface members are constructor properties or the getters in the body, which give
 * ClickableSnippetData's names to the card fields. Keys come from the SerializedName names; "id" also accepts
 * "identifier". spanLayoutConfig and spacingConfiguration carry no SerializedName name and must be passed in
 * by the caller. Only spanLayoutConfig and bgColor are var, so they can be replaced
 * after construction; everything else is fixed. isInActive and isAd are non-null with no default,
 * so every caller must supply both. rating is private, so nothing outside this class reads it.
 */
class ImageTextSnippetDataType39(
      @SerializedName("image") @Expose override val imageData: ImageData?,
      @SerializedName("left_image") @Expose val leftImageData: ImageData?,
      @SerializedName("title") @Expose override val title: TextData?,
      @SerializedName("tags") @Expose val tags: List<TagData>?,
      @SerializedName("subtitle1") @Expose override val subtitle: TextData?,
      @SerializedName("subtitle2") @Expose
      override val subtitle2: TextData?,
      @SerializedName("subtitle3") @Expose val subtitle3: TextData?,
      @SerializedName("subtitle4") @Expose val subtitle4: TextData?,
      @SerializedName("subtitle5") @Expose val subtitle5: TextData?,
      @SerializedName("rating") @Expose
      private val rating: RatingData?,
      @SerializedName("image_tag")
      @Expose
      val imageTag: TextImageTagData?,
      @SerializedName("top_left_tag")
      @Expose
      val topLeftTagData: TagData?,
      @SerializedName("is_inactive") @Expose val isInActive: Boolean,
      @SerializedName("is_ad") @Expose val isAd: Boolean,
      @SerializedName("rightBottomFeatureImage") @Expose val rightBottomFeatureImage: ImageData?,
      @SerializedName("click_action")
      @Expose
      override val clickAction: ActionItemData?,
      @SerializedName("stepper") @Expose val stepper: StepperData? = null,
      override var spanLayoutConfig: SpanLayoutConfig?,
      @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
      @SerializedName("border_color") @Expose override val borderColor: ColorData? = null,
      @SerializedName("info_title") @Expose val infoTitle: TextData?,
      override val spacingConfiguration: SpacingConfiguration? = null,
      @SerializedName("rating_snippets")
      @Expose
      val ratingSnippetItemData: List<RatingSnippetItemData>?,
      @SerializedName("right_toggle_button")
      @Expose
      val rightToggleButton: ToggleButtonData? = null,
      @SerializedName("right_button")
      @Expose
      val rightButton: ButtonData? = null,
      @SerializedName("corner_radius") @Expose val cornerRadius: Int? = null,
      @SerializedName("id", alternate = ["identifier"])
      @Expose
      override val id: String? = null
) : BaseSnippetData(), ClickableSnippetData, HasSubtitle2, ActionsProvider, BackgroundColorProvider,
      SpanLayoutAware,
      SpacingProvider, IdentifierInterface {
    /**
     * ClickableSnippetData's names for the fields above, as ImageTextSnippetDataType10 maps them:
     * isVisible reports is_ad, isSelected is_inactive, footer info_title, items rating_snippets.
     */
    override val imageData3: ImageData? get() = rightBottomFeatureImage

    override val footer: TextData? get() = infoTitle

    override val isVisible: Boolean get() = isAd

    override val isSelected: Boolean get() = isInActive

    override val items: List<RatingSnippetItemData>? get() = ratingSnippetItemData

    override fun getToggleButtonData(): ToggleButtonData? = rightToggleButton
}
