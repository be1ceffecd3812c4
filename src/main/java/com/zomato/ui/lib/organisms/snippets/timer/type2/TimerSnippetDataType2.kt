/*
 * Carries a countdown snippet's texts, two buttons, an overlay flag, a background colour and a
 * nested TimerData. Each of these is a nullable val with a null default. initialTime has no
 * serialized key and defaults to 0, so it reads zero after parsing until code sets it. Being a var
 * on the data object, its value survives rebinding the same instance.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import unnamed.UniversalItemData
import java.io.Serializable

/**
 * A countdown: timerData's title text holds the seconds left, and the snippet counts it down,
 * keeping the start in initialTime. The subtitle text is formatted with the time left.
 */
class TimerSnippetDataType2(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitleData: TextData? = null,
    @SerializedName("timer_data")
    @Expose
    val timerData: TimerData? = null,
    @SerializedName("right_button")
    @Expose
    val rightButtonData: ButtonData? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButtonData: ButtonData? = null,
    @SerializedName("show_bg_overlay")
    @Expose
    val shouldShowBGOverlay: Boolean? = null,
    @SerializedName("bg_color")
    @Expose
    val backgroundColor: ColorData? = null,
    var initialTime: Long = 0
) : BaseSnippetData(), UniversalItemData {

    /**
     * Nested timer settings: the title, a maxTime, primary and secondary colours, and a click
     * action of its own, separate from the two buttons' data. maxTime is an Int while initialTime
     * is a Long, so comparing them needs a conversion.
     */
    class TimerData(
        @SerializedName("title")
        @Expose
        val title: TextData? = null,
        @SerializedName("max_time")
        @Expose
        val maxTime: Int? = null,
        @SerializedName("primary_color")
        @Expose
        val primaryColor: ColorData? = null,
        @SerializedName("secondary_color")
        @Expose
        val secondaryColor: ColorData? = null,
        @SerializedName("click_action")
        @Expose
        val clickAction: ActionItemData? = null
    ) : Serializable
}
