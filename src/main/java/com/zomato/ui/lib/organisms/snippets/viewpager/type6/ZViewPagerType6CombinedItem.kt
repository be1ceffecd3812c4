/*
 * Hosts two type-6 item views inflated from a combined layout and passes each one half of a
 * combined data object. Both item fields are bound in init, so setData can rely on them, and an
 * item given a null half hides itself.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.viewpager.base.ZBaseViewPagerItemView
import unnamed.ViewPagerCombinedItemData

class ZViewPagerType6CombinedItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZBaseViewPagerItemView<ViewPagerCombinedItemData>(context, attrs, defStyleAttr) {
    override fun setData(data: ViewPagerCombinedItemData?) {
        // A null combined object returns early, so both items keep whatever they showed last.
        data ?: return
        itemOne.setData(data.item1)
        itemTwo.setData(data.item2)
    }

    val itemOne: ZViewPagerType6Item
    val itemTwo: ZViewPagerType6Item

    init {
        View.inflate(context, R.layout.item_viewpager_combined_type6, this)
        itemOne = findViewById(R.id.item1)
        itemTwo = findViewById(R.id.item2)
    }
}
