package com.zomato.ui.lib.organisms.snippets.imagetext.type37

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
import unnamed.kt5
import unnamed.qy1

/**
 * Data of ZImageTextSnippetType37: an image card with texts, tags, a rating, three buttons, a vote
 * toggle and a countdown. The view writes the timer's times back into timerData.
 */
class ImageTextSnippetDataType37(
    @kt5("image") @qy1 val imageData: ImageData? = null,
    @kt5("big_image") @qy1 val bigImageData: ImageData? = null,
    @kt5("left_image") @qy1 val leftImageData: ImageData? = null,
    @kt5("title") @qy1 val titleData: TextData? = null,
    @kt5("subtitle") @qy1 val subtitleData: TextData? = null,
    @kt5("subtitle2") @qy1 val subtitle2Data: TextData? = null,
    @kt5("secondary_subtitle") @qy1 val secondarySubtitleData: TextData? = null,
    @kt5("tag") @qy1 val tagData: TagData? = null,
    @kt5("title_tag") @qy1 val titleTagData: TagData? = null,
    @kt5("rating") @qy1 val rating: RatingData? = null,
    @kt5("left_button") @qy1 val leftButton: ButtonData? = null,
    @kt5("right_button") @qy1 val rightButton: ButtonData? = null,
    @kt5("bottom_button") @qy1 val bottomButton: ButtonData? = null,
    @kt5("vote_toggle_button") @qy1 val voteToggleData: ToggleButtonData? = null,
    @kt5("timer") @qy1 val timerData: TimerData? = null,
    @kt5("is_timer_active") @qy1 var isTimerActive: Boolean? = null,
    @kt5("is_greyed_out") @qy1 val isGreyedOut: Boolean? = null,
    @kt5("show_separator") @qy1 val showSeparator: Boolean? = null,
    @kt5("border_color") @qy1 val borderColor: ColorData? = null,
    @kt5("card_ui") @qy1 val cardUIData: CardUIData? = null,
    @kt5("layout_config") @qy1 val layoutConfig: LayoutConfigData? = null,
    @kt5("click_action") @qy1 override val clickAction: ActionItemData? = null
) : BaseSnippetData3(), UniversalItemData {
    /** Set once the card's click action was tapped in a carousel gallery (ImageTextType37Listener). */
    var isLoadingClicked: Boolean = false
}
