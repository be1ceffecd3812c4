package unnamed

/**
 * Exposes the repository it was built with as a public property.
 */
internal class ShownPopupHolder(val shownPopupRepo: Holder) : cg7()
