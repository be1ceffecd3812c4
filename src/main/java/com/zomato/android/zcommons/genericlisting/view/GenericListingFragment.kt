/*
 * Hosts a generic listing screen. onViewCreated reads the screen arguments (URL, query and
 * post-back params, post body, header, background color, v18 flag), draws the toolbar through
 * setupHeader and builds a GenericListingDataSource around a Retrofit service. It then gets a
 * ListingViewModel and observes its live data through helper observers that each receive this
 * fragment. Last, it wires the RecyclerView with a LoadMoreAdapter of snippet delegates, a
 * span-aware grid layout manager and item decorations. onDestroyView undoes the EventBus
 * subscription and the scroll listener that onViewCreated adds, so each view creation pairs with
 * one teardown.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionListener
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.SnippetType12ViewHolderFactory
import unnamed.ActionItemSelectionHandler
import unnamed.ActionSnippetDelegate
import unnamed.EventBus
import unnamed.BaseAppActivity
import unnamed.BorderDecoration
import unnamed.BorderStyleProvider
import unnamed.CallbackObserver2
import unnamed.ColorDataBackgroundSetter
import unnamed.ColumnSpacingDecoration
import unnamed.ConsumableEventObserver
import unnamed.ContentStateObserver
import unnamed.CounterSnippetType1Adapter
import unnamed.DataSourceMarker
import unnamed.DispatchingClickListener3
import unnamed.DividerSnippetDelegate
import unnamed.DownloadCompleteReceiver
import unnamed.EmptySnippetRenderer
import unnamed.EmptySpacerDelegate
import unnamed.EmptyStateObserver
import unnamed.FragmentScrollListener
import unnamed.Function1Consumer
import unnamed.GenericListingActionItemCallback
import unnamed.GenericListingActions
import unnamed.GenericListingAlertHandler
import unnamed.GenericListingDataSource
import unnamed.GenericListingDecorationProvider
import unnamed.GenericListingDiffFunction
import unnamed.GenericListingFragmentCallback
import unnamed.GenericListingListener
import unnamed.GenericListingOpener
import unnamed.GenericListingPollingObserver
import unnamed.GenericListingApi
import unnamed.GenericListingSpacingProvider
import unnamed.GenericListingSpanSizeLookup
import unnamed.GenericListingUpdateListener
import unnamed.GradientItemDecoration
import unnamed.ImageSnippetDelegate
import unnamed.ImageTextType13Delegate
import unnamed.V2ImageTextType13Delegate
import unnamed.ImageTextType32Delegate
import unnamed.ImageTextType35Delegate
import unnamed.ImageTextType40Renderer
import unnamed.ImageTextType56Delegate
import unnamed.ImageTextType73Delegate
import unnamed.LenientFormatter
import unnamed.ListenerDispatcher
import unnamed.ListingCallbackDispatcher
import unnamed.ListingRefreshLambda
import unnamed.InteractionAdapter
import unnamed.ListingViewModel
import unnamed.LoadMoreAdapter
import unnamed.MessageListener
import unnamed.NavigationHandler
import unnamed.FunctionObserver
import unnamed.PlaceholderSnippetDelegate
import unnamed.PullToRefreshController
import unnamed.RefreshStateHandler
import unnamed.ResourceUtils
import unnamed.RetrofitManager
import unnamed.SnippetClickListener37
import unnamed.SnippetHeaderType4Factory
import unnamed.SpacingItemDecoration2
import unnamed.SpacingSnippetDelegate
import unnamed.SwitchedObserver
import unnamed.TagRegistry
import unnamed.TextGenericAdapterDelegate
import unnamed.TextSnippetDelegate
import unnamed.TextSnippetType11ViewHolderFactory
import unnamed.TextSnippetType13Delegate
import unnamed.TextSnippetType14Delegate
import unnamed.TextSnippetType15Adapter
import unnamed.TextSnippetType9ViewHolderFactory
import unnamed.ToggleSnippetAdapter
import unnamed.ViewUtils
import unnamed.getTextColorSecondary
import unnamed.VideoSnippetType7Renderer
import unnamed.VideoType4Delegate
import unnamed.VisibilityTracker
import unnamed.ZTextStripDelegate

class GenericListingFragment : BaseCommonsKitFragment(),
                               ApiCallActionListener,
                               DownloadCompleteReceiver.Callback,
                               DataSourceMarker {

    /**
     * getFraction hands every child view to this tracker.
     */
    val visibilityTracker = VisibilityTracker()
    /**
     * This default path stays in place when the GENERIC_URL argument is absent, because
     * onViewCreated assigns the argument only when it is non-null.
     */
    var url: String? = "v2/generic-listing-page"
    /**
     * onViewCreated resets this to 0 whenever it creates a new scroll listener.
     */
    var scrollPosition = 0
    var postBody: String? = null
    var bottomButton: ZButton? = null
    var overlay: BaseNitroOverlay<NitroOverlayData>? = null
    var recyclerView: RecyclerView? = null
    var frameLayout: FrameLayout? = null
    var ptrViewLayout: FrameLayout? = null
    var refreshController: PullToRefreshController? = null
    var defaultBgColor: ColorData? = null
    /**
     * Read with == true and != true, so null and false both pick the smaller recycler padding.
     */
    var isV18: Boolean? = null
    /**
     * Assigned in onViewCreated; getCommonsListener returns null until then.
     */
    var viewModel: GenericListingActions? = null
    /**
     * Like url, this keeps its value when the argument is missing. postBackParams and postBody are
     * instead overwritten with null.
     */
    var queryParams: String? = null
    var postBackParams: String? = null
    var adapter: LoadMoreAdapter? = null
    var updateObserver: InteractionAdapter? = null
    /**
     * onDestroyView sets this to null, so the next onViewCreated builds a fresh listener.
     */
    var scrollListener: FragmentScrollListener? = null
    /**
     * Holds the same SnippetClickListener37 instance that the click-aware delegates receive.
     */
    var interactionProvider: SnippetClickListener37? = null
    var headerData: HeaderData? = null

    init {
        // The lazy value is created here but never read.
        lazy { DownloadCompleteReceiver(this) }
    }

    /**
     * These offsets are read once, when the fragment is constructed. spacingBase and
     * sushiSpacingMicro choose the recycler's side and top padding, and size100 is its bottom
     * padding.
     */
    val spacingBase = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    /**
     * Holds the sushi_spacing_femto offset, the padding used when isV18 isn't true.
     */
    val sushiSpacingMicro = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    val size100 = ResourceUtils.getDimensionPixelOffset(R.dimen.size_100)
    val size190 = ResourceUtils.getDimensionPixelOffset(R.dimen.size_190)
    /**
     * The first .value, in onViewCreated, creates the instance. Later reads return that same
     * object, so the unsubscribe in onDestroyView matches the earlier subscribe.
     */
    val switchedObserver = lazy { SwitchedObserver(1, this) }

    override fun getFraction(child: View): Float {
        return visibilityTracker.getFraction(child)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_id_proof, container, false)
    }

    override fun onFinished() {}
    /**
     * Messages go to the view model, which GenericListingActions lets serve as a MessageListener.
     */
    override fun getCommonsListener(): MessageListener? {
        return viewModel
    }

    /** The host that this screen reports to: its parent fragment, else its activity. */
    fun getCommunicator(): Any? = parentFragment ?: activity

    /**
     * Does nothing for a null headerData. The custom toolbar is built only when the host is a
     * BaseAppActivity that has a support action bar. The status bar color is set for any host,
     * using headerData.bgColor alone.
     */
    fun setupHeader(headerData: HeaderData?) {
        if (headerData != null) {
            val activity = this.activity
            val activityWithToolbar: BaseAppActivity? = if (activity is BaseAppActivity) activity else null
            if (activityWithToolbar != null) {
                // A missing title becomes "", which the isEmpty check below skips, so the toolbar
                // keeps no title.
                val title = headerData.title?.text ?: ""
                // The action text comes from the first header button only; with no buttons it is
                // "".
                val actionText = headerData.buttonList?.getOrNull(0)?.text ?: ""
                val mActionListener = DispatchingClickListener3(1, this, headerData)
                // Example: alignment "CENTER" gives false, so the title is not left-indented. A
                // null alignment or "left" gives true.
                val isTitleLeftIndent = headerData.title?.alignment?.equals("center", ignoreCase = true) != true
                val mLeftIconClickListener = ListenerDispatcher(0, this)
                // Falls back to defaultBgColor, which onViewCreated reads before it calls this
                // method.
                val bgColorData = headerData.bgColor ?: defaultBgColor

                // With no action bar the toolbar steps are skipped, but the status bar color below
                // is still applied.
                val actionbar = activityWithToolbar.supportActionBar
                if (actionbar != null) {
                    // The built-in title is hidden because the custom toolbar view draws its own.
                    actionbar.setDisplayShowTitleEnabled(false)

                    val toolbar = ZToolBar(activityWithToolbar, ZToolBar.ToolBarType.SINGLE_TITLE_TEXT_ACTION)
                    if (!TextUtils.isEmpty(title)) {
                        toolbar.setTitleString(title)
                    }
                    toolbar.setTitleLeftIndent(isTitleLeftIndent)
                    toolbar.setLeftIconType(0)
                    toolbar.setLeftIconVisible(true)
                    toolbar.setOnLeftIconClickListener(mLeftIconClickListener)
                    toolbar.setActionString(actionText)
                    toolbar.setActionStringClickListener(mActionListener)
                    // Only the right edge gets padding (dimen_12), which keeps the action text off
                    // the screen edge.
                    toolbar.setPadding(0, 0, ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12), 0)

                    // The toolbar uses the resolved header or default color. If neither resolves
                    // to a color, it uses the window background color.
                    if (bgColorData != null) {
                        if (ViewUtils.getColorFromData(activityWithToolbar, bgColorData) != null)
                            ViewUtils.getColorFromData(activityWithToolbar, bgColorData)?.let {
                                toolbar.setCustomToolbarColor(
                                    it
                                )
                            }
                        else toolbar.setCustomToolbarColor(
                            ViewUtils.getWindowBackgroundColor(
                                toolbar.context
                            )
                        )
                    } else toolbar.setCustomToolbarColor(ViewUtils.getWindowBackgroundColor(toolbar.context))

                    // Text and icons always use the primary text color, whatever the background.
                    toolbar.setToolbarTextColor(ViewUtils.getTextColorPrimary(toolbar.context))
                    toolbar.setToolbarIconsColor(ViewUtils.getTextColorPrimary(toolbar.context))
                    toolbar.setCustomFeedbackForActions(R.drawable.nitro_toolbar_feedback)
                    toolbar.setSubtitleStringColor(toolbar.context.getTextColorSecondary())

                    // The toolbar gets a parent only once it becomes the custom view. The cast
                    // below reads that parent and requires it to be a Toolbar, or it throws
                    // ClassCastException. Zeroing the content insets lets the custom view span the
                    // full width.
                    actionbar.customView = toolbar
                    actionbar.setDisplayShowCustomEnabled(true)
                    actionbar.elevation = 0f
                    (toolbar.parent as Toolbar).setContentInsetsAbsolute(0, 0)
                }
            }
            // Uses headerData.bgColor only, not defaultBgColor. If that color doesn't resolve, the
            // status bar is left unchanged.
            context?.let { c ->
                ViewUtils.getColorFromData(
                    c,
                    headerData.bgColor
                )?.let {
                    activity?.window?.setStatusBarColor(it)
                }
            }
        }
    }

    /**
     * Starts the share intent only while this fragment is added and its activity is neither
     * finishing nor destroyed. Otherwise the intent is dropped without notice.
     */
    override fun onShare(intent: Intent?) {
        (if (isAdded) this else null)?.let { fragment: Fragment ->
            fragment.activity?.apply {
                (if (!isFinishing && !isDestroyed) this else null)?.also {
                    fragment.activity?.startActivity(intent)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Uses the same lazily created observer that onViewCreated subscribed.
        EventBus.unsubscribe(LenientFormatter, switchedObserver.value)
        // The listener is removed from the current RecyclerView and then cleared, so a recreated
        // view doesn't carry the old one.
        scrollListener?.apply { recyclerView?.removeOnScrollListener(this) }
        scrollListener = null
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These ids are looked up in fragment_id_proof. Any missing id leaves its field null, and
        // the later ?. calls then skip that view.
        bottomButton = view.findViewById(R.id.bottom_button)
        overlay = view.findViewById(R.id.overlay)
        recyclerView = view.findViewById(R.id.recycler_view)
        frameLayout = view.findViewById(R.id.frame_layout)
        ptrViewLayout = view.findViewById(R.id.fl_ptr_view)

        // The hard cast throws if HEADER_DATA holds some other type. IS_V18 uses as?, so a value
        // that isn't a Boolean just becomes null.
        headerData = arguments?.getSerializable("HEADER_DATA") as HeaderData?
        arguments?.getString("GENERIC_URL")?.let { url = it }
        arguments?.getString("GENERIC_QUERY_PARAMS")?.let { queryParams = it }
        postBackParams = arguments?.getString("GENERIC_POST_BACK_PARAMS")
        postBody = arguments?.getString("GENERIC_POST_BODY")
        defaultBgColor = arguments?.getSerializable("BG_COLOR_DATA") as ColorData?
        isV18 = arguments?.getSerializable("IS_V18") as? Boolean

        // Runs after defaultBgColor is read, so the toolbar can fall back to that color.
        setupHeader(headerData)

        // Uses the default color when it resolves to a color; otherwise the layout background is
        // set to sushi_white.
        defaultBgColor?.let { data ->
            context?.let { c -> ViewUtils.getColorFromData(c, data) }
        }?.let {
            frameLayout?.setBackgroundColor(it)
        } ?: frameLayout?.setBackgroundColor(requireContext().getColor(R.color.sushi_white))

        // The Retrofit service is created with the value that TagRegistry returns for this
        // screen's commonsTag.
        val dataSource = GenericListingDataSource(
            commonsTag,
            url,
            queryParams,
            postBackParams,
            postBody,
            RetrofitManager.createService(GenericListingApi::class.java, TagRegistry.getTagValue(commonsTag))
        )
        val factory = ListingViewModel.ListingViewModelFactory(dataSource)
        // The view model is scoped to this fragment, so it outlives view recreation. The factory,
        // and so this dataSource, is used only when no view model exists yet; later calls return
        // the existing one.
        val vm = ViewModelProvider(this, factory).get(ListingViewModel::class.java)
        viewModel = vm

        // Every observer is bound to viewLifecycleOwner. This removes them when the view is
        // destroyed, so a re-run of onViewCreated does not double them.
        vm.blockerItems?.observe(viewLifecycleOwner, GenericListingActionItemCallback(this))
        // trackingEvent is observed with an empty callback.
        vm.trackingEvent?.observe(viewLifecycleOwner, FunctionObserver {})
        // The mapped response only keeps the result handler running; the rows it builds come on progressState.
        vm.toastEvent?.observe(viewLifecycleOwner, FunctionObserver {})
        vm.contentState?.observe(viewLifecycleOwner, ContentStateObserver(this))
        vm.progressState?.observe(viewLifecycleOwner, FunctionObserver(GenericListingDiffFunction(this) as (Any?) -> Unit))
        vm.footerState?.observe(viewLifecycleOwner, FunctionObserver(ColorDataBackgroundSetter(this) as (Any?) -> Unit))
        vm.headerState?.observe(viewLifecycleOwner, ListingCallbackDispatcher(1, this))
        vm.emptyState?.observe(viewLifecycleOwner, EmptyStateObserver(this))
        vm.openListingPageEvent?.observe(viewLifecycleOwner, GenericListingOpener(this))
        vm.refreshState?.observe(viewLifecycleOwner, ConsumableEventObserver(RefreshStateHandler(this)))
        vm.loadingState?.observe(viewLifecycleOwner, ConsumableEventObserver(GenericListingAlertHandler(this)))
        vm.scrollPositionEvent?.observe(viewLifecycleOwner, ConsumableEventObserver(GenericListingFragmentCallback(this)))
        vm.navigationEvent?.observe(viewLifecycleOwner, ConsumableEventObserver(NavigationHandler(this)))
        vm.liveActionItem?.observe(viewLifecycleOwner, GenericListingListener(this))
        vm.networkState?.observe(viewLifecycleOwner, Function1Consumer(ListingRefreshLambda(this)))
        vm.errorState?.observe(viewLifecycleOwner, CallbackObserver2(GenericListingPollingObserver(this)))
        vm.paginationState?.observe(viewLifecycleOwner, FunctionObserver(ActionItemSelectionHandler(this) as (Any?) -> Unit))

        // This cast holds because vm was obtained as a ListingViewModel.
        val clickListener = SnippetClickListener37(activity, viewModel as ListingViewModel)
        interactionProvider = clickListener
        // All click-aware delegates share one SnippetClickListener37, so every snippet click goes to
        // the same view model.
        val list = arrayListOf(
            ToggleSnippetAdapter(clickListener, 1),
            ImageTextType13Delegate(clickListener),
            ImageTextType40Renderer(clickListener),
            ImageTextType35Delegate(clickListener, 1),
            TextSnippetType14Delegate(),
            PlaceholderSnippetDelegate(null),
            ActionSnippetDelegate(clickListener),
            TextSnippetType9ViewHolderFactory(clickListener),
            DividerSnippetDelegate(),
            VideoSnippetType7Renderer(clickListener, this),
            CounterSnippetType1Adapter(clickListener),
            ImageTextType56Delegate(clickListener),
            TextSnippetType13Delegate(clickListener),
            ImageSnippetDelegate(clickListener, 1),
            TextSnippetType15Adapter(clickListener, 2),
            SnippetHeaderType4Factory(clickListener, 1),
            V2ImageTextType13Delegate(clickListener, 1),
            ImageTextType32Delegate(clickListener, 1),
            EmptySpacerDelegate(),
            TextSnippetType11ViewHolderFactory(clickListener),
            EmptySnippetRenderer(),
            ImageTextType73Delegate(clickListener),
            SpacingSnippetDelegate(),
            VideoType4Delegate(clickListener, 1),
            TextSnippetDelegate(null),
            SnippetType12ViewHolderFactory(),
            TextGenericAdapterDelegate(clickListener),
            ZTextStripDelegate()
        )
        // The adapter is built from the delegate list above and is set on the RecyclerView further
        // down.
        this.adapter = LoadMoreAdapter(list)

        // Example: with isV18 true, left, top and right get spacingBase. With isV18 null or false
        // they get sushiSpacingMicro. The bottom is always size100.
        recyclerView?.setPadding(
            if (isV18 == true) spacingBase else sushiSpacingMicro,
            if (isV18 == true) spacingBase else sushiSpacingMicro,
            if (isV18 != true) sushiSpacingMicro else spacingBase,
            size100
        )
        // This column-spacing decoration is added first. It gets the sushi_spacing_base offset and
        // the adapter.
        adapter?.also { a ->
            recyclerView?.addItemDecoration(SpacingItemDecoration2(ColumnSpacingDecoration(ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), a)))
        }

        // The span-size lookup receives this fragment. recycleChildrenOnDetach sends the children
        // to the recycled pool when the RecyclerView is detached from its window.
        recyclerView?.let { rv ->
            val manager: LinearLayoutManager =
                SpanLayoutConfigGridLayoutManager(context, provider = GenericListingSpanSizeLookup(this))
            manager.recycleChildrenOnDetach = true
            rv.layoutManager = manager
        }
        // Decorations take effect in the order they are added: spacing, then borders, then
        // gradients.
        recyclerView?.addItemDecoration(SpacingItemDecoration2(GenericListingSpacingProvider(this)))
        recyclerView?.addItemDecoration(BorderDecoration(BorderStyleProvider(this)))
        recyclerView?.addItemDecoration(GradientItemDecoration(GenericListingDecorationProvider(this)))
        // The adapter is set after the layout manager and decorations are in place.
        recyclerView?.adapter = this.adapter
        viewModel?.clearPendingAction()

        // This subscription is paired with the unsubscribe in onDestroyView.
        EventBus.subscribe(LenientFormatter, switchedObserver.value)
        updateObserver = InteractionAdapter(GenericListingUpdateListener(this))

        // onDestroyView clears scrollListener. As a result, each new view gets a fresh listener
        // and scrollPosition starts again at 0.
        if (scrollListener == null) {
            scrollPosition = 0
            scrollListener = FragmentScrollListener(this)
        }
        // This listener is removed again in onDestroyView.
        scrollListener?.apply { recyclerView?.addOnScrollListener(this) }
    }

    companion object {
        /**
         * Same value as GenericListingActivity.REQUEST_CODE.
         */
        const val REQUEST_CODE = 0
    }
}
