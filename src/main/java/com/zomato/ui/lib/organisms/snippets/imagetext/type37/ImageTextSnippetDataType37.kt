package com.zomato.ui.lib.organisms.snippets.imagetext.type37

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
import unnamed.qy1

/**
 * Data of ZImageTextSnippetType37: an image card with texts, tags, a rating, three buttons, a vote
 * toggle and a countdown. The view writes the timer's times back into timerData.
 */
class ImageTextSnippetDataType37(
    @SerializedName("image") @qy1 val imageData: ImageData? = null,
    @SerializedName("big_image") @qy1 val bigImageData: ImageData? = null,
    @SerializedName("left_image") @qy1 val leftImageData: ImageData? = null,
    @SerializedName("title") @qy1 val titleData: TextData? = null,
    @SerializedName("subtitle") @qy1 val subtitleData: TextData? = null,
    @SerializedName("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @SerializedName("secondary_subtitle") @qy1 val secondarySubtitleData: TextData? = null,
    @SerializedName("tag") @qy1 val tagData: TagData? = null,
    @SerializedName("title_tag") @qy1 val titleTagData: TagData? = null,
    @SerializedName("rating") @qy1 val rating: RatingData? = null,
    @SerializedName("left_button") @qy1 val leftButton: ButtonData? = null,
    @SerializedName("right_button") @qy1 val rightButton: ButtonData? = null,
    @SerializedName("bottom_button") @qy1 val bottomButton: ButtonData? = null,
    @SerializedName("vote_toggle_button") @qy1 val voteToggleData: ToggleButtonData? = null,
    @SerializedName("timer") @qy1 val timerData: TimerData? = null,
    @SerializedName("is_timer_active") @qy1 var isTimerActive: Boolean? = null,
    @SerializedName("is_greyed_out") @qy1 val isGreyedOut: Boolean? = null,
    @SerializedName("show_separator") @qy1 val showSeparator: Boolean? = null,
    @SerializedName("border_color") @qy1 val borderColor: ColorData? = null,
    @SerializedName("card_ui") @qy1 val cardUIData: CardUIData? = null,
    @SerializedName("layout_config") @qy1 val layoutConfig: LayoutConfigData? = null,
    @SerializedName("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData {
    /** Set once the card's click action was tapped in a carousel gallery (ImageTextType37Listener). */
    var isLoadingClicked: Boolean = false
}
