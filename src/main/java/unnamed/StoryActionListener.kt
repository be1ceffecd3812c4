package unnamed

import com.library.zomato.uikit.snippets.type72.TitleSubtitleStoryViewType72Data

/**
 * Listener of the story snippet (TitleSubtitleStoryViewType72View): a tap on a story, and a story
 * starting and ending.
 */
interface StoryActionListener {
    fun onStoryClick(item: TitleSubtitleStoryViewType72Data?)

    fun onStoryStarted()

    fun onStoryCompleted()
}
