package com.library.zomato.uikit.snippets.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable
import unnamed.SpacingConfig3
import unnamed.SpacingConfigurable
import unnamed.UniversalItemData

/**
 * An info card: a title and a subtitle (or a countdown to the timer's start), a right icon, a
 * coloured left container, a tag, titles that flip by and a bottom separator; a tap runs
 * clickAction. A generic container spaces it by its spacing configuration.
 */
class SnippetInfoCardType13Data(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("left_container") @Expose val leftContainer: LeftContainerData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("timer_data") @Expose val timerData: TimerData? = null,
    @SerializedName("tag") @Expose val tagData: TagViewData? = null,
    @SerializedName("bottom_separator") @Expose val bottomSeparator: SnippetConfigSeparator? = null,
    @SerializedName("scrolling_data") @Expose val scrollingData: ScrollingData? = null,
    @SerializedName("click_action") @Expose val clickAction: ActionItemData? = null,
    override val spacingConfiguration: SpacingConfig3? = null,
) : BaseSnippetData(), UniversalItemData, SpacingConfigurable {

    /** The card's action, as the container that holds it sets it (CardActionListener). */
    @Transient var actionListener: (() -> Unit)? = null

    /** The box on the left, shown only when it has a background colour. */
    class LeftContainerData(
        @SerializedName("title") @Expose val title: TextData? = null,
        @SerializedName("subtitle") @Expose val subtitle: TextData? = null,
        @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    ) : Serializable

    /** An icon and the titles that flip by beside it. */
    class ScrollingData(
        @SerializedName("icon") @Expose val icon: IconData? = null,
        @SerializedName("titles") @Expose val titles: List<TextData>? = null,
    ) : Serializable
}
