/*
 * Holds an animation described by Gson-mapped JSON fields, together with playback state kept
 * beside them. lottiePlayedCount carries no @Expose annotation, and currentState is set only in
 * the class body. shouldPlayLottie and remainingRepeatCount read url, repeat, repeatCount and
 * lottiePlayedCount to decide whether playback may go on. copy builds a new instance with any
 * fields replaced.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

open class AnimationData(
    @SerializedName("url") @Expose var url: String? = null,
    @SerializedName("height") @Expose var height: String? = null,
    @SerializedName("width") @Expose val width: String? = null,
    @SerializedName("image_name") @Expose var imageName: String? = null,
    /* This property is for control animation by developer . Default animation will be played */
    @SerializedName("animate") @Expose var animate: Boolean? = true,
    @SerializedName("repeat") @Expose val repeat: Boolean? = null,
    @SerializedName("repeat_count") @Expose val repeatCount: Int? = null,
    @SerializedName(value = "height_ratio", alternate = ["aspect_ratio"]) @Expose val heightRatio: Float = 1f,
    @SerializedName("type") @Expose val type: String? = null,
    @SerializedName("duration_per_step") @Expose val durationPerStep: Long? = null,
    @SerializedName("fallback_image") @Expose val fallbackImage: ImageData? = null,
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    var lottiePlayedCount: Int = 0,
    @SerializedName("should_not_repeat") @Expose val shouldNotRepeat: Boolean? = null,
) : BaseTrackingData() {

    companion object {

        const val DEFAULT = 0
        const val LOADED = 1
        const val PLAYED = 2
        const val PLAYING = 3
        const val TYPE_BOUNCE = "bounce"
        const val TYPE_SHIMMER = "shimmer"
        const val TYPE_SHAKE = "shake"
    }

    /**
     * Holds one of DEFAULT, LOADED, PLAYED or PLAYING. It is not a constructor parameter, so an
     * instance made by copy starts again at DEFAULT.
     */
    var currentState = DEFAULT
    /**
     * Offers no parameter for shouldNotRepeat, so the new instance always takes this instance's
     * value.
     */
    fun copy(
        url: String? = this.url,
        height: String? = this.height,
        width: String? = this.width,
        imageName: String? = this.imageName,
        animate: Boolean? = this.animate,
        repeat: Boolean? = this.repeat,
        repeatCount: Int? = this.repeatCount,
        heightRatio: Float = this.heightRatio,
        type: String? = this.type,
        durationPerStep: Long? = this.durationPerStep,
        fallbackImage: ImageData? = this.fallbackImage,
        bgColor: ColorData? = this.bgColor,
        lottiePlayedCount: Int = this.lottiePlayedCount
    ): AnimationData {
        return AnimationData(
            url,
            height,
            width,
            imageName,
            animate,
            repeat,
            repeatCount,
            heightRatio,
            type,
            durationPerStep,
            fallbackImage,
            bgColor,
            lottiePlayedCount,
            this.shouldNotRepeat
        )
    }

    fun shouldPlayLottie(): Boolean {
        // Returns true only if url is non-empty and no play limit has been passed. With
        // repeatCount 2 and lottiePlayedCount 3, 3 > 2 gives false. With repeatCount null and
        // repeat false, the limit falls back to 1. With repeatCount null and repeat not false, the
        // remaining count is -1, so only url decides.
        return !url.isNullOrEmpty() && !((repeatCount != null || remainingRepeatCount() != -1) && lottiePlayedCount > (repeatCount ?: 1))
    }

    fun remainingRepeatCount(): Int {
        // Checks repeat false first, so it returns 1 even when repeatCount is set. A null repeat
        // moves on to repeatCount.
        return if (repeat == false) 1
        else if (repeatCount != null) {
            // Goes negative once lottiePlayedCount exceeds repeatCount, for example 2 - 3 = -1.
            // That result is the same value used for "no limit".
            repeatCount - lottiePlayedCount
        } else -1
    }
}
