package unnamed

/**
 * The renderers' holder of a snippet view that binds its own data, under the name they use.
 */
typealias DelegateViewHolder<D> = DataViewHolder<D>
