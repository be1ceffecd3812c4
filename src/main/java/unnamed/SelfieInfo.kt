package unnamed

/**
 * The source id is non-null; icon and action may be absent.
 */
interface SelfieInfo {
    fun getIcon(): IconData?
    fun getAction(): SnippetClickHandler5?
    fun getSourceId(): String
}
