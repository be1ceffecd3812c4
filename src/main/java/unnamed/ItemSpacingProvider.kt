/*
 * Declares one read-only ItemSpacing property, which implementers may leave null.
 */
package unnamed

import com.zomato.ui.atomiclib.snippets.ItemSpacing

interface ItemSpacingProvider {
    val itemSpacing: ItemSpacing?
}
