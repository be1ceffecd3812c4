package com.zomato.android.zcommons.zStories.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import unnamed.JsonKey
import unnamed.JsonExpose

/**
 * id has no default, so every constructor call must pass it, even as null.
 * isAnimationEffectDisabled defaults to false rather than null. The other fields default to null.
 */
data class ZStoryType6Data(
    @JsonKey("id") @JsonExpose val id: String?,
    @JsonKey("parallax_image_layers") @JsonExpose val parallaxImage: List<ParallaxImageData>? = null,
    @JsonKey("bottom_button") @JsonExpose val buttonData: ButtonData? = null,
    @JsonKey("top_image") @JsonExpose val topImage: ImageData? = null,
    @JsonKey("duration") @JsonExpose val duration: Long? = null,
    @JsonKey("movement_multiplier") @JsonExpose val movementMultiplier: Float? = null,
    @JsonKey("is_animation_effect_disabled") @JsonExpose val isAnimationEffectDisabled: Boolean? = false,
    @JsonKey("index_tracking") @JsonExpose val indexTrackingData: ActionItemData? =null,
    @JsonKey("bottom_container") @JsonExpose val bottomContainerData: StoryBottomContainerData? = null

) : BaseTrackingData() {
}
