/*
 * Shows a paged banner carousel with a row of dot indicators and timed auto-advance. setData
 * stores the data and places the indicator row. On first use with a non-empty banner list, it maps
 * each BenefitsBannerItem to an ImageTextItemData page in the adapter. Each page selection
 * rebuilds the dots through updateIndicators, which calls setAutoScroll for the next page, so
 * selection and scheduling feed each other in a loop. bannerItems doubles as the once-only setup
 * flag, and currentData must be set before any scroll is scheduled.
 */
package com.library.zomato.uikit.snippets.type50

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.calvizo.storeob.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.AddChildViewRunnable
import unnamed.DataBindable
import unnamed.ImagePlacement
import unnamed.ImageTextItemData
import unnamed.LoadMoreAdapter
import unnamed.ResourceUtils
import unnamed.SnippetInteractionListener
import unnamed.PlaceholderSnippetDelegate
import unnamed.Refreshable
import unnamed.ViewPagerSnippetType50Binding
import unnamed.getTextViewTypeFromSize
import unnamed.hideView
import unnamed.resolveColorData
import unnamed.setMarginsDefaults

/**
 * interactionHandler is used only, cast to Refreshable, to build the adapter's placeholder item.
 */
class ViewPagerSnippetType50View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val interactionHandler: SnippetInteractionListener? = null
) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ViewPagerSnippetType50Data> {

    val binding: ViewPagerSnippetType50Binding
    /**
     * Stays null or empty until setData sees a non-empty banner list; after that it blocks
     * re-setup and sets the dot count and the auto-scroll wrap-around.
     */
    private var bannerItems: List<BenefitsBannerItem>? = null
    /**
     * Holds the one pending auto-scroll coroutine so a new schedule can cancel the previous one.
     */
    private var autoScrollJob: Job? = null
    private val vrAdapter: LoadMoreAdapter
    /**
     * Set by setData; setAutoScroll reads it, so no scroll may be scheduled before the first
     * setData.
     */
    lateinit var currentData: ViewPagerSnippetType50Data


    init {
        LayoutInflater.from(context).inflate(R.layout.view_pager_snippet_type50, this)
        val bannerCarouselIndicator =
            ViewBindings.findChildViewById<LinearLayout>(this, R.id.banner_carousel_indicator)
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(this, R.id.generic_viewpager)

        // Either view missing makes the binding impossible, so construction fails with the
        // resource name of the missing id, checking the indicator first.
        if (bannerCarouselIndicator == null || viewPager == null) {
            val missingId =
                if (bannerCarouselIndicator == null) R.id.banner_carousel_indicator else R.id.generic_viewpager
            val name = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $name")
        }

        binding = ViewPagerSnippetType50Binding(this, bannerCarouselIndicator, viewPager)

        // vrList is a getter without a backing field, so reading it here, above its declaration,
        // works and gives the adapter a fresh list holding one placeholder delegate.
        vrAdapter = LoadMoreAdapter(vrList)
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }

    private val vrList: MutableList<Any>
        get() {
            val renderingItems = mutableListOf<Any>(PlaceholderSnippetDelegate(interactionHandler as? Refreshable))
            return renderingItems
        }

    // Moves to the given page after 4 seconds unless auto scroll is explicitly disabled
    private fun setAutoScroll(position: Int) {
        // A null setting counts as enabled; only false stops scheduling.
        val autoScrollEnabled: Boolean
        with(currentData) { autoScrollEnabled = this.autoScrollEnabled != false }
        if (!autoScrollEnabled) return

        // Cancelling first keeps at most one pending scroll, so fast page changes don't stack
        // jumps.
        autoScrollJob?.cancel()
        autoScrollJob = null
        // With no lifecycle owner in the view tree, no job starts and autoScrollJob stays null.
        val owner = findViewTreeLifecycleOwner()
        autoScrollJob = owner?.run {
            lifecycleScope.launch {
                delay(4000)
                // The job runs in the owner's lifecycleScope, so it ends with that lifecycle;
                // isActive is rechecked after the 4000 ms delay before moving.
                if (isActive) binding.pager.setCurrentItem(position, true)
            }
        }
    }

    override fun setData(data: ViewPagerSnippetType50Data?) {
        data ?: return
        this.currentData = data
        // Example: indicatorPosition outside gives the indicator row a negative 28dp top margin;
        // any other value, null included, uses dimen_18. This runs on every call, before the early
        // return.
        val indicatorMargin =
            if (data.indicatorPosition == ImagePlacement.outside) R.dimen.dimen_negative_28dp else R.dimen.dimen_18
        binding.indicatorLayout.setMarginsDefaults(top = indicatorMargin)

        // Later calls update only the margin and currentData. The page callback stays bound to the
        // first data's indicator colour. A null or empty first list leaves setup open for another
        // try.
        if (!bannerItems.isNullOrEmpty()) return // Already initialized

        bannerItems = data.bannerDataList
        with(binding.pager) {
            adapter = vrAdapter
            val items = bannerItems
            val shouldClipFromBottom = data.shouldClipFromBottom

            // Each banner becomes one page; a null banner list yields no pages.
            val renderingItems = items?.map {
                // When the font or its derived text type is missing, the text is created with 24
                // instead.
                val title =
                    it.title?.font?.getTextViewTypeFromSize()?.let { type -> ZTextData.create(type, it.title) }
                        ?: ZTextData.create(24, it.title)
                val subtitle =
                    it.subtitle?.font?.getTextViewTypeFromSize()?.let { type -> ZTextData.create(type, it.subtitle) }
                        ?: ZTextData.create(24, it.subtitle)
                // No image URL means no image; a missing aspect ratio falls back to 1.65.
                val image = it.imageUrl?.let { imageUrl ->
                    ImageData(
                        url = imageUrl,
                        aspectRatio = it.aspectRatio ?: 1.65f
                    )
                }
                val topTitle = it.topTitle
                val centerImageData = it.imagePlayUrl
                val shouldShowGradient = it.shouldShowGradient
                // The banner view shows isVisible as the bottom clip, subtitle1 as the top title,
                // secondaryImage as the centre (play) image and isDisabled as the gradient.
                ImageTextItemData(
                    image = image,
                    title = title,
                    subtitle = subtitle,
                    isVisible = shouldClipFromBottom == true,
                    subtitle1 = topTitle,
                    secondaryImage = centerImageData,
                    isDisabled = shouldShowGradient
                )
            } ?: arrayListOf()
            vrAdapter.setItems(renderingItems)
            // Registered once, since setup runs once; each selection redraws the dots and
            // schedules the following page.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateIndicators(position, data.selectedItemIndicatorColor)
                }
            })
            // Page 0 is selected, and with more than one banner page 1 is scheduled to start the
            // loop.
            setCurrentItem(DEFAULT_PAGE_INDEX, true)
            if ((bannerItems?.size ?: 0) > 1) {
                setAutoScroll(1)
            }
        }
    }

    /**
     * Rebuilds the dot row for the selected page: the selected dot takes colorData or black, the
     * rest grey, then the next page is scheduled.
     */
    private fun updateIndicators(
        selectedIndex: Int,
        colorData: ColorData?
    ) = with(binding) {
        indicatorLayout.removeAllViews()
        val items = bannerItems ?: return@with
        // With zero or one banner the row is hidden and nothing is scheduled, so a single banner
        // never auto-scrolls.
        if (items.size <= 1) {
            indicatorLayout.hideView()
            return@with
        }

        for (i in items.indices) {
            // pager only supplies layout params; attachToRoot false leaves the dot unattached.
            val indicatorView =
                LayoutInflater.from(context).inflate(R.layout.carousel_progress_indicator, pager, false)
            indicatorView?.setPadding(
                (ResourceUtils.getDimen(R.dimen.dimen_4)).toInt(),
                (ResourceUtils.getDimen(R.dimen.dimen_4)).toInt(),
                (ResourceUtils.getDimen(R.dimen.dimen_4)).toInt(),
                (ResourceUtils.getDimen(R.dimen.dimen_4)).toInt()
            )

            val progressView = indicatorView.findViewById<LinearProgressIndicator>(R.id.progress_view)
            progressView.layoutParams = LinearLayout.LayoutParams(
                ResourceUtils.getDimen(R.dimen.dimen_8dp).toInt(),
                ResourceUtils.getDimen(R.dimen.dimen_8dp).toInt()
            )
            // Size, track thickness and corner radius all use dimen_8dp, and 4dp padding on each
            // side spaces the dots.
            progressView.trackThickness = ResourceUtils.getDimen(R.dimen.dimen_8dp).toInt()
            progressView.trackCornerRadius = ResourceUtils.getDimen(R.dimen.dimen_8dp).toInt()

            if (i == selectedIndex) {
                val color = context?.resolveColorData(colorData)
                progressView.trackColor = color ?: ResourceUtils.getColor(R.color.sushi_black)
            } else {
                progressView.trackColor = ResourceUtils.getColor(R.color.sushi_grey_300)
            }
            // Handing each dot over is deferred through post to a later main-thread message, not
            // done during this call.
            indicatorLayout.post(AddChildViewRunnable(this@ViewPagerSnippetType50View, indicatorView))
        }
        // Example: with 3 banners, selecting page 2 schedules (2 + 1) % 3 = 0, wrapping back to
        // the first banner.
        bannerItems?.let { setAutoScroll((selectedIndex + 1) % it.size) }
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
}
