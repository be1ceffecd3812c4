package com.zomato.ui.lib.organisms.snippets.crystal.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import unnamed.BaseSnippetData
import unnamed.RatingSnippetItemData
import unnamed.UniversalItemData

/** Crystal snippet type 9: an image, title and subtitle, right images or animations, a rating and a button. */
class CrystalSnippetDataType9(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("right_image") @Expose val rightImageData: ImageData? = null,
    @SerializedName("right_image_2") @Expose val rightImage2Data: ImageData? = null,
    @SerializedName("bottom_image") @Expose val bottomImageData: ImageData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("rating_snippet") @Expose val ratingSnippetData: RatingSnippetItemData? = null,
    @SerializedName("layout_config") @Expose val layoutConfigData: LayoutConfigData? = null,
    @SerializedName("click_action") @Expose val actionItemData: ActionItemData? = null,
    @SerializedName("reset_rating_on_select") @Expose val resetRatingOnSelect: Boolean? = null
) : BaseSnippetData(), UniversalItemData
