/*
 * A PillSnippetData that also implements LayoutConfigDataHolder but always reports a null
 * layoutConfigData.
 */
package unnamed

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigDataHolder

class EmptyLayoutConfigHolder :
    PillSnippetRenderer.PillSnippetData(),
    LayoutConfigDataHolder {
    override val layoutConfigData: LayoutConfigData?
        get() = null
}
