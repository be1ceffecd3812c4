/*
 * Click listener whose handling depends on kind. Kind 0 casts the target to KeyboardFooterView.
 * Any other kind casts the target to ZV2ImageTextSnippetType66 and the payload to ButtonData, so a
 * wrong type throws ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.ZV2ImageTextSnippetType66
import java.io.Serializable

class ContainerClickListener(
    private val target: ViewGroup,
    private val payload: Serializable,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> target as KeyboardFooterView

            else -> {
                target as ZV2ImageTextSnippetType66
                payload as ButtonData
            }
        }
    }
}
