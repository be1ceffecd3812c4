/*
 * Gson TypeToken that keeps the nullable AnimationData type for parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.AnimationData

class AnimationDataSource : TypeToken<AnimationData?>()
