package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType5

/**
 * Click on the right tap area of a type 5 story (kind 0). As with the left area, the click itself
 * has no effect: the area's touch listener moves through the story.
 */
class Callback2(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> target as ZStoryFragmentType5
        }
    }
}
