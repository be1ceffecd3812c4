/*
 * Declares two builders that take the same context reference, interaction provider, lifecycle
 * holder and observer, and each return an ArrayList of Any? entries that the caller must cast.
 */
package unnamed

import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import java.lang.ref.WeakReference

/** Builds the snippet renderer lists of a screen (SnippetRendererHelper). */
interface SnippetListProvider {
    fun createSnippetList(
        weakContext: WeakReference<*>,
        snippetInteractionProvider: SnippetInteractionProvider,
        lifecycleHolder: LifecycleHolder?,
        observer: ZLifecycleObserver?
    ): ArrayList<Any?>

    fun createInteractionList(
        weakContext: WeakReference<*>,
        snippetInteractionProvider: SnippetInteractionProvider,
        lifecycleHolder: LifecycleHolder?,
        observer: ZLifecycleObserver?
    ): ArrayList<Any?>
}
