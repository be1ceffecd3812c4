/*
 * Sizes the type6 container from its measured height and passes the resulting width to the list's
 * spacing decoration. The width is the measured height times ratio; for example, 200 px × 0.75
 * gives 150. Adding the base spacing gives the value stored in data.cardCount and maxItemWidth.
 */
package unnamed

import androidx.core.view.updateLayoutParams
import com.calvizo.storeob.R

class ViewWidthRunnable(
    private val host: BGLayoutViewHolder,
    private val ratio: Float
) : Runnable {

    override fun run() {
        with(host) {
            // A null container, or one not yet measured, yields a width of 0.
            val width = ((type6Container?.measuredHeight ?: 0) * ratio).toInt()
            type6Container?.updateLayoutParams { this.width = width }

            val cardSpacing: Int = width + recyclerView.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            // The first adapter item is refreshed only when the computed value differs from the
            // stored one.
            if (data?.cardCount != cardSpacing) {
                data?.cardCount = cardSpacing
                spacingDecoration.maxItemWidth = cardSpacing
                adapter.notifyItemChanged(0)
            }
        }
    }
}
