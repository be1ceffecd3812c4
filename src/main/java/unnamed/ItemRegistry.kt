/*
 * Global, mutable counter and list of VideoSnippetView objects, shared through static fields.
 */
package unnamed

import java.util.ArrayList

object ItemRegistry {
    @JvmField
    var count: Int = 0
    @JvmField
    val items: ArrayList<VideoSnippetView> = arrayListOf()
}
