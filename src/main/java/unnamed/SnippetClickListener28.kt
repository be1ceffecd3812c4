package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type1.CrystalSnippetV2Type1

/**
 * [kind] picks how the targets are cast; 1 is the right button of CrystalSnippetV2Type1, which
 * hands the button's action to the snippet's interaction and reports the tap.
 */
class SnippetClickListener28(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
    val data: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val snippet = target as CrystalSnippetV2Type1
                val button = payload as ButtonData
                snippet.interaction?.onActionClick(button.clickAction, data as CrystalSnippetDataType1?, -1)
                if (!button.disableClickTracking()) {
                    TrackingEventSender.trackClick(button)
                }
            }
        }
    }
}
