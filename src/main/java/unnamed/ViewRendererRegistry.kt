/*
 * Adapter that maps item classes to renderers by registration order. A class's position in
 * rendererTypes is its view type and its index into renderers. getViewType turns an item class
 * into that index and getDelegate turns the index back into a renderer. An unregistered class
 * yields the Int.MIN_VALUE sentinel, which getDelegate resolves to a fallback renderer.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Type

class ViewRendererRegistry<ITEM : UniversalItemData>(
    callback: RendererAdapterCallback,
) : BaseItemAdapter<ITEM>(callback) {
    /**
     * The callback must also be an ItemProvider, or construction throws ClassCastException.
     */
    val itemProvider: ItemProvider<ITEM> = callback as ItemProvider<ITEM>
    val renderers = ArrayList<ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder>>()
    val rendererTypes = ArrayList<Type>()

    override fun getViewType(type: Class<out ITEM>): Int {
        val index = rendererTypes.indexOf(type)
        if (index == -1) {
            val e = RuntimeException("ViewRenderer not registered for this type: ${type.name}")
            TrackingRegistry.logException(e)
            // With A then B registered, B gives 1, while an unregistered C is logged and gives
            // Int.MIN_VALUE.
            return Int.MIN_VALUE
        }
        return index
    }

    override fun getDelegate(viewType: Int): ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder> {
        val renderer: ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder>
        if (viewType == Int.MIN_VALUE) {
            val message = "No View Rendered for this View Type: $viewType"
            TrackingRegistry.log(message)
            TrackingRegistry.logException(RuntimeException(message))
            renderer = itemProvider.getCallbacks()
        } else {
            // Any other viewType outside 0 until renderers.size throws IndexOutOfBoundsException.
            renderer = renderers[viewType]
        }
        return renderer
    }

    /**
     * Registers a renderer of any item kind, as the adapter's init does for its list.
     */
    @Suppress("UNCHECKED_CAST")
    fun addRenderer(renderer: ClickableSnippetRenderer<*, *>) =
        registerDelegate(renderer as ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder>)

    override fun registerDelegate(
        renderer: ClickableSnippetRenderer<ITEM, RecyclerView.ViewHolder>,
    ) {
        val type = renderer.type
        // A second renderer for the same type throws; the two lists stay the same length and
        // aligned.
        if (rendererTypes.contains(type)) {
            throw RuntimeException("ViewRenderer already registered for this type: ${renderer.type}")
        }
        rendererTypes.add(type)
        renderers.add(renderer)
    }
}
