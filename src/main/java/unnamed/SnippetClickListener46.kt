package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.library.zomato.uikit.snippets.type18.Type18FooterData

/**
 * A click listener selected by type. With 0, owner is a TagTitleSubtitleContentFooterType18 and
 * target its footer data.
 */
class SnippetClickListener46(val type: Int, val owner: Any?, val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val tagTitleSubtitleContentFooter = owner as TagTitleSubtitleContentFooterType18
                val localFooterData = target as Type18FooterData?
                tagTitleSubtitleContentFooter.interaction?.onFooterSubtitleClicked(
                    localFooterData,
                )
                return
            }
            // The other type (a ZV2ImageTextSnippetType41 button) is set by no view; that class exists nowhere.
        }
    }
}
