/*
 * Keeps a ZPlanWidgetSnippetType2 in step with its ViewPager. When a page is selected, it passes
 * that tab's id to the widget, refreshes the action button from the widget's selected item and
 * fades every tab title except the selected one.
 */
package com.zomato.ui.lib.organisms.snippets.planwidget.type2

import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZTextView
import unnamed.getItemOrNull
import unnamed.nullToEmpty

class PlanWidgetPageChangeListener(
    val widget: ZPlanWidgetSnippetType2,
) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(page: Int) {
        // getItemOrNull gives null for a page outside the tab list, and a null tab or id is passed
        // on through nullToEmpty.
        val item = widget.snippetData?.tabs?.let { getItemOrNull(page, it) }

        widget.updateSelectedId(nullToEmpty(item?.id))
        widget.actionButton?.setButtonData(widget.getSelectedItem()?.button)

        val tabsHolder = widget.tabViewHolder

        // Highlights the title of the selected tab and dims the others
        for (index in 0 until tabsHolder.getCount()) {
            tabsHolder.tabViews[index]?.findViewById<ZTextView>(R.id.tab_title)?.alpha = if (index == page) 1f else 0.7f
        }
    }
}
