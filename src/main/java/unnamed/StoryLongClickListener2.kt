/*
 * On a long press of a story, pauses the progress animation, clears the video item and hides the
 * bookmark, progress, top and share views. It then shows the current story's bottom title in white
 * on the bottom button.
 */
package unnamed

import android.view.View
import com.calvizo.storeob.R
import com.zomato.android.zcommons.zStories.ZStoryFragmentType3
import com.zomato.ui.atomiclib.data.text.ZTextData

class StoryLongClickListener2(val fragment: ZStoryFragmentType3) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        val fragment=fragment
        fragment.pausedByTouch = true
        fragment.progressAnimator?.pause()
        fragment.videoPlayer?.clearItem()
        fragment.bookmarkContainer?.visibility = View.GONE
        fragment.progressContainer?.visibility = View.GONE
        fragment.topContainer?.visibility = View.GONE
        fragment.bottomRightShare?.visibility = View.GONE
        // Skipped when there is no current story, bottom container or title, which leaves the
        // button unchanged.
        fragment.currentStory?.bottomContainer?.titleData?.let {
            fragment.bottomButton?.bindTextDataDefaults(
                ZTextData.create(23, it, textColorId = R.color.sushi_white)
            )
        }
        // Returning true consumes the long press.
        return true
    }
}
