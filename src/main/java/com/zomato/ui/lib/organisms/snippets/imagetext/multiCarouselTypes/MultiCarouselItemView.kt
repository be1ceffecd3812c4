/*
 * Shows a paged carousel of snippet items with a dot indicator and timed auto-scroll. setData
 * splits the ValueHolder's items into pages of itemsPerPage and hands them to
 * CarouselPagerAdapter. It attaches the indicator when there is more than one item and schedules a
 * repeating PostWhenFlaggedTask on a Timer. The view owns that Timer: setData cancels any earlier
 * one before creating another, and detaching cancels it and resets currentPage. The interaction
 * must be set before setData, because the pager adapter captures it at that moment.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ZImageTextSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import java.util.Timer
import unnamed.CarouselTouchListener
import unnamed.DataBindable
import unnamed.DismissOrPostRunnable
import unnamed.PostWhenFlaggedTask
import unnamed.ValueHolder
import unnamed.ZMultiScrollViewRvDataItem
import unnamed.getPixelOffset

class MultiCarouselItemView : ConstraintLayout, DataBindable<ValueHolder?> {
    val dotsIndicator: OverflowPagerIndicator
    var interaction: ItemClickListener? = null
    val viewPager: ViewPager
    var currentPage = 0
    var autoScrollTimer: Timer? = null

    @JvmOverloads
    constructor(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : super(ctx, attrs, defStyle) {
        inflate(context, R.layout.layout_carousel_gallery, this)
        dotsIndicator = findViewById(R.id.dotsIndicator)
        viewPager = findViewById(R.id.viewPager)
        // pageMargin inserts the sushi_spacing_page_side gap between neighbouring pages.
        viewPager.clipToPadding = false
        viewPager.pageMargin = viewPager.context.getPixelOffset(R.dimen.sushi_spacing_page_side)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancel stops further runs and purge drops cancelled tasks from the queue. The field is
        // cleared so the next setData starts a fresh Timer.
        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        currentPage = INITIAL_PAGE
        autoScrollTimer = null
    }

    override fun setData(data: ValueHolder?) {
        val valuesList = data?.items
        // Null or empty input returns early and leaves any earlier adapter and Timer untouched.
        if (data == null || valuesList.isNullOrEmpty()) return
        val itemCount = data.itemsPerPage
        val chunkedList: MutableList<MutableList<ZMultiScrollViewRvDataItem>> = mutableListOf()
        val parts: MutableList<ZMultiScrollViewRvDataItem> = mutableListOf()
        // Splits the items into pages of itemCount entries each
        valuesList.forEachIndexed { index, element ->
            if (parts.size == itemCount) {
                // The page is copied because parts is cleared and reused for the next page.
                chunkedList.add(ArrayList(parts))
                parts.clear()
            }
            parts.add(element)
            if (index == valuesList.size - 1) {
                chunkedList.add(ArrayList(parts))
            }
        }

        viewPager.adapter = CarouselPagerAdapter(chunkedList, interaction, itemCount)
        // Cancelling first keeps repeated setData calls from leaving several schedules running at
        // once.
        autoScrollTimer?.cancel()
        autoScrollTimer = Timer()
        // This tests the item count, not the page count.
        if (valuesList.size > 1) {
            OverflowPagerIndicator.attach(dotsIndicator, viewPager)
            dotsIndicator.visibility = VISIBLE
        }

        viewPager.setOnTouchListener(CarouselTouchListener(data))
        // Handler() binds to the calling thread's Looper, so setData must run on a Looper thread
        // such as the main thread.
        val handler = Handler()
        val scrollRunnable = DismissOrPostRunnable(1, this, valuesList)
        // java.util.Timer runs the task on its own background thread, first after 500 ms and then
        // every 3000 ms.
        autoScrollTimer?.schedule(PostWhenFlaggedTask(data, handler, scrollRunnable), 500L, 3000L)

    }

    /**
     * Builds one page view per chunk. A page whose first item has type image_text_snippet_type_1
     * becomes a horizontal row of snippet views; any other page becomes an empty View.
     */
    class CarouselPagerAdapter(
        private val data: List<MutableList<ZMultiScrollViewRvDataItem>>,
        private val interaction: ItemClickListener?,
        private val itemsPerPage : Int
    ) : PagerAdapter() {

        override fun getCount() = data.size

        /**
         * The page view itself serves as the key object returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, obj: Any) = view == obj

        /**
         * POSITION_NONE makes ViewPager destroy and rebuild every page on notifyDataSetChanged.
         */
        override fun getItemPosition(`object`: Any) = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Only the first item's type decides the layout of the whole page.
            if (data[position][0].type == "image_text_snippet_type_1") {
                val screen = with(container.context) {
                    LinearLayout(this).apply {
                        layoutParams = LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Each child has weight 1, so it always takes 1/itemsPerPage of the width.
                        // A last page of 2 items with itemsPerPage 3 fills two thirds of the row.
                        weightSum = itemsPerPage.toFloat()
                        setPadding(
                            context.getPixelOffset(R.dimen.sushi_spacing_mini),
                            0,
                            context.getPixelOffset(R.dimen.sushi_spacing_mini),
                            0,
                        )
                    }
                }
                data[position].forEachIndexed { idx, item ->
                    val iData = item.itemData as? ImageTextSnippetDataType1
                    val view = with(container.context) {
                        ZImageTextSnippetType1(this)
                    }.apply {
                        layoutParams = LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.MATCH_PARENT,
                            1f
                        )
                        setPadding(
                            context.getPixelOffset(R.dimen.sushi_spacing_mini),
                            0,
                            context.getPixelOffset(R.dimen.sushi_spacing_mini),
                            0,
                        )
                        setData(iData)
                        setOnClickListener {
                            // The listener receives the original ZMultiScrollViewRvDataItem, not
                            // the cast snippet data.
                            this@CarouselPagerAdapter.interaction?.onItemClick(item)
                        }
                    }
                    screen.addView(view)
                }
                container.addView(screen)
                return screen
            }
            else {
                val screen = with(container.context) {
                    View(this).apply {

                    }
                }
                return screen
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
            container.removeView(view as? View)
        }
    }

    companion object {
        /**
         * Value that currentPage is reset to when the view is detached.
         */
        const val INITIAL_PAGE = 0
    }

    /**
     * Callback through which tapped carousel items are reported.
     */
    interface ItemClickListener {
        fun onItemClick(item: ZMultiScrollViewRvDataItem)
    }

}
