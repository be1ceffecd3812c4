package unnamed

import com.zomato.android.zcommons.zStories.data.ZStoriesNetworkData
import java.io.Serializable

/**
 * The vibes a stories screen shows, as its arguments carry them: their orientation ("vertical"
 * for the type 4 page) and the story pages.
 */
data class StoryDataHolder(
    val orientation: String? = null,
    val vibesList: List<ZStoriesNetworkData>? = null,
) : Serializable
