/*
 * A supplier that returns the snippet's data as it is at each invoke call.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetType33

class ZV3Type33DataProvider(val instance: ZV3ImageTextSnippetType33) : Function0<Any?> {
    public override fun invoke() : Any? {
        return instance.data;
    }
}
