package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5
import com.zomato.android.zcommons.zStories.data.TextContainerData

/**
 * Once the current text of a type 5 story has faded out, shows the text container at [index].
 */
class NextTextContainerListener(
    private val index: Int,
    private val fragment: ZStoryFragmentType5,
    private val data: TextContainerData?,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.showTextContainer(data, index)
    }
}
