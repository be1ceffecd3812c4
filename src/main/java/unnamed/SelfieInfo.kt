package unnamed

import com.zomato.ui.atomiclib.data.IconData

/**
 * The source id is non-null; icon and action may be absent.
 */
interface SelfieInfo {
    fun getIcon(): IconData?
    fun getAction(): SnippetClickHandler5?
    fun getSourceId(): String

    /** Called when the flow that the tag was registered for ends. */
    fun invalidate() {}
}
