/*
 * Predicate that is true when a ticker item is null, has no image, or its image url is null.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data.TickerItemData

object ImageUrlMissingPredicate : (TickerItemData?) -> Boolean {
    override fun invoke(tickerItem: TickerItemData?): Boolean {
        return tickerItem?.image?.url == null
    }
}
