package com.zomato.ui.lib.data.media

import com.zomato.ui.atomiclib.data.image.AnimationData
import unnamed.TypeToken

/**
 * Used for media type "lottie". The subclass keeps AnimationData readable through type.
 */
class AnimationDataTypeToken : TypeToken<AnimationData>()
