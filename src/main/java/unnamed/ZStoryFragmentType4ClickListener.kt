package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer

/**
 * Tap on the bottom container of a type 4 story (kind 1): the host handles the container's click
 * action.
 */
class ZStoryFragmentType4ClickListener(
    val fragment: ZStoryFragmentType4,
    val container: ZStoriesTopContainer,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.context ?: return
        when (kind) {
            1 -> CommonsKitProvider.communicator?.handleClickAction(context, container.clickAction)
        }
    }
}
