/*
 * Builds a new LoadMoreAdapter on each call from the view holder's current renderers.
 */
package unnamed


class ListWrapperProvider(private val viewHolder: HorizontalSnippetViewHolder) :
    Function0<LoadMoreAdapter> {
    override fun invoke(): LoadMoreAdapter {
        return LoadMoreAdapter(viewHolder.viewRenderers)
    }
}
