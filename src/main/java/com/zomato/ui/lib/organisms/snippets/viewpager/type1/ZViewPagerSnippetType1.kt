/*
 * Shows a list of items as swipeable pages with a dot indicator, an optional logo and periodic
 * auto-scroll. setData stores the data, sets the bottom-space flag on every item, refills the
 * adapter, styles the indicator by whether the first item has a background image, and selects page
 * 0. A Timer runs AutoScrollTask on its own thread, and that task posts work back to this view.
 * The timer runs only while the view is attached and has at least two pages. SnippetPagerAdapter
 * binds each page through a view holder and reuses page views tagged with their position.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import androidx.core.graphics.ColorUtils
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.indicator.OverflowPagerIndicator
import java.util.Timer
import java.util.TimerTask
import unnamed.BindableSnippet
import unnamed.BitmapLoadCallback
import unnamed.CollectionUtils2
import unnamed.DispatchRunnable7
import unnamed.ImageLoadHelper
import unnamed.ViewPagerPageSelectedListener
import unnamed.ViewPagerTouchListener
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.nullToEmpty

class ZViewPagerSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : FrameLayout(context, attrs, defStyleAttr, 0), BindableSnippet<ViewPagerSnippetType1Data> {

    /**
     * Last non-null data given to setData; stays null until then, and updateAutoScroll reads its
     * period from it.
     */
    private var snippetData: ViewPagerSnippetType1Data? = null
    val indicator: OverflowPagerIndicator?
    val viewPager: ViewPager?
    private val logoImage: ImageView?
    private val offsetSpace: Space?
    private var autoScrollTimer: Timer? = null
    /**
     * Created before init runs, because Kotlin runs property initializers and init blocks in
     * declaration order, and init hands this adapter to the pager.
     */
    val adapter = SnippetPagerAdapter()
    /**
     * setData clears this only when the pager view exists.
     */
    var resetPending: Boolean = false

    companion object {
        /**
         * Page that setData selects, and the item whose background image decides the styling of
         * the whole snippet.
         */
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Passed to every page's view holder as its action listener; it may be null.
     */
    interface Interaction : ViewPagerSnippetType1ViewHolder.ActionListener

    /**
     * Inflates the layout into this view and wires the pager to the adapter and listeners; each
     * lookup may give null, so later uses go through ?. calls.
     */
    init {
        inflate(context, R.layout.layout_viewpager_type1, this)
        indicator = findViewById(R.id.indicator)
        viewPager = findViewById(R.id.view_pager)
        logoImage = findViewById(R.id.logo_image)
        offsetSpace = findViewById(R.id.view_pager_offset)
        viewPager?.adapter = adapter
        viewPager?.addOnPageChangeListener(
            ViewPagerPageSelectedListener(this)
        )
        viewPager?.setOnTouchListener(
            ViewPagerTouchListener(
                this
            )
        )
    }

    /**
     * Any running timer is cancelled and purged first, so repeated calls never leave two timers
     * running. With update true, a new Timer makes its first run after one period and repeats
     * every period, e.g. 4000 ms, which is also the fallback before any data is set.
     */
    fun updateAutoScroll(update: Boolean) {
        val delay = snippetData?.autoScrollDuration ?: 4000L
        autoScrollTimer?.cancel()
        autoScrollTimer?.purge()
        autoScrollTimer = null
        if (update) {
            autoScrollTimer = Timer().apply {
                scheduleAtFixedRate(AutoScrollTask(), delay, delay)
            }
        }
    }

    /**
     * Runs on the Timer's background thread, so it only posts a runnable to this view rather than
     * touching the pager directly.
     */
    inner class AutoScrollTask : TimerTask() {
        override fun run() {
            post(DispatchRunnable7(3, this@ZViewPagerSnippetType1))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes auto-scroll on reattach only with at least two pages.
        updateAutoScroll(adapter.count > 1)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it does not keep posting to a detached view.
        updateAutoScroll(false)
    }

    override fun setData(data: ViewPagerSnippetType1Data?) {
        // Null data is ignored and the current pages stay shown.
        data ?: return

        snippetData = data

        logoImage?.bindImageVisibility(data.logo, null)
        // Keeps every page alive offscreen; null items fall back to 3, and an empty list gives 0,
        // which ViewPager raises to its minimum of 1.
        viewPager?.offscreenPageLimit = snippetData?.items?.size ?: 3
        // Every item keeps its bottom space when any item has a header image
        val itemsWithHeaderImages = snippetData?.items?.firstOrNull {
            !it.getHeaderImage()?.url.isNullOrBlank()
        } != null
        snippetData?.items?.forEach {
            it.alwaysShowBottomSpace = itemsWithHeaderImages
        }

        (snippetData?.items ?: emptyList()).let {
            // The adapter keeps its own list; because getItemPosition returns POSITION_NONE,
            // notifyDataSetChanged rebuilds every page.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }
        indicator?.isVisible = adapter.count > 1
        // For example, a single item hides the indicator and stops the timer.
        updateAutoScroll(isAttachedToWindow && adapter.count > 1)

        // True only when the first item has a non-blank background image URL.
        val hasBgImage = snippetData?.items?.let {
            CollectionUtils2.getOrNull(DEFAULT_INDEX, it)
        }?.getBgImage()?.url.isNullOrBlank().not()

        // With a background image the indicator sits size_20 above the bottom edge; otherwise its
        // margin is 0.
        val indicatorBottomMargin = if (hasBgImage) {
            resources?.getDimensionPixelOffset(R.dimen.size_20) ?: 0
        } else {
            0
        }

        (indicator?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = indicatorBottomMargin
        }

        // The offset space shows only when there is no background image but the logo has a
        // non-blank URL.
        offsetSpace?.isVisible = !hasBgImage && !snippetData?.logo?.url.isNullOrBlank()

        if (hasBgImage) {
            // Over a background image the dots are white, and unselected dots use the same white
            // with a lower alpha.
            indicator?.defaultDotColor = ColorUtils.setAlphaComponent(resources.getColor(R.color.sushi_white), 76)
            indicator?.selectedDotColor = resources.getColor(R.color.sushi_white)
        } else {
            indicator?.defaultDotColor = resources.getColor(R.color.sushi_grey_400)
            indicator?.selectedDotColor = resources.getColor(R.color.sushi_grey_900)
        }

        // The indicator is reattached on every setData so it follows the new page count;
        // resetPending is cleared whenever a pager exists, even without an indicator.
        viewPager?.also { _viewPager ->
            indicator?.also { _indicator ->
                OverflowPagerIndicator.attach(_indicator, _viewPager)
            }
            resetPending = false
        }

        // Make sure that the first item is always selected immediately after setting the data
        viewPager?.currentItem = DEFAULT_INDEX
    }

    /**
     * Inner class, so it reads the outer view's context and interaction.
     */
    inner class SnippetPagerAdapter : PagerAdapter() {

        /**
         * Filled only by setData; getCount returns its size.
         */
        val items = ArrayList<ViewPagerSnippetType1ItemData>()

        /**
         * The object is the page view itself, because instantiateItem returns that view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun getCount(): Int = items.size

        override fun getItemPosition(`object`: Any): Int {
            // Report every page as changed so it is rebuilt on each data update
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // Reuses a page view already tagged with this position, otherwise inflates and adds
            // one. The returned view is the key that isViewFromObject() compares.
            val item = container.findViewWithTag<View>(position)?.let {
                it
            }?: run {
                LayoutInflater.from(context).inflate(
                    R.layout.layout_viewpager_type1_item,
                    null
                ).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // This position tag lets a later call for the same position find this view.
                    tag = position
                    container.addView(this)
                }
            }

            val viewHolder = ViewPagerSnippetType1ViewHolder(item, interaction)
            // Data may be null, and the bindings below reach it only through ?. calls.
            val data = CollectionUtils2.getOrNull(position, items)
            val imageUrl = viewHolder.itemData?.getTitleImage()?.url
            val newImageUrl = data?.getTitleImage()?.url
            viewHolder.itemData = data

            // A blank new URL clears the icon. A URL that differs from the holder's previous one
            // clears the icon and then loads the new image. An unchanged URL keeps the current
            // icon.
            if (newImageUrl.isNullOrBlank()) {
                viewHolder.icon = null
            } else if (newImageUrl != imageUrl) {
                viewHolder.icon = null
                viewHolder.itemData?.getTitleImage()?.url.nullToEmpty().let { url ->
                    if (url.isNotBlank()) {
                        // Loads a square image of size_26; BitmapLoadCallback gets the result for
                        // this URL and this holder.
                        val imageSize = item.resources?.getDimensionPixelSize(R.dimen.size_26) ?: 0
                        ImageLoadHelper.preloadImage(
                            null, url,
                            0, imageSize, imageSize,
                            BitmapLoadCallback(
                                url,
                                viewHolder
                            )
                        )
                    }
                }
            }

            viewHolder.titleView?.bindTextDataDefaults(
                ZTextData.create(25, data?.title, defaultTextColorAttr = android.R.attr.textColorPrimary)
            )
            // Bound after the defaults, so the text from buildTitleText replaces the plain title
            // text.
            viewHolder.titleView?.text = viewHolder.buildTitleText()

            viewHolder.subtitleView?.bindTextDataDefaults(
                ZTextData.create(13, data?.subtitle, defaultTextColorAttr = android.R.attr.textColorPrimary)
            )


            // A page is clickable only when its item has a click action.
            item.isClickable = data?.clickAction != null

            viewHolder.bgImageView?.bindImageVisibility(data?.getBgImage(), null)

            viewHolder.imageView?.bindImageVisibility(data?.getHeaderImage(), null)

            // Follows the flag that setData sets on every item, so all pages agree on the bottom
            // space.
            viewHolder?.bottomSpace?.isVisible = data?.alwaysShowBottomSpace == true

            return item
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Page identity is the view itself, as returned from instantiateItem().
            return view == `object`
        }
    }
}
