/*
 * Captures the AnimationData type for Gson; Media picks it for lottie items.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.AnimationData

class AnimationDataTypeToken : TypeToken<AnimationData>()
