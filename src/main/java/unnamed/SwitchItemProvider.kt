/*
 * Function object that returns the same SwitchItem it was constructed with.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem

class SwitchItemProvider(private val item: SwitchItem) : () -> SwitchItem {
    override fun invoke(): SwitchItem = item
}
