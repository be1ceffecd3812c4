package unnamed

import com.zomato.ui.atomiclib.data.IconData

/**
 * A commons-kit tag's registration in TagRegistry: the network tag its calls go out on (source id,
 * non-null), and the icon and click handler of its screens, which may be absent.
 */
interface SelfieInfo {
    fun getIcon(): IconData? = null
    fun getAction(): SnippetClickHandler5? = null
    fun getSourceId(): String

    /** Called when the flow that the tag was registered for ends. */
    fun invalidate() {}
}
