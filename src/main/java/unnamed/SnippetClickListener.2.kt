package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type18.TagTitleSubtitleContentFooterType18
import com.library.zomato.uikit.snippets.type18.Type18FooterData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.ZV2ImageTextSnippetType41

/**
 * One listener for two click sources, selected by type. With 0, owner is a
 * TagTitleSubtitleContentFooterType18 and target its footer data. With any other value, owner is a
 * ZV2ImageTextSnippetType41 interaction and target the snippet.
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

            else -> {
                // currentData is read at click time, so the button bound most recently is passed.
                // A null interaction drops the click.
                val interaction = owner as ZV2ImageTextSnippetType41.Interaction?
                val imageLhsImageResType4 =
                    target as ZV2ImageTextSnippetType41
                interaction?.onButtonClicked(imageLhsImageResType4.currentData?.button)
                return
            }
        }
    }
}
