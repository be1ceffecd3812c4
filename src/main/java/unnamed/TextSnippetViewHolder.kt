/*
 * Caches the views of a text snippet row, looked up once from itemView, along with an optional
 * click callback. The icon and text fields may be null when the layout lacks those ids, while the
 * two containers and the spacer are typed non-null.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data

class TextSnippetViewHolder(
    itemView: View,
    @JvmField val interaction: TextSnippetInteraction?
) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    @JvmField
    val rootView = itemView

    @JvmField
    val leftIcon: ZIconFontTextView? =
        itemView.findViewById(R.id.iftv_left)

    @JvmField
    val titleView: ZTextView? =
        itemView.findViewById(R.id.tv_title)

    @JvmField
    val subtitleView: ZTextView? =
        itemView.findViewById(R.id.tv_subtitle)

    @JvmField
    val subtitle2View: ZTextView? =
        itemView.findViewById(R.id.tv_subtitle2)

    @JvmField
    val rightIcon: ZIconFontTextView? =
        itemView.findViewById(R.id.iftv_right)

    @JvmField
    val containerLayout: ConstraintLayout =
        itemView.findViewById(R.id.ll_container)

    @JvmField
    val leftContainer: LinearLayout =
        itemView.findViewById(R.id.ll_left_container)

    @JvmField
    val spacerView: View =
        itemView.findViewById(R.id.spacer)

    /**
     * Receives the row's TextSnippetType10Data when it is clicked; the holder's interaction may be
     * null.
     */
    interface TextSnippetInteraction {
        fun onTextSnippetType10Clicked(data: TextSnippetType10Data)
    }
}
