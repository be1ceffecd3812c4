/*
 * RecyclerView holder that hands bound data to a separate DataBindable delegate. setData is final,
 * so subclasses cannot reroute it, and the show and hide callbacks do nothing unless overridden.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class DelegatingViewHolder<D>(
    itemView: View,
    val delegate: DataBindable<D>
) :
    RecyclerView.ViewHolder(itemView), ViewCallbacks, DataBindable<D> {

    final override fun setData(data: D?) {
        this.delegate.setData(data)
    }

    override fun onShow() {

    }

    override fun onHide() {

    }
}
