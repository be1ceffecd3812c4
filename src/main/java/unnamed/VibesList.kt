/*
 * Serializable holder of an orientation and story items, with hand-written hashCode and toString.
 */
package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import java.io.Serializable

data class VibesList(
    val orientation: String?,
    val vibesList: List<ZStoriesNetworkData>?
) : Serializable {
    override fun hashCode(): Int {
        // Both null hash to 0; with a null list, only the orientation's hash remains.
        return (vibesList?.hashCode() ?: 0) * 31 + (orientation?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ZVibesList(vibesList=$vibesList, orientation=$orientation)"
    }
}
