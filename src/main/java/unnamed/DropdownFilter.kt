package unnamed

import android.widget.Filter

/**
 * Filters the dropdown's options by the typed text (case-insensitive "contains"); an empty text
 * keeps every option. The result replaces what the adapter shows.
 */
class DropdownFilter(private val adapter: DropdownAdapter) : Filter() {

    override fun performFiltering(constraint: CharSequence?): FilterResults {
        val query = constraint?.toString()?.trim().orEmpty()
        val matches = if (query.isEmpty()) adapter.items
        else adapter.items.filter { it.contains(query, ignoreCase = true) }
        return FilterResults().apply {
            values = matches
            count = matches.size
        }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
        val matches = (results?.values as? List<*>)?.filterIsInstance<String>() ?: return
        adapter.setNotifyOnChange(false)
        adapter.clear()
        adapter.addAll(matches)
        adapter.notifyDataSetChanged()
    }
}
