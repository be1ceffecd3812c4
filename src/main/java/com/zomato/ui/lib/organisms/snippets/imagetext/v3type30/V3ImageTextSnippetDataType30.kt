package com.zomato.ui.lib.organisms.snippets.imagetext.v3type30

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.stepper.StepperData
import com.zomato.ui.atomiclib.data.text.TextData
import unnamed.BaseSnippetData3
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData
import unnamed.qy1

/**
 * Data of ZV3ImageTextSnippetType30: an image with texts, ratings, two buttons and a stepper, and an
 * optional left container. The border comes from BaseSnippetData.
 */
class V3ImageTextSnippetDataType30(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("subtitle3") @qy1 val subtitle3Data: TextData? = null,
    @SerializedName("subtitle4") @qy1 val subtitle4Data: TextData? = null,
    @SerializedName("subtitle5") @qy1 val subtitle5Data: TextData? = null,
    @SerializedName("left_container") @qy1 val leftContainerData: LeftContainerData? = null,
    @SerializedName("rating") @qy1 val ratingSnippetItemData: RatingSnippetItemData? = null,
    @SerializedName("right_rating") @qy1 val rightRatingSnippetItemData: RatingSnippetItemData? = null,
    @SerializedName("left_button") @qy1 val leftButton: ButtonData? = null,
    @SerializedName("right_button") @qy1 val rightButton: ButtonData? = null,
    @SerializedName("stepper") @qy1 val stepperData: StepperData? = null,
    @SerializedName("is_disabled") @qy1 val isDisabled: Boolean? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData
