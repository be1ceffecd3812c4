package unnamed

import android.content.Context
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import java.lang.ref.WeakReference

/**
 * What the app's host gives the snippet kit: the snippet renderers of a list, built for the given
 * interaction, fresh or from the cached set.
 */
interface CoroutineJobProvider {
    fun buildSnippetList(
        context: WeakReference<Context>,
        provider: SnippetInteractionProvider,
        holder: LifecycleHolder?,
        lifecycle: ZLifecycleObserver?
    ): ArrayList<Any?>

    fun buildCachedSnippetList(
        context: WeakReference<Context>,
        provider: SnippetInteractionProvider,
        holder: LifecycleHolder?,
        lifecycle: ZLifecycleObserver?
    ): ArrayList<Any?>
}
