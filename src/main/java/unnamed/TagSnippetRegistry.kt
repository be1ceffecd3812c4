/*
 * Singleton holding a counter that starts at 0 and an empty ZImageTextSnippetType13 list, exposed
 * as static fields.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ZImageTextSnippetType13

object TagSnippetRegistry {
    @JvmField
    var pendingCount: Int

    @JvmField
    val snippets: ArrayList<ZImageTextSnippetType13>

    init {
        this.pendingCount = 0
        this.snippets = ArrayList()
    }
}
