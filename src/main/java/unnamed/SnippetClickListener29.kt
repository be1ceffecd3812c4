/*
 * Routes a click to one of six snippet container kinds, chosen by a clickType fixed at
 * construction. Each branch casts the container to the type that clickType implies and forwards
 * that snippet's data to its optional interaction or listener. A null listener makes the click a
 * no-op.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.order.ButtonContainerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ZImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ZImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.ZV2ImageTextSnippetType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetType42

class SnippetClickListener29 (
    val container: ViewGroup,
    val clickType: Int
  ) : View.OnClickListener {
    override fun onClick(view: View?) {
      // Any clickType outside 0..5 (a ZTextButtonSnippetViewType4, which exists nowhere) does nothing.
      when (clickType) {
        0 -> {
          // The cast throws ClassCastException when container is not the type this clickType
          // expects, so the two constructor arguments must match.
          val buttonContainerViewInstance = container as ButtonContainerView
          buttonContainerViewInstance.listener?.onContainerThreeClick()
        }

        1 -> {
          val type1 = container as ZImageTextSnippetType1
          type1.interaction?.onImageTextChanged(type1.data)
        }

        2 -> {
          val type43 = container as ZImageTextSnippetType43
          type43.interaction?.onSnippetInteraction(actionItemData = type43.data?.clickAction, data = type43.data)
          // Tracking runs even when interaction is null, and is skipped only when no tracker is
          // registered.
          TrackingRegistry.getTracker()?.reportSuccess(type43.data)
        }

        3 -> {
          val type40 = container as ZV2ImageTextSnippetType40
          // Both arguments become null if any link in the bottom container chain is missing.
          type40.interaction?.onButtonAction(
            type40.currentData?.bottomContainerData?.buttonData?.clickAction,
            type40.currentData?.bottomContainerData?.buttonData
          )
        }

        4 -> {
          val type81 = container as ZV2ImageTextSnippetType81
          type81.listener?.onItemClick(type81.item)
        }

        5 -> {
          val type42 = container as ZV3ImageTextSnippetType42
          type42.interaction?.onV3ImageTextSnippetType42Clicked(type42.data)
        }
      }
    }
  }
