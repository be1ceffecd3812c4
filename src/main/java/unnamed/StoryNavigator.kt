package unnamed

import com.zomato.android.zcommons.zStories.db.ZStoriesEntity

/**
 * The screen that hosts the story pages (ZStoriesParentFragment): it keeps each story's stored
 * state and the id of the vibe it shows, and is told when the rider asks to close.
 */
interface StoryNavigator {
    suspend fun getStoryObject(storyId: String): ZStoriesEntity?

    suspend fun startStateful(vibeId: String)

    suspend fun notifyCount(cartItems: Int, vibeId: String)

    fun getCurrentVibeId(): String?

    fun onCloseRequested()
}
