/*
 * Backs a dropdown popup: the ArrayAdapter superclass keeps itemsList for getItem and getCount,
 * while the separate items list is what updateItems swaps before re-running the DropdownFilter
 * with an empty query.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView

class DropdownAdapter(context: Context, itemsList: ArrayList<String>) : ArrayAdapter<String>(
    context,
    R.layout.dropdown_popup_item,
    itemsList
) {
    private val layoutResId = R.layout.dropdown_popup_item
    var items: List<String> = emptyList()
    /**
     * Built with this before the init block runs, so at that point items is still empty.
     */
    private val filter: DropdownFilter = DropdownFilter(this)
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        // Replaces the empty list assigned above.
        items = itemsList.toList()
    }

    fun updateItems(updatedItemList: ArrayList<String>) {
        items = updatedItemList
        filter?.filter("")
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)
        var view = convertView
        if (view == null) {
            view = inflater.inflate(layoutResId, null)
        }
        val textView = view as? ZTextView
        // A null item shows as an empty string; a root that is not a ZTextView gets no text.
        textView?.text = item ?: ""
        return view ?: parent
    }
}
