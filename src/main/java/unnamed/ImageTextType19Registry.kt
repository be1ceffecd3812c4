/*
 * Process-wide mutable counter and list of type-19 snippet instances, exposed as plain Java
 * fields.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.ZV2ImageTextSnippetType19

object ImageTextType19Registry {
    @JvmField
    var count: Int = 0

    @JvmField
    val instances = arrayListOf<ZV2ImageTextSnippetType19>()
}
