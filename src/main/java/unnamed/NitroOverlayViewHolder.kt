/*
 * Base holder for overlay rows, where subclasses bind full data with an age string, apply partial
 * payloads, and reset the view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

import com.zomato.android.zcommons.overlay.BaseNitroOverlay

abstract class NitroOverlayViewHolder(itemView: BaseNitroOverlay<*>) : RecyclerView.ViewHolder(itemView) {
  abstract fun bindData(data: Any?, age: String?)
  abstract fun reset()

  abstract fun bindPayload(payload: Any?)
}
