package unnamed

/** Positions that hold an item of [adapter] get the spacing; others (no position) don't. */
class ShouldApplyOffsetPredicate(private val adapter: SnippetListHolder<*>) : (Int) -> Boolean {
    override fun invoke(position: Int): Boolean = position in adapter.items.indices
}
