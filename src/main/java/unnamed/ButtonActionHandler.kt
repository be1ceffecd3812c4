package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3

/**
 * Click listener whose kind picks the target. Kind 5: the circular icon of a ZV2ResCardType3
 * shows the card's tooltip. Kind 0 (ImageTitleSubtitleTagType69View's tap: that view keeps its
 * data private and holds no interaction) is not served here.
 */
class ButtonActionHandler(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> (target as ZV2ResCardType3).showTooltip()
        }
    }
}
