/*
 * Forwards the button's clickAction to the view holder's interaction, but only when it is an
 * ActionItemClickListener2.
 */
package unnamed

import android.view.View
import com.zomato.ui.atomiclib.data.button.ButtonData

class ButtonClickListener (
  private val host: Any,
  private val buttonData: ButtonData,
) : View.OnClickListener {
  override fun onClick(view: View?) {
    val viewHolder = host as ButtonListRenderer.ViewHolder
    (viewHolder.interaction as? ActionItemClickListener2)?.onActionItemClick(
      buttonData.clickAction,
    )
  }
}
