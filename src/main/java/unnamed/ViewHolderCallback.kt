package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Receives a RecyclerView view holder when it is reported ready.
 */
interface ViewHolderCallback {
  /**
   * @param viewHolder The view holder
   */
  fun onViewHolderReady(viewHolder: RecyclerView.ViewHolder)
}
