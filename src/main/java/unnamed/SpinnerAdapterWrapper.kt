package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView

/**
 * Shows [hint] at position 0 ahead of the wrapped adapter's items, so item i of the adapter sits
 * at position i + 1 and nothing is picked until the user picks.
 */
class SpinnerAdapterWrapper(
    private val adapter: SpinnerAdapter,
    private val context: Context,
    private val hint: String?
) : BaseAdapter(), SpinnerAdapter {

    override fun getCount(): Int = adapter.count + 1

    override fun getItem(position: Int): Any? = if (position == 0) null else adapter.getItem(position - 1)

    override fun getItemId(position: Int): Long = if (position == 0) -1L else adapter.getItemId(position - 1)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        if (position == 0) {
            return TextView(context).apply { this.hint = this@SpinnerAdapterWrapper.hint }
        }
        return adapter.getView(position - 1, null, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The hint row takes no space in the drop down.
        if (position == 0) return View(context)
        return adapter.getDropDownView(position - 1, null, parent)
    }

    override fun isEnabled(position: Int): Boolean = position != 0

    override fun areAllItemsEnabled(): Boolean = false
}
