package com.library.zomato.uikit.snippets.type86

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.library.zomato.uikit.snippets.type72.StrokeData
import java.io.Serializable
import unnamed.UniversalItemData

/**
 * A header with a title, an icon and a tag on each side, a timer shown in one of the tags, an
 * optional lottie and a button below.
 */
class TitleTagTimerType86Data(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("left_icon") @Expose val leftIcon: IconData? = null,
    @SerializedName("right_icon") @Expose val rightIcon: IconData? = null,
    @SerializedName("left_tag") @Expose val leftTag: TagData? = null,
    @SerializedName("right_tag") @Expose val rightTag: TagData? = null,
    @SerializedName("timer_data") @Expose val timerData: TimerConfig? = null,
    @SerializedName("bottom_button") @Expose val bottomButton: ButtonData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("stroke_data") @Expose val strokeData: StrokeData? = null,
    @SerializedName("corner_radius") @Expose val cornerRadius: Float? = null,
    @SerializedName("lottie_data") @Expose val lottieData: LottieConfig? = null,
) : BaseSnippetData(), UniversalItemData {

    fun getButtonData(): ButtonData? = bottomButton

    /**
     * The timer: "INCREMENTAL" counts up from startValue, any other type down; the values are in
     * seconds, expiryTime in epoch seconds; tagPosition "LEFT" or "RIGHT" names the tag showing it.
     */
    class TimerConfig(
        @SerializedName("type") @Expose val type: String? = null,
        @SerializedName("start_value") @Expose val startValue: Long? = null,
        @SerializedName("end_value") @Expose val endValue: Long? = null,
        @SerializedName("expiry_time") @Expose val expiryTime: Long? = null,
        @SerializedName("tag_position") @Expose val tagPosition: String? = null,
    ) : Serializable

    /** A lottie from an asset or a url, played repeatCount more times. */
    class LottieConfig(
        @SerializedName("animation") @Expose val animation: String? = null,
        @SerializedName("url") @Expose val url: String? = null,
        @SerializedName("repeat_count") @Expose val repeatCount: Int? = null,
    ) : Serializable
}
