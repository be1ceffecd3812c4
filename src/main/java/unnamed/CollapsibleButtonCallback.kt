/*
 * Declares one callback that receives collapsible button renderer data, which may be null.
 */
package unnamed

import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData

interface CollapsibleButtonCallback {
    fun render(data: ZCollapsibleButtonRendererData?)
}
