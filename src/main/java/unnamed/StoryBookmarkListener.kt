/*
 * Reacts to a bookmark toggle in a ZStoryFragmentType4. A non-null toggle restyles the
 * bottom-right bookmark to match its selected state. A selected toggle while the fragment's
 * message is shown also slides the story container left by swipeOffset.
 */
package unnamed

import android.animation.ObjectAnimator
import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.ZStoryFragmentType4
import com.zomato.ui.lib.data.button.ToggleButtonData

class StoryBookmarkListener(val fragment: ZStoryFragmentType4) : ToggleListener {
    override fun onToggleChanged(toggle: ToggleButtonData?, sourceId: String) {
        if (toggle != null) {
            // binding!! throws if the fragment's binding is null.
            ButtonBookmarkHelper.bindToggleButton(
                fragment.binding!!.bottomRightBookmark,
                toggle.isSelected,
                "bookmark",
                ResourceUtils.getColorFromAttr(R.attr.themeColor600),
                ResourceUtils.getColor(R.color.sushi_white),
                null,
                null
            )
            VisionHelper.getCommunicator()
        }

        if (toggle?.isSelected == true && fragment.isMessageShown) {
            // The negated offset moves the container left; the listener gets both the fragment and
            // this animator.
            val animator = ObjectAnimator.ofFloat(fragment.binding!!.storyContainer, "translationX", -fragment.swipeOffset)
            animator.duration = fragment.animationDuration
            animator.addListener(StoryFragmentAnimatorListener(fragment, animator))
            animator.start()
        }
    }
}
