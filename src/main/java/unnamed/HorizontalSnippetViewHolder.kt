/*
 * Binds a horizontal carousel snippet: a RecyclerView of child snippets with an optional header,
 * edge gradients, a background and a background image or Lottie, plus a shimmer on the title. The
 * init block turns the recycler into a Container with a horizontal span-grid layout manager, a
 * default scroll decoration, a cache manager, a player selector and a swipe touch listener.
 * bindData stores the data, configures the lazily built adapter, keeps or replaces the layout
 * manager, attaches manager, adapter and items, and posts a scroll-to-position task. onShow and
 * onHide read the stored data to start or pause the Lottie and the title shimmer, so they only
 * reflect a snippet after bindData has run.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.calvizo.storeob.R
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ShimmerData
import com.zomato.ui.atomiclib.data.SnippetBorderGradientConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.HorizontalScrollIndicator
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalSpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

class HorizontalSnippetViewHolder(
    view: View,
    val viewRenderers: MutableList<in BaseSnippetRenderer<SnippetData, RecyclerView.ViewHolder>>,
    val interactionListener: HorizontalListAdapterDelegate.ItemListener?
) :
    RecyclerView.ViewHolder(view),
    ViewCallbacks {
    /**
     * Set by bindData and read later by onShow, onHide and the shimmer colour lookup. Before the
     * first bind it is null, so onShow passes null scroll data and hides any visible shimmer.
     */
    var data: SnippetContainerData? = null

    /**
     * The decoration supplied by the last bound data. bindData removes it before storing the new
     * one so old listeners do not pile up on the recycler.
     */
    var activeScrollListener: ScrollListener? = null

    /**
     * The adapter is built on the first getAdapter call and the same instance is reused for every
     * later bind.
     */
    val lazyAdapter =
        lazy(ListWrapperProvider(this)::invoke)

    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    val titleView: StaticTextView = view.findViewById(com.razorpay.R.id.title)
    val titleShimmer: ShimmerFrameLayout = view.findViewById(R.id.title_shimmer)
    val prefixImageView: ZRoundedImageView = view.findViewById(R.id.prefix_image)
    val subtitleView: StaticTextView = view.findViewById(R.id.subtitle)
    val bgImageView: ZRoundedImageView = view.findViewById(R.id.bg_image)
    val bgLottieView = view.findViewById<ZLottieAnimationView>(R.id.bg_lottie)
    val leftGradientView: View = view.findViewById(R.id.left_gradient)
    val rightGradientView: View = view.findViewById(R.id.right_gradient)
    val scrollIndicator = view.findViewById<HorizontalScrollIndicator>(R.id.scroll_indicator)
    val rootView: View = view.findViewById(R.id.root)
    val footerTitleView: StaticTextView = view.findViewById(R.id.footer_title)
    /**
     * Edge gradient width used when the border config gives no width of its own.
     */
    val extraSpacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)

    /**
     * bindData removes this from the recycler's scroll listeners on every bind.
     */
    val recyclerViewListener =
        ScrollProgressListener(this)

    /**
     * Fallback decoration used whenever the bound data supplies no listener of its own.
     */
    val defaultScrollListener = ScrollListener(SpacingOffsetProvider(ScrollEventCallback(this)))

    /**
     * Holds the manager chosen for the current data. bindData may replace it, and it only reaches
     * the recycler when bindData calls setLayoutManager.
     */
    var layoutManager: RecyclerView.LayoutManager

    init {
        // Throws ClassCastException if the inflated recyclerView is not a Container, so the layout
        // must use that view type.
        val container = recyclerView as Container
        val manager: LinearLayoutManager =
            HorizontalSpanLayoutConfigGridLayoutManager(view.context, GridSpanSizeLookup(this))
        // Children go back to the recycled view pool when the recycler is detached, instead of
        // being kept by the manager.
        manager.recycleChildrenOnDetach = true
        layoutManager = manager
        container.setLayoutManager(manager)
        // The default decoration is attached at construction. bindData later removes it or re-adds
        // it according to attachScrollListener.
        container.addItemDecoration(defaultScrollListener)
        container.setCacheManager(CacheManagerProvider.DEFAULT)
        container.setPlayerSelector(ContainerItemFilters.thresholdFilter)
        recyclerView.addOnItemTouchListener(SwipeTouchListener(this))
    }

    fun getAdapter(): LoadMoreAdapter {
        return lazyAdapter.value
    }

    /**
     * Calls E0 on the Container when playing and D0 otherwise. Because of the as? cast, nothing
     * happens if the recycler is not a Container.
     */
    fun setPlayback(isPlaying: Boolean) {
        if (isPlaying) {
            (recyclerView as? Container)?.E0()
        } else {
            (recyclerView as? Container)?.D0()
        }
    }

    /**
     * The width comes from gradientWidth converted to pixels, or extraSpacing when it is null. The
     * margins then come from the config's margin data.
     */
    fun applyGradientBorder(
        view: View,
        borderConfig: SnippetBorderGradientConfigData
    ) {
        val width =
            borderConfig.gradientWidth?.toPixelsSystem() ?: extraSpacing
        setViewWidth(view, width)
        setMarginsFromConfig(view, borderConfig.marginConfigData)
    }

    override fun onShow() {
        val scrollData = data?.scrollData
        recyclerView.onCarouselShown(scrollData)
        bgLottieView?.resumeAnimation()
        // The let returns Unit after the loop, so shimmerShown is non-null whenever
        // containerAnimation is non-empty, even if no entry is "shimmer". It is null only when
        // titleData or the list is null or the list is empty.
        val shimmerShown = data?.titleData?.containerAnimation?.takeIf { it.isNotEmpty() }?.let { animations ->
            for (animationData in animations) {
                // Show the title shimmer and start its animator if it is not running yet
                if (animationData.containerAnimationType == "shimmer" && !titleShimmer.isShimmerVisible) {
                    // Starts only a not yet started shimmer whose drawable is attached to a view.
                    titleShimmer.showShimmer(true)
                }
            }
        }
        // Hide the title shimmer when no shimmer animation is configured
        if (shimmerShown == null && titleShimmer.isShimmerVisible) {
            titleShimmer.hideShimmer()
        }
    }

    override fun onHide() {
        val scrollData = data?.scrollData
        // Hands the same scroll data to the recycler as onShow does, so both are keyed by the
        // currently bound snippet.
        recyclerView.onCarouselHidden(scrollData)
        bgLottieView?.pauseAnimation()
        // Hide the title shimmer
        if (titleShimmer.isShimmerVisible) {
            titleShimmer.hideShimmer()
        }
    }

    fun bindData(data: SnippetContainerData) {
        this.data = data
        getAdapter().let { adapter ->
            adapter.useMeasuredWidth = data.hasRightIcon ?: false
            adapter.itemConfig = data.itemConfig
        }

        // Replace previous horizontal scroll listener on carousel
        activeScrollListener?.let { recyclerView.removeItemDecoration(it) }
        // May be null. The decoration calls below then fall back to defaultScrollListener.
        activeScrollListener = data.clickListener

        // Becomes non-null only when the border config branch runs. That lets the following check
        // hide both edges when there is no config.
        var gradientViewsSet: View? = null
        data.borderGradientConfig?.let { borderConfig ->
            leftGradientView.background = borderConfig.leftGradient?.getLinearGradientColorDrawable(leftGradientView.context)
                ?: createWhiteToTransparentGradient(GradientDrawable.Orientation.LEFT_RIGHT)
            applyGradientBorder(leftGradientView, borderConfig)
            leftGradientView.visibility = View.VISIBLE

            rightGradientView.background = borderConfig.rightGradient?.getLinearGradientColorDrawable(rightGradientView.context)
                ?: createWhiteToTransparentGradient(GradientDrawable.Orientation.RIGHT_LEFT)
            applyGradientBorder(rightGradientView, borderConfig)

            rightGradientView.visibility = View.VISIBLE
            gradientViewsSet = rightGradientView
        }

        if (gradientViewsSet == null) {
            leftGradientView.visibility = View.GONE
            rightGradientView.visibility = View.GONE
        }

        // A staggered manager is rebuilt only when the current one is not staggered or its span
        // count differs. For example, a current spanCount of 2 with data.spanCount 3 builds a new
        // manager, while 2 and 2 keeps the old one and its state.
        if (data.isStaggered) {
            val layoutManger = layoutManager

            // If the current layout manager is not StaggeredGridLayoutManager or the span count differs, recreate it
            if (layoutManger !is StaggeredGridLayoutManager || layoutManger.spanCount != data.spanCount) {
                layoutManager = StaggeredGridLayoutManager(data.spanCount, RecyclerView.HORIZONTAL)
            }
        } else {
            // If it's switching from staggered scrollable, recreate SpanLayoutConfigGridLayoutManager
            if (layoutManager !is SpanLayoutConfigGridLayoutManager) {
                val manager: LinearLayoutManager = HorizontalSpanLayoutConfigGridLayoutManager(
                    itemView.context,
                    GridSpanSizeLookup(this)
                )
                manager.recycleChildrenOnDetach = true
                layoutManager = manager
            }
        }
        recyclerView.let {
            // Background priority: gradientColor first, then backgroundConfig, then subtitleText
            // parsed as a colour with white as the default, and finally no background.
            val bgGradient = data.gradientColor
            if (bgGradient != null) {
                rootView.background = bgGradient.getLinearGradientColorDrawable(
                    itemView.context,
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM
                )
            } else {
                val bgConfig = data.backgroundConfig
                if (bgConfig != null) {
                    val topRadius = bgConfig.topRadius ?: 0f
                    val bottomRadius = bgConfig.bottomRadius ?: 0f
                    // topRadius fills the first four array slots and bottomRadius the last four.
                    // For example, topRadius 12 and bottomRadius null give 12 on the top corners
                    // and 0 on the bottom. A colour that does not resolve falls back to white.
                    rootView.setRoundedBackground(
                        rootView.context.resolveBgColor(bgConfig.bgColor) ?: ResourceUtils.getColor(R.color.sushi_white),
                        floatArrayOf(
                            topRadius, topRadius, topRadius, topRadius,
                            bottomRadius, bottomRadius, bottomRadius, bottomRadius
                        )
                    )
                } else {
                    val fallbackBgColor = data.subtitleText
                    if (fallbackBgColor != null) {
                        rootView.setBackgroundColor(
                            parseColorOrDefault(ResourceUtils.getColor(R.color.sushi_white), fallbackBgColor)
                        )
                    } else {
                        rootView.background = null
                    }
                }
            }
            // Smart-casts the recycler to Container for the calls below; this throws if it is not
            // one.
            it as Container
            // The manager is reassigned on every bind, even when the one chosen above is
            // unchanged.
            it.setLayoutManager(layoutManager)
            it.adapter = getAdapter()
            it.setClipToPadding(data.isClipped)

            // Null items are replaced with an empty list, which clears whatever the previous bind
            // showed.
            getAdapter().setItems(data.items ?: ArrayList<SnippetData>())
            // Handle scroll listener replacement if necessary
            if (data.attachScrollListener == true) {
                // Removing before adding keeps the same decoration from being attached twice. When
                // attachScrollListener is null, the decorations and isScrollListenerAttached are
                // left untouched.
                it.removeItemDecoration(activeScrollListener ?: defaultScrollListener)
                it.addItemDecoration(activeScrollListener ?: defaultScrollListener)
                data.isScrollListenerAttached = true
            } else if (data.attachScrollListener == false) {
                it.removeItemDecoration(activeScrollListener ?: defaultScrollListener)
                data.isScrollListenerAttached = false
            }

            it.setOverScrollMode(
                if (!data.isOverScrollEnabled) View.OVER_SCROLL_NEVER else View.OVER_SCROLL_ALWAYS
            )
            // Posted to the item view's queue, so the scroll runs after this bind has returned and
            // the new items and manager are in place.
            itemView.post(ScrollToPositionRunnable(data, this, it))
            it.u1 = data.containerSetting

            val layoutData = data.layoutConfig
            rootView.setPaddingFromLayoutConfigOrKeep(layoutData)
            rootView.setMarginsFromLayoutConfig(layoutData)

            // No item animation type is configured here, so the default animator is kept
            val animationType: String? = null
            val itemAnimator = if (animationType == "squeeze_add_remove") SqueezeItemAnimator() else null
            if (itemAnimator != null) {
                it.setItemAnimator(itemAnimator)
            } else if (recyclerView.itemAnimator !is DefaultItemAnimator) {
                recyclerView.itemAnimator = DefaultItemAnimator()
            }
        }
        recyclerView.removeOnScrollListener(recyclerViewListener)

        scrollIndicator.isVisible = false

        // Only an explicit true shows the header. With null or false the header views are hidden
        // and the recycler gets no extra top spacing.
        if (data.showHeader == true) {
            prefixImageView.bindImageVisibility(data.titleData?.prefixImage, null)
            prefixImageView.setImageSizeFromData(data.titleData?.prefixImage, R.dimen.dimen_18, R.dimen.dimen_18)
            titleView.bindZText(ZTextData.create(15, data.titleData, color = R.color.sushi_grey_700))
            subtitleView.bindZText(ZTextData.create(14, data.subtitleData, color = R.color.sushi_grey_400))
            // Each "shimmer" entry builds and sets a new shimmer, so the last matching entry wins.
            // Durations are in seconds and converted to milliseconds: 1.5 gives 1500 ms, and a
            // missing value gives 3500 ms.
            val shimmerApplied = data.titleData?.containerAnimation?.takeIf { it.isNotEmpty() }?.let { animations ->
                for (animationData in animations) {
                    if (animationData.containerAnimationType == "shimmer") {
                        val builder = Shimmer.ColorHighlightBuilder()
                        builder.setDuration(
                            animationData.containerAnimationConfig?.duration?.let { (it * 1000.0f).toLong() }
                                ?: 3500L
                        )
                        builder.setRepeatCount(animationData.containerAnimationConfig?.repeatCount ?: 3)
                        // setRepeatDelay returns the builder, so the elvis branch runs only when
                        // repeatInterval is null. For example, 0.5 gives 500 ms, and a missing
                        // value gives 2000 ms.
                        animationData.containerAnimationConfig?.repeatInterval
                            ?.let { builder.setRepeatDelay((it * 1000.0f).toLong()) }
                            ?: builder.setRepeatDelay(2000L)
                        builder.setFixedWidth(ResourceUtils.getContext().getPixelOffset(R.dimen.size_330))
                        builder.setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                        builder.setBaseAlpha(1.0f)
                        // The title's own colour is used when it resolves, otherwise indigo 700.
                        val baseColor = ResourceUtils.getContext().resolveColor(this.data?.titleData?.color)
                            ?: ContextColors.getColor(ResourceUtils.getContext(), R.color.sushi_indigo_700)
                        // Replaces the RGB part of the base color and keeps its alpha
                        builder.setBaseColor(baseColor)
                        builder.setHighlightAlpha(1.0f)
                        val shimmerData = animationData.containerAnimationData as? ShimmerData
                        // The highlight uses the shimmer data's colour when the animation data is
                        // ShimmerData and the colour resolves, otherwise purple 400.
                        builder.setHighlightColor(ResourceUtils.getContext().resolveColor(shimmerData?.color)
                            ?: ContextColors.getColor(ResourceUtils.getContext(), R.color.sushi_purple_400))
                        titleShimmer.setShimmer(builder.build())
                    }
                }
            }
            // Hide the title shimmer when no shimmer animation is configured
            if (shimmerApplied == null && titleShimmer.isShimmerVisible) {
                titleShimmer.hideShimmer()
            }
            // Only the second value differs between the branches: extra spacing below a shown
            // header, femto spacing without one.
            recyclerView.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_extra,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        } else {
            prefixImageView.visibility = View.GONE
            titleView.visibility = View.GONE
            subtitleView.visibility = View.GONE
            recyclerView.setMarginsFromResources(
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto
            )
        }

        // Image visibility and the Lottie animation both come from imageData, and a null imageData
        // is passed through to each.
        bgImageView.bindImageVisibility(data.imageData, null)
        bgLottieView.setAnimationData(data.imageData?.animationData)

        // Both background views get a larger negative end offset while the scroll indicator is
        // visible, and the macro negative spacing otherwise.
        if (scrollIndicator.visibility == View.VISIBLE) {
            bgImageView.setMarginsDefaultsNullable(end = ResourceUtils.getContext().getPixelOffset(R.dimen.negative_dimen_18))
            bgLottieView.setMarginsDefaultsNullable(end = ResourceUtils.getContext().getPixelOffset(R.dimen.negative_dimen_18))

        } else {
            bgImageView.setMarginsDefaultsNullable(end = ResourceUtils.getContext().getPixelOffset(R.dimen.sushi_spacing_macro_negative))
            bgLottieView.setMarginsDefaultsNullable(end = ResourceUtils.getContext().getPixelOffset(R.dimen.sushi_spacing_macro_negative))
        }
    }

}
