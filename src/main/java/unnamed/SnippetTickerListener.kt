/*
 * Callback for clicks on a type 2 ticker snippet; view data may be null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2ViewData

interface SnippetTickerListener {
    fun onTickerClick(viewData: TickerSnippetType2ViewData?)
}
