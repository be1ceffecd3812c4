package unnamed

import android.view.View
import com.zomato.android.zcommons.zStories.ZStoryFragmentType1

/**
 * kind 0 is the left tap of a type 1 story: it has no effect on the fragment, as the left taps of
 * the type 5 and 6 stories.
 */
class CardClickListener2(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> target as ZStoryFragmentType1
        }
    }
}
