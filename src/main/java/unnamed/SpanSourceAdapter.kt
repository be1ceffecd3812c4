package unnamed

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Answers getItem(position) with the adapter's item at that position.
 */
class SpanSourceAdapter(val adapter: RendererAdapter<*>) : SpanLayoutConfigGridLayoutManager.SpanProvider {
    override fun getItem(position: Int): Any? {
        return adapter.getItemAt(position)
    }
}
