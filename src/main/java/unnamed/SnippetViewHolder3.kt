package unnamed

/** The view holder that binds its snippet view's data, under the name that its factories use. */
typealias SnippetViewHolder3<D> = DataViewHolder<D>
