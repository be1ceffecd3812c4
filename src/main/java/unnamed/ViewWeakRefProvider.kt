/*
 * Zero-argument function that wraps the ticker snippet's current viewWeakRef in a new
 * WeakRefHolder on each call.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2
import kotlin.jvm.internal.Lambda

class ViewWeakRefProvider(val type: ZTickerSnippetType2): Lambda<WeakRefHolder<*>>(0), Function0<WeakRefHolder<*>> {
    override fun invoke(): WeakRefHolder<*> {
        return WeakRefHolder(type.viewWeakRef)
    }

}
