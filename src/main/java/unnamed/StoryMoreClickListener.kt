package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data

/**
 * Tap on the more icon of a type 4 story (kind 1): the host handles the icon's click action.
 */
class StoryMoreClickListener(
    val fragment: ZStoryFragmentType4,
    val data: ZStoryType4Data,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val context = fragment.context ?: return
        when (kind) {
            1 -> CommonsKitProvider.communicator?.handleClickAction(context, data.rightIconsContainer?.moreIcon?.clickAction)
        }
    }
}
