/*
 * Bundles two optional ViewPagerSnippetType6ItemData entries, both defaulting to null, as one
 * BaseItemData.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6ItemData

data class ViewPagerSnippetType6CombinedItemData(
    val item1 : ViewPagerSnippetType6ItemData ?= null,
    val item2 : ViewPagerSnippetType6ItemData? = null
) : BaseItemData()
