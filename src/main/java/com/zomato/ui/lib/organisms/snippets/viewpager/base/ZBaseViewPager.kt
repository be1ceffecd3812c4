/*
 * Base pager snippet: a ConstraintLayout that inflates a pager, dot indicator and close icon, and
 * binds snippet data through an adapter built by the subclass. setData installs the adapter, shows
 * the indicator for lists with more than one item and calls setupTimer. In setupTimer a Timer
 * wakes AutoScrollTask every three seconds, and the task posts a Runnable through a Handler that
 * advances the page. The Runnable, setupTimer and onDetachedFromWindow share currentPage and
 * timer.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.android.zcommons.zStories.ViewPagerCustomDuration
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import java.util.Timer
import java.util.TimerTask
import unnamed.DataBindable
import unnamed.TrackingPageChangeListener
import unnamed.ViewPagerAdapter
import unnamed.ViewPagerItemData
import unnamed.ViewPagerTouchListener2
import unnamed.getPixelOffset

abstract class ZBaseViewPager<ITEMDATA : ViewPagerItemData, SNIPPETDATA : BaseViewPagerSnippetData<ITEMDATA>, VIEWTYPE : ZBaseViewPagerItemView<ITEMDATA>, ADAPTER : ViewPagerAdapter<ITEMDATA, VIEWTYPE>>
@JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, layoutConfigData: LayoutConfigData = LayoutConfigData()
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<SNIPPETDATA> {
    /**
     * Builds the adapter for the non-empty item list; it is called on every accepted setData, so
     * each bind gets a new adapter.
     */
    abstract fun createAdapter(items: List<ITEMDATA>): ADAPTER
    abstract fun setupItemView(view: View)

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val dotsIndicator: OverflowPagerIndicator
    val viewPager: ViewPagerCustomDuration
    private val closeIcon: ZIconFontTextView
    var currentPage = DEFAULT_INDEX
    var timer: Timer? = null
    var isAutoScrolling: Boolean = false
    var snippetData: SNIPPETDATA? = null
    /** Set once the first page has been tracked (TrackingPageChangeListener). */
    var isFirstPageTracked: Boolean = false


    init {
        inflate(context, R.layout.layout_viewpager_snippet, this)
        dotsIndicator = findViewById<OverflowPagerIndicator>(R.id.dotsIndicator)
        viewPager = findViewById<ViewPagerCustomDuration>(R.id.viewPagerCustomDuration)
        viewPager.clipToPadding = false
        viewPager.setPageMargin(
            viewPager.context.getPixelOffset(
                R.dimen.sushi_spacing_page_side
            )
        )
        viewPager.setPadding(
            viewPager.context.resources.getDimensionPixelSize(layoutConfigData.paddingStart),
            viewPager.context.resources.getDimensionPixelSize(layoutConfigData.paddingTop),
            viewPager.context.resources.getDimensionPixelSize(layoutConfigData.paddingEnd),
            viewPager.context.resources.getDimensionPixelSize(layoutConfigData.paddingBottom)
        )
        closeIcon = findViewById(R.id.closeIcon)

        // The close icon's click passes the icon view itself to setupItemView.
        closeIcon.setOnClickListener { setupItemView(it) }

        viewPager.addOnPageChangeListener(TrackingPageChangeListener(this))

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTimer(data: SNIPPETDATA) {
        // A rebind must not leave the previous timer running
        timer?.cancel()
        timer = Timer()
        val touchListener = ViewPagerTouchListener2(data, this)
        viewPager.setOnTouchListener(touchListener)
        // Handler() binds to the looper of the thread calling setupTimer, so the page change runs
        // there rather than on the Timer thread.
        val handler = Handler()
        val task = Runnable {
            // Wraps the counter over the page count: with 3 pages, currentPage 0,1,2,3 selects
            // pages 0,1,2,0, while the counter itself keeps growing.
            viewPager.currentItem = currentPage % (viewPager.adapter?.count?:0)
            currentPage++
        }
        val autoScrollTask = AutoScrollTask(data,handler,task)

        // First tick after 500 ms, then every 3000 ms; ticks keep firing while shouldAutoScroll is
        // off and simply post nothing.
        timer?.schedule(autoScrollTask, 500, 3000)

    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
        timer?.purge()
        // Resetting the counter and dropping the timer means auto-scroll restarts from the first
        // page, and only after setData runs again.
        currentPage = DEFAULT_INDEX
        timer = null
    }

    class AutoScrollTask(private val data: BaseViewPagerSnippetData<*>,
                         private val handler : Handler,
                         private val task : Runnable
    ) : TimerTask(){
        /**
         * Runs on the Timer thread and reads shouldAutoScroll on every tick, so a change to the
         * flag on the bound data takes effect without rescheduling.
         */
        override fun run() {
            if(data.shouldAutoScroll == true){
                handler.post(task)
            }
        }

    }

    override fun setData(data: SNIPPETDATA?) {
        data?.apply {
            // Null data or an empty item list is ignored, which keeps the previous adapter,
            // snippetData and timer.
            if (!items.isNullOrEmpty()) {
                snippetData = data
                // A null flag hides the icon, as false does.
                closeIcon.isVisible = shouldShowCross == true
                val adapter = createAdapter(items)
                viewPager.adapter = adapter
                viewPager.setScrollDurationFactor(5.0)
                // The indicator is attached only for two or more items; a single item hides it.
                if(items.size > 1){
                    dotsIndicator.apply{
                        OverflowPagerIndicator.attach(this, this@ZBaseViewPager.viewPager)
                        visibility = View.VISIBLE
                    }
                } else dotsIndicator.visibility = View.GONE

                setupTimer(this)
            }
        }
    }

}
