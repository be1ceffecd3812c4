package unnamed

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Answers a(position) with the adapter's item at that position.
 */
class SpanSourceAdapter(val adapter: LoadMoreAdapter) : SpanLayoutConfigGridLayoutManager.b {
    override fun a(position: Int): Any? {
        return adapter.getItemAt(position)
    }
}
