/*
 * Reacts to a ViewPager page change by storing the selected tab's id on the snippet, refreshing
 * its button text and dimming every tab title except the chosen one.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type2

import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.CollectionUtils2
import unnamed.nullToEmpty

internal class PageChangeListener(private val snippet: ZViewPagerSnippetType2) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        snippet.apply {
            // getOrNull means an out-of-range position or missing data gives a null tab, so a null
            // id is what reaches nullToEmpty.
            val tab = data?.getTabs()?.let { CollectionUtils2.getOrNull(position, it) }

            selectedTabId = tab?.id.nullToEmpty()

            button?.apply {
                setButtonData(selectedItemData?.buttonText)
            }

            pagerAdapter.apply {
                // Example with three pages and position 1: titles 0 and 2 get alpha 0.7 and title
                // 1 gets 1.0; missing tabViews entries or titles are skipped.
                for (index in 0 until getCount()) {
                    tabViews[index]?.findViewById<ZTextView?>(
                        R.id.tab_title
                    )?.alpha = if (index == position) 1.0f else 0.7f
                }
            }
        }
    }
}
