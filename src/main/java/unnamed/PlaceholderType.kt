package unnamed

/**
 * Placeholders text may carry between "++" markers; PlaceholderSpanReplacer swaps a name for its
 * display value ("++RUPEE++" becomes "₹"). Only the rupee sign is known; the list is a
 * reconstruction.
 */
enum class PlaceholderType(val displayValue: String) {
    RUPEE("\u20B9"),
}
