package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData
import unnamed.kt5
import unnamed.qy1

/**
 * Data of ZV3ImageTextSnippetType30: an image with texts, ratings, two buttons and a stepper, and an
 * optional left container. The border comes from BaseSnippetData.
 */
class V3ImageTextSnippetDataType30(
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @kt5("subtitle4") @qy1 val subtitle4Data: TextData? = null,
    @kt5("subtitle5") @qy1 val subtitle5Data: TextData? = null,
    @kt5("left_container") @qy1 val leftContainerData: LeftContainerData? = null,
    @kt5("rating") @qy1 val ratingSnippetItemData: RatingSnippetItemData? = null,
    @kt5("right_rating") @qy1 val rightRatingSnippetItemData: RatingSnippetItemData? = null,
    @kt5("left_button") @qy1 val leftButton: ButtonData? = null,
    @kt5("right_button") @qy1 val rightButton: ButtonData? = null,
    @kt5("stepper") @qy1 val stepperData: StepperData? = null,
    @kt5("is_disabled") @qy1 val isDisabled: Boolean? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
