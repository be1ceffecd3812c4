/*
 * A RecyclerView holder that passes bound data to a separate binder, which defaults to the item
 * view.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class DataViewHolder<D> : RecyclerView.ViewHolder, DataBindable<D> {
    @JvmField var position: Int? = null
    val dataBinder: DataBindable<D>

    /**
     * Without an explicit binder, the item view must implement DataBindable, or the cast fails at
     * construction.
     */
    @JvmOverloads
    constructor(itemView: View, dataBinder: DataBindable<D> = itemView as DataBindable<D>) : super(itemView) {
        this.dataBinder = dataBinder
    }

    final override fun setData(data: D?) {
        dataBinder.setData(data)
    }
}
