package unnamed

/**
 * The holder of a snippet view and its binder, under the name some renderers use.
 */
typealias SnippetViewHolder2<D> = DataViewHolder<D>
