/*
 * Holds a story entry built from layered parallax images with a top image, a bottom button and a
 * bottom container, plus an optional movement multiplier and a flag that turns off the animation
 * effect.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.JsonKey

/**
 * id has no default, so Kotlin callers must pass it, and no no-arg constructor is generated.
 * isAnimationEffectDisabled is nullable but starts as false rather than null.
 */
data class ZStoryType6Data(
    @JsonKey("id") @Expose val id: String?,
    @JsonKey("parallax_image_layers") @Expose val parallaxImage: List<ParallaxImageData>? = null,
    @JsonKey("bottom_button") @Expose val buttonData: ButtonData? = null,
    @JsonKey("top_image") @Expose val topImage: ImageData? = null,
    @JsonKey("duration") @Expose val duration: Long? = null,
    @JsonKey("movement_multiplier") @Expose val movementMultiplier: Float? = null,
    @JsonKey("is_animation_effect_disabled") @Expose val isAnimationEffectDisabled: Boolean? = false,
    @JsonKey("index_tracking") @Expose val indexTrackingData: ActionItemData? =null,
    @JsonKey("bottom_container") @Expose val bottomContainerData: StoryBottomContainerData? = null

) : BaseTrackingData() {
}
