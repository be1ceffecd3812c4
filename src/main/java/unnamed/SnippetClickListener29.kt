package unnamed

import android.view.View
import android.view.ViewGroup
import com.library.zomato.uikit.snippets.order.ButtonContainerView
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ZImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ZImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.ZV2ImageTextSnippetType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetType42
import com.zomato.ui.lib.organisms.snippets.textbutton.type4.ZTextButtonSnippetViewType4

/**
 * One listener class serves several snippet views. clickType picks which view type container is
 * cast to, so a mismatched pair throws ClassCastException on click.
 */
class SnippetClickListener29 (
    val container: ViewGroup,
    val clickType: Int
  ) : View.OnClickListener {
    override fun onClick(view: View?) {
      // Any clickType outside 0..5 falls to the else branch and is cast to
      // ZTextButtonSnippetViewType4.
      when (clickType) {
        0 -> {
          val buttonContainerViewInstance = container as ButtonContainerView
          buttonContainerViewInstance.listener?.onContainerThreeClick()
        }

        1 -> {
          val type1 = container as ZImageTextSnippetType1
          type1.interaction?.onImageTextChanged(type1.data)
        }

        2 -> {
          val type43 = container as ZImageTextSnippetType43
          type43.interaction?.onClickAction(type43.data?.clickAction, type43.data)
          // Tracking runs after the click action is dispatched and is skipped when no tracker is
          // registered.
          TrackingRegistry.getTracker()?.reportFailure(type43.data)
        }

        3 -> {
          val type40 = container as ZV2ImageTextSnippetType40
          type40.interaction?.onButtonAction(
            type40.currentData?.bottomContainerData?.button?.clickAction,
            type40.currentData?.bottomContainerData?.button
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

        else -> {
          val type4 = container as ZTextButtonSnippetViewType4
          // The cast above still runs first; nothing further happens when no logger is set.
          TrackingRegistry.logger?.let {
            it.onLoading()
            TrackingEventSender.reportFailure(type4.data?.icon)
          }
        }
      }
    }
  }
