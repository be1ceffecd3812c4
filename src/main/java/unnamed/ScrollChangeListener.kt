package unnamed

import android.view.View
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5

/** Keeps the tab row's horizontal scroll in its data, so a rebind scrolls back to it. */
class ScrollChangeListener(val tabSnippet: ZTabSnippetType5) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        (tabSnippet.currentData as? TabSnippetType5Data)?.scrollPosition = scrollX.toFloat()
    }
}
