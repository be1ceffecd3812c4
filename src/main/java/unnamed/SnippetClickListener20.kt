/*
 * Click dispatcher for five snippet views. Target and data are fixed at construction, and onClick
 * only forwards to the callback held by the view or its data. Every branch reaches its callback
 * through a nullable handler, interaction or listener, so a view with none attached swallows the
 * click. Type 0 never reads data, so any value, including null, works there. Every other type
 * casts data as well, and a null or mismatched value throws ClassCastException.
 */
package unnamed

import android.view.View
import com.library.zomato.uikit.snippets.type20.GenericBannerSnippetType20View
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenTipCartAction
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.generic.RiderTipSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.ZV3ImageTextSnippetType63
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

/**
 * type decides how target and data are cast: 0 banner, 1 rider tip, 2 type 68, 3 type 63, and
 * anything else a ResBottomContainerViewHolder. A mismatch throws ClassCastException.
 */
class SnippetClickListener20(private val target: Any?, private val data: Any?,
                             private val type: Int) : View.OnClickListener {

    // -- Listeners -----------------------------------------------------------------------------

    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as GenericBannerSnippetType20View).run {
                actionHandler?.refresh()
            }
            1 -> (target as RiderTipSnippetView).run {
                (data as RiderTipSnippetData).run { 
                    // The flag is read only when the bottom button's action data is an
                    // OpenTipCartAction; if it is not, or any link is null, onToggleChanged
                    // receives null.
                    interaction?.onToggleChanged((bottomButton?.clickAction?.actionData as? OpenTipCartAction)?.defaultTipFlag)
                }
            }
            2 -> (target as V2ImageTextSnippetType68).run {
                (data as V2ImageTextSnippetType68Data).run {
                    // Inside the inner run, this is the cast data object, so the callback receives
                    // the item data and not the view.
                    listener?.onSnippetClick(this)
                }
            }
            3 -> (target as ZV3ImageTextSnippetType63).run {
                (data as ButtonData).run {
                    interaction?.onActionClick(clickAction)
                }
            }

            else -> {
                (target as ResBottomContainerViewHolder).run {
                    (data as ResBottomContainer).run {
                        // Every type outside 0 to 3 reaches this branch, so a wrong type number
                        // fails at these casts instead of being ignored.
                        listener?.fireAction(clickAction, null)
                    }
                }
            }
        }
    }
}
