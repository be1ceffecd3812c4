/*
 * A long press pauses the story fragment's touch handling and consumes the event.
 */
package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6

class StoryLongClickListener4(val fragment: ZStoryFragmentType6): View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        fragment.isTouchPaused = true
        return true
    }
}
