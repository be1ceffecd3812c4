package com.zomato.ui.lib.organisms.snippets.imagetext.type39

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
import unnamed.kt5
import unnamed.qy1

/**
 * Interface members are constructor properties or the getters in the body, which give
 * ClickableSnippetData's names to the card fields. Keys come from the kt5 names; "id" also accepts
 * "identifier". spanLayoutConfig and spacingConfiguration carry no kt5 name and must be passed in
 * by the caller. Only spanLayoutConfig and bgColor are var, so they can be replaced
 * after construction; everything else is fixed. isInActive and isAd are non-null with no default,
 * so every caller must supply both. rating is private, so nothing outside this class reads it.
 */
class ImageTextSnippetDataType39(
      @kt5("image") @qy1 override val imageData: ImageData?,
      @kt5("left_image") @qy1 val leftImageData: ImageData?,
      @kt5("title") @qy1 override val title: TextData?,
      @kt5("tags") @qy1 val tags: List<TagData>?,
      @kt5("subtitle1") @qy1 override val subtitle: TextData?,
      @kt5("subtitle2") @qy1
      override val subtitle2: TextData?,
      @kt5("subtitle3") @qy1 val subtitle3: TextData?,
      @kt5("subtitle4") @qy1 val subtitle4: TextData?,
      @kt5("subtitle5") @qy1 val subtitle5: TextData?,
      @kt5("rating") @qy1
      private val rating: RatingData?,
      @kt5("image_tag")
      @qy1
      val imageTag: TextImageTagData?,
      @kt5("top_left_tag")
      @qy1
      val topLeftTagData: TagData?,
      @kt5("is_inactive") @qy1 val isInActive: Boolean,
      @kt5("is_ad") @qy1 val isAd: Boolean,
      @kt5("rightBottomFeatureImage") @qy1 val rightBottomFeatureImage: ImageData?,
      @kt5("click_action")
      @qy1
      override val clickAction: ActionItemData?,
      @kt5("stepper") @qy1 val stepper: StepperData? = null,
      override var spanLayoutConfig: SpanLayoutConfig?,
      @kt5("bg_color") @qy1 override var bgColor: ColorData? = null,
      @kt5("border_color") @qy1 override val borderColor: ColorData? = null,
      @kt5("info_title") @qy1 val infoTitle: TextData?,
      override val spacingConfiguration: SpacingConfiguration? = null,
      @kt5("rating_snippets")
      @qy1
      val ratingSnippetItemData: List<RatingSnippetItemData>?,
      @kt5("right_toggle_button")
      @qy1
      val rightToggleButton: ToggleButtonData? = null,
      @kt5("right_button")
      @qy1
      val rightButton: ButtonData? = null,
      @kt5("corner_radius") @qy1 val cornerRadius: Int? = null,
      @kt5("id", alternate = ["identifier"])
      @qy1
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
