package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.v2.v2type3.V2ImageTextSnippetType3View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type61.ZV2ImageTextSnippetType61
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetType1
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1ItemView

/**
 * Kinds 1, 5, 9 and the last one of SnippetClickListener41, moved here unchanged: clicks of
 * V2ImageTextSnippetType3View, ZV2ImageTextSnippetType61, ZShareSnippetType1 and
 * ViewPagerSnippetType1ItemView. Those views exist nowhere and no view sets these kinds; it stays
 * left out (see README).
 */
class SnippetClickListener41Internals(val type: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            1 -> (target as V2ImageTextSnippetType3View).run {
                val listener = interactionListener
                if (listener != null) {
                    listener.onRefresh()
                }
            }
            5 -> target as ZV2ImageTextSnippetType61
            9 -> (target as ZShareSnippetType1).run {
                val listener = interaction
                if (listener != null) {
                    listener.onShareClicked(shareData)
                }
            }
            else -> (target as ViewPagerSnippetType1ItemView).run {
                interaction?.onActionClick(itemData?.clickAction)
            }
        }
    }
}
