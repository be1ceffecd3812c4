/*
 * Shows a scrollable list of referral scratch-card rewards, backed by a
 * ReferralScratchCardViewModel. onCreateView reads the arguments and builds the view model from a
 * network service, a repo, a transition handler and a list transformer. onViewCreated then binds
 * the views and builds a LoadMoreAdapter with diffing, load-more and footer renderers. It adds a
 * six-span grid with decorations, configures the loading overlay, observes three view-model
 * streams and only then starts the first fetch. Tooltip actions from game snippets open a
 * NitroTooltip anchored on the tapped view, and all other actions go to dispatchFlowAction.
 * Refresh events are received only between onResume and onPause.
 */
package com.zomato.android.zcommons.referralScratchCard

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.calvizo.storeob.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.utils.setLayoutHeight
import kotlin.math.abs
import kotlinx.coroutines.launch
import unnamed.ActionItemClickHandler
import unnamed.AppBarStateChangeListener
import unnamed.CallbackRouter
import unnamed.ColorArgbEvaluator
import unnamed.EmptySnippetRenderer
import unnamed.EventBus
import unnamed.EventLiveData
import unnamed.ExtraSnippetRenderer
import unnamed.FlowType
import unnamed.GameSnippetType1View
import unnamed.GameSnippetViewHolderFactory
import unnamed.GradientItemDecoration
import unnamed.ItemDiffCallback
import unnamed.LoadMoreAdapter
import unnamed.LoadMoreItemView
import unnamed.LoadMoreRenderer
import unnamed.LoadType
import unnamed.MessageListener
import unnamed.NitroOverlayHolder
import unnamed.NitroTooltip
import unnamed.NitroTooltipArrow
import unnamed.ObserverWrapper
import unnamed.ProviderSnippetDelegate
import unnamed.ReferralFragmentStateObserver
import unnamed.ReferralScratchCardColorProvider
import unnamed.ReferralScratchCardDelegate
import unnamed.ReferralScratchCardValueReceiver
import unnamed.RefreshEvent
import unnamed.RefreshEventObserver
import unnamed.ResourceUtils
import unnamed.ShowTooltipRunnable
import unnamed.SnippetData
import unnamed.SnippetListFactory2
import unnamed.SnippetListTransformer
import unnamed.SnippetViewTypeProvider
import unnamed.SpacingItemDecoration2
import unnamed.SpanConfigAdapterHelper
import unnamed.ReferralSpanProvider
import unnamed.StatusBarUtils
import unnamed.TagRegistry
import unnamed.bindImageDataDefaults
import unnamed.bindTextDataDefaults
import unnamed.getDimensionFloat
import unnamed.getScratchCardData
import unnamed.getScreenWidth
import unnamed.loadImageData
import unnamed.TrackingRegistry.logException

/**
 * The lateinit views are assigned in onViewCreated, so reading them before then throws
 * UninitializedPropertyAccessException. The nullable views may stay null if the layout lacks them.
 * onActionClicked is this fragment's GameSnippetType1View.Interaction callback.
 */
class ReferralScratchCardFragment : BaseCommonsKitFragment(), GameSnippetType1View.Interaction {
    lateinit var headerParent: FrameLayout
    lateinit var imageView: ZRoundedImageView
    var stickyHeaderStub: ViewStub? = null
    lateinit var nitroOverlay: BaseNitroOverlay<NitroOverlayData>
    lateinit var appBarLayout: AppBarLayout
    lateinit var restaurantName: ZTextView
    lateinit var subtitle: ZTextView
    lateinit var toolbarArrowBack: ZIconFontTextView
    lateinit var toolbarRestaurant: Toolbar
    var placeholderView: View? = null
    var bottomButton: ZButton? = null
    var layoutPreferences: ConstraintLayout? = null
    var toolbarContainer: ConstraintLayout? = null
    var rightIcon: ZIconFontTextView? = null
    var coordinatorLayout: CoordinatorLayout? = null
    var collapsingLayout: CollapsingToolbarLayout? = null
    val alphaLiveData = EventLiveData<Int>()
    lateinit var cardTitle: ZTextView
    /**
     * Set in onCreateView only when an activity is attached. onViewCreated dereferences it with !!
     * to build the adapter, so it must exist by then.
     */
    var viewModel: ReferralScratchCardViewModel? = null
    lateinit var contentRecyclerView: ZTouchInterceptRecyclerView
    /**
     * Read from the "page_type" argument. When null, the view model falls back to GENERIC_REWARDS,
     * and setupAppBar takes its non-NU_REWARDS branch.
     */
    var pageType: ReferralScratchCardActivity.PageType? = null
    var adapter: LoadMoreAdapter? = null
    /**
     * Read from the "map" argument and passed unchanged to fetchScratchCard as the first load's
     * extra parameters.
     */
    var extraParams: Map<String, String>? = null
    var isActive = true
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Lazy, so the evaluator is only created on the first app-bar offset change in NU_REWARDS
     * mode.
     */
    val argbEvaluator by lazy { ColorArgbEvaluator() }
    /**
     * transparentColor and whiteColor are the two ends of the toolbar fade in setupAppBar.
     */
    val transparentColor = ResourceUtils.getColor(R.color.color_transparent)
    var whiteColor = ResourceUtils.getColor(R.color.sushi_white)
    /**
     * Subscribed in onResume and unsubscribed in onPause, so refresh events reach this fragment
     * only while it is resumed.
     */
    val connectivityListener = RefreshEventObserver(this)
    var selectedItemId = "-1"

