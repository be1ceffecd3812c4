package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6ItemData

/**
 * One page of the combined type-6 view pager: two type-6 items shown one above the other
 * (ZViewPagerType6CombinedItem).
 */
data class ViewPagerCombinedItemData(
    @SerializedName("item1") @Expose val item1: ViewPagerSnippetType6ItemData? = null,
    @SerializedName("item2") @Expose val item2: ViewPagerSnippetType6ItemData? = null
) : ViewPagerItemData
