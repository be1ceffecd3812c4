/*
 * Adapter delegate for type-13 info cards. Each holder gets a new card view built with the
 * listener and lifecycle observer given at construction; either may be null. The same view fills
 * both holder arguments.
 */
package unnamed

import android.view.ViewGroup
import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13Data
import com.library.zomato.uikit.snippets.type13.SnippetInfoCardType13View
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver

class InfoCardType13Delegate(val mSnippetInteraction: InfoCardListener?,
                             val mLifeCycleObserver: ZLifecycleObserver?)
    : BaseSnippetAdapter<SnippetInfoCardType13Data>(SnippetInfoCardType13Data::class.java) {

    override fun createViewHolder(parent: ViewGroup): DataViewHolder<SnippetInfoCardType13Data> {
        val view = SnippetInfoCardType13View(parent.context, null, 0,
                mSnippetInteraction, mLifeCycleObserver)
        return DataViewHolder(view, view)
    }
}