    /**
     * Returns null until onCreateView has built the view model, and stays null when no activity
     * was attached.
     */
    override fun getCommonsListener(): MessageListener? {
        return viewModel
    }

    /**
     * NU_REWARDS pages fade the toolbar continuously with the scroll offset. Every other page type
     * switches the toolbar between two fixed looks, on collapsed versus any other app-bar state.
     */
    fun setupAppBar() {
        if (pageType == ReferralScratchCardActivity.PageType.NU_REWARDS) {
            appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    appBarLayout?.let {
                        // Fraction of the scroll range used. For example, with totalScrollRange
                        // 400 and verticalOffset -100, alpha is 0.25, so the toolbar is a quarter
                        // of the way from transparent to white.
                        val alpha = abs(verticalOffset).toFloat() / it.totalScrollRange
                        toolbarRestaurant.setBackgroundColor(
                            argbEvaluator.evaluate(
                                alpha,
                                transparentColor,
                                whiteColor,
                            ) as Int,
                        )
                        // The header fades inversely to the toolbar. In the same example, alpha
                        // 0.25 leaves the header at 0.75 opacity.
                        headerParent.alpha = 1f - alpha
                    }
                }
            })
            toolbarArrowBack.visibility = View.VISIBLE
        } else {
            // Unlike the NU_REWARDS listener, this one reacts only when the app-bar state changes,
            // not on every pixel of offset.
            appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: AppBarStateChangeListener.State,
                ) {
                    when (state) {
                        AppBarStateChangeListener.State.COLLAPSED -> {
                            // A fully collapsed bar gets the solid white toolbar with the name
                            // shown.
                            restoreToolbar()
                        }

                        else -> {
                            // Expanded or intermediate states get a transparent toolbar with a
                            // black back arrow and the restaurant name hidden.
                            toolbarArrowBack.setTextColor(Color.BLACK)
                            toolbarArrowBack.visibility = View.VISIBLE
                            toolbarRestaurant.setBackgroundColor(Color.TRANSPARENT)
                            restaurantName.visibility = View.GONE
                            activity?.let {
                                // The status-bar write is wrapped so that a failure is only logged
                                // and resetStatusBar still runs afterwards.
                                try {
                                    it.window.statusBarColor =
                                        ResourceUtils.getColor(R.color.color_transparent)
                                } catch (e: Exception) {
                                    logException(e)
                                }
                                StatusBarUtils.resetStatusBar(it)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Does nothing when the fragment has no context, so a collapse event that arrives after detach
     * does not touch the views.
     */
    fun restoreToolbar() {
        if (context != null) {
            toolbarRestaurant.visibility = View.VISIBLE
            toolbarArrowBack.setTextColor(Color.BLACK)
            restaurantName.visibility = View.VISIBLE
            toolbarArrowBack.visibility = View.VISIBLE
            toolbarRestaurant.setBackgroundColor(Color.WHITE)

            activity?.let {
                StatusBarUtils.resetStatusBar(it)
            }
        }
    }

    /**
     * The height is derived from the screen width and the aspect ratio. For example, width 1080
     * and ratio 1.5 give a height of 720. Without image data or a ratio, the height is left as it
     * is, but the image is still bound.
     */
    fun bindImage(imageData: ImageData?) {
        imageData?.let {
            imageData.aspectRatio?.let {
                imageView.setLayoutHeight(
                    (getScreenWidth() / imageData.aspectRatio!!).toInt(),
                )
            }
        }
        imageView.bindImageDataDefaults(
            ZImageData.create(
                imageData,
            ),
        )
    }

    /**
     * Uses safe casts, so a missing or wrongly typed argument yields null instead of throwing. It
     * is called from both onCreateView and onViewCreated, and both calls read the same arguments.
     */
    @Suppress("UNCHECKED_CAST")
    fun readArguments() {
        pageType = arguments?.getSerializable("page_type") as? ReferralScratchCardActivity.PageType
        extraParams =
            arguments?.getSerializable("map") as? MutableMap<String, String>
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Tells the adapter's diffing which rows are the same item and whether a row must be rebound.
     */
    inner class SnippetDiffCallback : ItemDiffCallback<SnippetData>() {
        // Contents match only when both items have scratch card data or neither has it.
        override fun areContentsTheSame(oldItem: SnippetData, newItem: SnippetData): Boolean {
            return if (oldItem is V2ImageTextSnippetDataType20 && newItem is V2ImageTextSnippetDataType20) {
                // This evaluates to true only when the presence of scratch data is equal on both
                // sides. For example, old null and new non-null gives true && true, negated to
                // false, so the row is rebound.
                !((oldItem.getScratchCardData() != null || newItem.getScratchCardData() != null) &&
                    (oldItem.getScratchCardData() == null || newItem.getScratchCardData() == null))
            } else if (oldItem is V2ImageTextSnippetDataType40 && newItem is V2ImageTextSnippetDataType40) {
                !((oldItem.getScratchCardData() != null || newItem.getScratchCardData() != null) &&
                    (oldItem.getScratchCardData() == null || newItem.getScratchCardData() == null))
            } else {
                // Any other pair of types always reports changed contents, so such rows are
                // rebound on every update.
                false
            }
        }

        /**
         * Type20 and Type40 rows match on id. Every other pair counts as the same item whenever
         * the classes match, so they are updated in place rather than moved.
         */
        override fun areItemsTheSame(oldItem: SnippetData, newItem: SnippetData): Boolean {
            return if (oldItem is V2ImageTextSnippetDataType20 && newItem is V2ImageTextSnippetDataType20) {
                oldItem.id == newItem.id
            } else if (oldItem is V2ImageTextSnippetDataType40 && newItem is V2ImageTextSnippetDataType40) {
                oldItem.id == newItem.id
            } else {
                oldItem.javaClass == newItem.javaClass
            }
        }
    }

    /**
     * The same instance serves as the adapter's loadMoreConfig and as the provider of its
     * LoadMoreRenderer, so the rendered row and the retry logic share one source of state.
     */
    inner class LoadMoreProvider : SnippetViewTypeProvider() {
        override fun createLoadMoreRenderer(context: Context): LoadMoreItemView {
            return NitroOverlayHolder(context, this)
        }

        override fun isRetryAllowed(): Boolean {
            // Retry is offered only while the view model reports more pages, and never when there
            // is no view model.
            return viewModel?.hasMorePages ?: false
        }

        override fun onRetry() {
            viewModel?.apply {
                // The load type is set before load is launched in the view-model scope, so the
                // load runs as a load-more request rather than a fresh one.
                loadType = LoadType.LOAD_MORE
                viewModelScope.launch { load(null) }
            }
        }
    }

    override fun onActionClicked(actionItemData: ActionItemData?, view: View?) {
        // Ignores clicks once the fragment is detached or its activity is finishing or destroyed,
        // since the tooltip needs a live window.
        if (!isAdded) return
        val activity: Activity? = this.activity
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val tooltipActionData = actionItemData?.actionData as? TooltipActionData
        // This branch runs only for TooltipActionData with a view that has a context. Any other
        // action, or a null view, falls through to dispatchFlowAction.
        tooltipActionData?.takeIf { view?.context != null }?.let { tooltipData ->
            var tooltip: NitroTooltip? = null
            // The !! cannot fail here, because takeIf already required a non-null context.
            val context = view?.context!!
            val builder = NitroTooltip.Builder(context)
            builder.anchorView = view
            builder.gravity = Gravity.TOP
            builder.cancelable = true
            builder.outsideTouchable = true
            builder.animated = false
            builder.hasArrow = true
            // Direction 3 is the value the gravity mapping below gives for Gravity.TOP. The
            // drawable is set here, so the mapping's own drawable branch is skipped.
            builder.arrowDrawable = NitroTooltipArrow(ResourceUtils.getColor(R.color.sushi_white), 3)
            builder.visible = false
            builder.margin = ResourceUtils.getDimension(R.dimen.sushi_spacing_micro_negative)
            builder.contentView = LayoutInflater.from(context)
                .inflate(R.layout.layout_game_snippet_tooltip, null, false)
            builder.textViewId = 0
            builder.dismissListener = View.OnClickListener { tooltip?.dismiss() }
            builder.dismissButtonListener = View.OnClickListener { tooltip?.dismiss() }

            // Fill in the tooltip defaults that were not set above
            if (builder.anchorView == null) {
                // View is non-null here because of the takeIf above, so this check does not fire
                // on this path.
                throw IllegalArgumentException("Anchor view not specified.")
            }
            if (builder.backgroundColor == 0) {
                builder.backgroundColor = context.resources.getColor(R.color.NitroTooltip_background)
            }
            if (builder.textColor == 0) {
                builder.textColor = context.resources.getColor(R.color.NitroTooltip_text)
            }
            if (builder.contentView == null) {
                val textView = TextView(context)
                if (Build.VERSION.SDK_INT >= 23) {
                    textView.setTextAppearance(R.style.NitroTooltip_default)
                } else {
                    textView.setTextAppearance(textView.context, R.style.NitroTooltip_default)
                }
                textView.setBackgroundColor(builder.backgroundColor)
                textView.setTextColor(builder.textColor)
                builder.contentView = textView
            }
            if (builder.arrowColor == 0) {
                builder.arrowColor = context.resources.getColor(R.color.NitroTooltip_arrow)
            }
            if (builder.margin == Int.MIN_VALUE.toFloat()) {
                builder.margin = getDimensionFloat(R.dimen.NitroTooltip_margin)
            }
            if (builder.padding < 0f) {
                builder.padding = getDimensionFloat(R.dimen.NitroTooltip_padding)
            }
            if (builder.animationPadding < 0f) {
                builder.animationPadding = getDimensionFloat(R.dimen.NitroTooltip_animation_padding)
            }
            if (builder.animationDuration == 0L) {
                // Animation duration falls back to 800 ms. It is left as set because animated is
                // false.
                builder.animationDuration = 800L
            }
            if (builder.hasArrow) {
                // Gravity maps to arrow direction as follows: CENTER or BOTTOM gives 1, TOP gives
                // 3, START gives 2 and END gives 0. Any other gravity throws.
                if (builder.arrowDirection == 4) {
                    builder.arrowDirection = when (builder.gravity) {
                        Gravity.CENTER, Gravity.BOTTOM -> 1
                        Gravity.TOP -> 3
                        Gravity.START -> 2
                        Gravity.END -> 0
                        else -> throw IllegalArgumentException("Gravity must have be CENTER, START, END, TOP or BOTTOM.")
                    }
                }
                if (builder.arrowDrawable == null) {
                    builder.arrowDrawable = NitroTooltipArrow(builder.arrowColor, builder.arrowDirection)
                }
                if (builder.arrowWidth == 0f) {
                    builder.arrowWidth = getDimensionFloat(R.dimen.NitroTooltip_arrow_width)
                }
                if (builder.arrowHeight == 0f) {
                    builder.arrowHeight = getDimensionFloat(R.dimen.NitroTooltip_arrow_height)
                }
            }
            if (builder.overlayOffset < 0f) {
                builder.overlayOffset = getDimensionFloat(R.dimen.NitroTooltip_overlay_offset)
            }
            // The built tooltip is stored in the captured variable, so the dismiss listeners
            // created earlier now act on it.
            val createdTooltip = NitroTooltip(builder)
            tooltip = createdTooltip
            // A tap anywhere on the anchor's root view dismisses the tooltip.
            createdTooltip.anchorView?.rootView?.setOnClickListener { tooltip?.dismiss() }

            // These ids come from layout_game_snippet_tooltip. content_container is dereferenced
            // with !!, so the layout must contain it, while the other views are optional.
            val contentContainer = tooltip?.contentView?.findViewById<FrameLayout>(R.id.content_container)
            val tooltipTitle = tooltip?.contentView?.findViewById<ZTextView>(R.id.tooltip_title)
            val tooltipSubtitle = tooltip?.contentView?.findViewById<ZTextView>(R.id.tooltip_subtitle)
            val tooltipImage = tooltip?.contentView?.findViewById<ZRoundedImageView>(R.id.tooltip_image)
            val btn = tooltip?.contentView?.findViewById<ZButton>(R.id.tooltip_rightButton)
            val containerColor = ResourceUtils.getColor(R.color.sushi_white)
            val cornerRadius = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
            val containerBackground = GradientDrawable()
            containerBackground.shape = GradientDrawable.RECTANGLE
            containerBackground.setColor(containerColor)
            // The corner radius is applied only when the dimension is positive. Otherwise the
            // background stays a plain white rectangle.
            if (cornerRadius > 0f) {
                containerBackground.cornerRadius = cornerRadius
            }
            contentContainer!!.background = containerBackground
            tooltipTitle?.bindTextDataDefaults(ZTextData.create(17, tooltipData.title))
            tooltipSubtitle?.bindTextDataDefaults(ZTextData.create(15, tooltipData.subtitle))
            tooltipImage?.loadImageData(tooltipData.image)
            btn?.setButtonData(tooltipData.btn, R.dimen.dimen_0)
            // The button only invalidates this fragment's commons tag, and only when the button
            // data carries a click action. It does not dismiss the tooltip.
            btn?.setOnClickListener {
                if (tooltipData.btn?.clickAction != null) {
                    TagRegistry.invalidateTag(commonsTag)
                }
            }
            tooltip?.let { shownTooltip ->
                if (!shownTooltip.dismissed) {
                    shownTooltip.contentView.viewTreeObserver
                        .addOnGlobalLayoutListener(shownTooltip.locationLayoutListener)
                    shownTooltip.contentView.viewTreeObserver
                        .addOnGlobalLayoutListener(shownTooltip.arrowLayoutListener)
                    shownTooltip.rootView.post(ShowTooltipRunnable(shownTooltip))
                }
                // Returns a non-null value from let, so the elvis fallback runs only when no
                // tooltip data was found, never after a tooltip is shown.
                Unit
            }
        } ?: dispatchFlowAction(
            actionItemData,
            FlowType.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
        // Without an attached activity, no view model is built here, and onViewCreated would then
        // fail on viewModel!!.
        activity?.let { activity ->
            readArguments()
            val referralActivityNetworkService = ReferralScratchCardService.ReferralScratchCardServiceFactory.create(commonsTag)
            val repo = ReferralScratchCardRepoImpl(referralActivityNetworkService)
            val transition = ScratchCardTransitionHandler(activity, this, commonsTag)
            // ViewModelProvider returns the fragment's existing view model when one exists, so the
            // factory arguments take effect only on first creation. The extras, however, are
            // reassigned on every call.
            viewModel =
                ViewModelProvider(
                    this,
                    ReferralScratchCardViewModel.ViewModelFactory(
                        repo,
                        transition,
                        pageType ?: ReferralScratchCardActivity.PageType.GENERIC_REWARDS,
                        SnippetListTransformer(),
                    ),
                )[ReferralScratchCardViewModel::class.java]
            viewModel?.extras = arguments
        }
        return inflater.inflate(R.layout.fragment_referral_scratchcard, container, false)
    }

    override fun onPause() {
        // Unsubscribes before the superclass pause, mirroring onResume, which subscribes after the
        // superclass resume.
        EventBus.unsubscribe(RefreshEvent, connectivityListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        EventBus.subscribe(RefreshEvent, connectivityListener)
    }

    /**
     * The order matters here. Views are bound first, then the adapter (which needs the view
     * model), then the layout and decorations, then the overlay and observers. The fetch starts
     * last, after every observer is attached.
     */
    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?,
        ) {
        super.onViewCreated(view, savedInstanceState)
        cardTitle = view.findViewById(R.id.card_title)
        contentRecyclerView = view.findViewById(R.id.contentRecyclerView)
        headerParent = view.findViewById(R.id.header_parent)
        imageView = view.findViewById(com.razorpay.R.id.image)
        nitroOverlay = view.findViewById(R.id.referralFragmentNitroOverlay)
        appBarLayout = view.findViewById(R.id.restaurantAppBarLayout)
        restaurantName = view.findViewById(R.id.restaurantName)
        subtitle = view.findViewById(R.id.subtitle)
        toolbarArrowBack = view.findViewById(R.id.toolbar_arrow_back)
        toolbarRestaurant = view.findViewById(R.id.toolbar_restaurant)
        stickyHeaderStub = view.findViewById(R.id.stickyHeaderStub)
        bottomButton = view.findViewById(R.id.bottomBtn)
        layoutPreferences = view.findViewById(R.id.layoutPreferences)
        toolbarContainer = view.findViewById(R.id.toolbar_container)
        rightIcon = view.findViewById(R.id.rightIcon)
        val nestedScrollView: NestedScrollView? = view.findViewById(R.id.scroll_view)
        coordinatorLayout = view.findViewById(R.id.coordinatorLayout)
        collapsingLayout = view.findViewById(R.id.collapsingLayout)
        readArguments()
        // The snippet set includes game snippets with this fragment as their interaction, so taps
        // on them reach onActionClicked.
        adapter = LoadMoreAdapter(
            SnippetListFactory2.getDefaultSnippets(
                viewModel!!,
                listOf(
                    ExtraSnippetRenderer(),
                    GameSnippetViewHolderFactory(this@ReferralScratchCardFragment),
                    EmptySnippetRenderer(),
                ),
                null,
            ),
        ).apply {
            // The custom diffing keeps rows stable by id and rebinds them when scratch-card data
            // appears or disappears.
            diffingCallback = SnippetDiffCallback()
            val loadMoreProvider = LoadMoreProvider()
            loadMoreConfig = loadMoreProvider
            registry.addRenderer(
                LoadMoreRenderer(loadMoreProvider),
            )
            // One delegate instance is both the footer provider and a registered renderer, so the
            // footer and its rendering stay in sync.
            val footer = ReferralScratchCardDelegate(
                this@ReferralScratchCardFragment,
            )
            footerProvider = footer
            registry.addRenderer(
                ProviderSnippetDelegate(
                    footer,
                ),
            )
        }
        toolbarArrowBack.setOnClickListener { activity?.onBackPressed() }
        // The grid has 6 spans, and ReferralSpanProvider decides how many of them each item takes.
        contentRecyclerView.layoutManager =
            SpanLayoutConfigGridLayoutManager(
                context,
                spanCount = 6,
                provider = ReferralSpanProvider(this),
            )
        contentRecyclerView.adapter = adapter
        adapter?.run {
            // Spacing uses the page-side dimension and reads span information from this adapter.
            // The gradient decoration takes its colours from ReferralScratchCardColorProvider.
            contentRecyclerView.addItemDecoration(
                SpacingItemDecoration2(
                    SpanConfigAdapterHelper(
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_page_side),
                        this,
                    ),
                ),
            )
            contentRecyclerView.addItemDecoration(
                GradientItemDecoration(
                    ReferralScratchCardColorProvider(this@ReferralScratchCardFragment),
                ),
            )
        }
        // The overlay is configured before the first fetch, with shimmer_home_order as its shimmer
        // layout. Clicks on it are routed through CallbackRouter.
        nitroOverlay.setItem(
            NitroOverlayData().apply {
                type = 3
                overlayState = 1
                shimmerLayoutRes = R.layout.shimmer_home_order
            },
        )
        nitroOverlay.setOverlayClickInterface(CallbackRouter(this))
        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed even if the fragment lives on. Streams that are null are simply not observed.
        viewModel?.run {
            rewardsListState?.observe(
                viewLifecycleOwner,
                ReferralFragmentStateObserver(this@ReferralScratchCardFragment),
            )
        }
        viewModel?.run {
            scratchCardData?.observe(
                viewLifecycleOwner,
                ReferralScratchCardValueReceiver(this@ReferralScratchCardFragment),
            )
        }
        viewModel?.run {
            blockerData?.observe(
                viewLifecycleOwner,
                ObserverWrapper(ActionItemClickHandler(this@ReferralScratchCardFragment)),
            )
        }
        viewModel?.run {
            // The first load gets a null first argument and the extras read from the fragment
            // arguments.
            fetchScratchCard(null, extraParams)
        }
    }
}
