/*
 * Holds a fallback transition, an optional transition implementation and two helpers for reverse
 * map lookup and bulk visibility.
 */
package unnamed

import android.view.View
import androidx.transition.FragmentTransitionSupport

import java.util.ArrayList

object TransitionUtils {

    val fallbackTransition: TransitionFallback = TransitionFallback()
    /**
     * Built once by reflection; any exception from construction or the cast leaves it null.
     */
    val transitionImpl: TransitionImpl? =
        try {
            FragmentTransitionSupport::class.java.getDeclaredConstructor().newInstance() as TransitionImpl
        } catch (ignored: Exception) {
            null
        }

    fun findKeyByValue(map: EntryMap<String, String>, value: String): String? {
        // Filters the whole map, then returns the first matching key, or null if none match.
        return map.filter { it.value == value }.map { it.key }.firstOrNull()
    }

    fun setVisibilityAll(visibility: Int, views: ArrayList<View>) {
        for (view in views) {
            view.visibility = visibility
        }
    }
}
