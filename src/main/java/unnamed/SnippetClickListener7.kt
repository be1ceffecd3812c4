/*
 * Click listener that dispatches on type. Type 0 treats the target as a type-29 snippet action
 * listener and passes the container snippet's data to it. Any other type treats the target as
 * info-rail data and forwards its click action, if present, to the container view's interaction.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ZImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data

public class SnippetClickListener7(
    public val target: Any?,
    public val container: FrameLayout,
    public val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val listener = target as ZImageTextSnippetType29.SnippetActionListener?
                val snippet = container as ZImageTextSnippetType29
                listener?.onSnippetClicked(snippet.data)
            }
            else -> {
                val data = target as InfoRailType4Data?
                val view = container as InfoRailType4View
                data?.clickAction?.let {
                    view.interaction.onItemClicked(it)
                }
            }
        }
    }
}
