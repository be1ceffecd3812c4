package unnamed

/**
 * A snippet's label: the highlight id that a screen finds it by, null when it has none.
 */
interface Labeled {
    val label: String?
}
