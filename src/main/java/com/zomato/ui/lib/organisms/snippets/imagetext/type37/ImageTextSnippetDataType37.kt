package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.RatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.interfaces.CardUIData
import unnamed.BaseSnippetData3
import unnamed.UniversalItemData

/**
 * Data of ZImageTextSnippetType37: an image card with texts, tags, a rating, three buttons, a vote
 * toggle and a countdown. The view writes the timer's times back into timerData.
 */
class ImageTextSnippetDataType37(
    @SerializedName("image") @Expose val imageData: ImageData? = null,
    @SerializedName("big_image") @Expose val bigImageData: ImageData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2Data: TextData? = null,
    @SerializedName("secondary_subtitle") @Expose val secondarySubtitleData: TextData? = null,
    @SerializedName("tag") @Expose val tagData: TagData? = null,
    @SerializedName("title_tag") @Expose val titleTagData: TagData? = null,
    @SerializedName("rating") @Expose val rating: RatingData? = null,
    @SerializedName("left_button") @Expose val leftButton: ButtonData? = null,
    @SerializedName("right_button") @Expose val rightButton: ButtonData? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("vote_toggle_button") @Expose val voteToggleData: ToggleButtonData? = null,
    @SerializedName("timer") @Expose val timerData: TimerData? = null,
    @SerializedName("is_timer_active") @Expose var isTimerActive: Boolean? = null,
    @SerializedName("is_greyed_out") @Expose val isGreyedOut: Boolean? = null,
    @SerializedName("show_separator") @Expose val showSeparator: Boolean? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("card_ui") @Expose val cardUIData: CardUIData? = null,
    @SerializedName("layout_config") @Expose val layoutConfig: LayoutConfigData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData {
    /** Set once the card's click action was tapped in a carousel gallery (ImageTextType37Listener). */
    var isLoadingClicked: Boolean = false
}
