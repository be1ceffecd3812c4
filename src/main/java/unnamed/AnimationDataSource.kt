package unnamed

import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * Typed over a nullable AnimationData, so null values are allowed here.
 */
class AnimationDataSource : aw6<AnimationData?>()
