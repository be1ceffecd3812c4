package unnamed

/**
 * Snippet Factory
 *
 * Creates snippet data from the given item data.
 */
interface SnippetFactory {
    /**
     * Both the input and the result may be null.
     */
    fun createSnippet(iconData: SnippetIconData?): UniversalItemData?
}
