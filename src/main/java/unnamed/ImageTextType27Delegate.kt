/*
 * Adapter delegate that creates ZV2ImageTextSnippetType27 views for ImageTextV2Data items. On
 * rebind it runs the base binding, then applies stepper and toggle payloads directly to the view.
 */
package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.stepper.StepperCountChangePayload
import com.zomato.ui.atomiclib.data.togglebutton.TogglePayload
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetType27

class ImageTextType27Delegate(val interaction: ZV2ImageTextSnippetType27.Interaction?, spanCount: Int) :
  BaseSnippetAdapter<ImageTextV2Data>(ImageTextV2Data::class.java, spanCount) {

  /**
   * Defaults the span count to 1.
   */
  constructor(interaction: SnippetInteraction3) : this(interaction, 1)

  override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val context = parent.getContext()
    // The view is sized from the items_per_screen_image_text_v2_type_27 dimension and the
    // delegate's view width.
    val itemView = ZV2ImageTextSnippetType27(context, attrs = null, 0, interaction)
    itemView.setViewLayoutDefaults(
      R.dimen.items_per_screen_image_text_v2_type_27,
      getViewWidth()
    )
    // The same view is passed as both constructor arguments of the holder.
    return DelegateViewHolder(itemView, itemView)
  }

  override fun rebindView(item: ImageTextV2Data, viewHolder: RecyclerView.ViewHolder?, payloads: List<Any>) {
    val data = item
    super.rebindView(data, viewHolder, payloads)
    val dataViewHolder = viewHolder as DataViewHolder<ImageTextV2Data>?
    (dataViewHolder?.itemView as? ZV2ImageTextSnippetType27)?.let {
      for (payload in payloads) {
        // Payloads of any other type are ignored, as is a holder whose view is not this snippet
        // type.
        when (payload) {
          is StepperCountChangePayload -> {
            // The count is written to both the data and the stepper, so the bound data keeps
            // matching what is shown.
            it.data?.stepperData?.count = payload.stepperCount
            it.stepper.setCount(payload.stepperCount)
          }
          is TogglePayload -> {
            // The selection is stored in the data and redrawn. The toggle type falls back to an
            // empty string when the data or its toggle data is missing.
            it.data?.toggleButtonData?.isSelected = payload.state
            ButtonBookmarkHelper.bindToggleButton(
              button = it.toggleButton,
              isSelected = payload.state,
              type = it.data?.toggleButtonData?.toggleType ?: ""
            )
          }
        }
      }
    }
  }
}
