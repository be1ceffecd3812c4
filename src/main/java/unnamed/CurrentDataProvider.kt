/*
 * Supplies the item view's currentData on demand, reading the field again on every invoke so each
 * caller gets its present value.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextType34BottomContainerItemView

class CurrentDataProvider(
    val view: V3ImageTextType34BottomContainerItemView
) : Function0<Any?> {
    override fun invoke(): Any? {
        return view.currentData
    }
}
