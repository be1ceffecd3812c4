/*
 * Hosts a full-screen story viewer and decides which child story fragment fills its container. In
 * onViewCreated, a "vertical" vibes list in the arguments goes straight to ZStoryFragmentType4.
 * Otherwise it builds a LockdownStoriesViewModel on a Room-backed repository, observes
 * storiesLiveData and calls showInitialView. handleResponse then switches shimmer, retry and child
 * views by resource status, and on success commits either a view-pager fragment or a type 1, 2 or
 * 3 story fragment chosen from the first story. Visibility hints are passed to the child, and the
 * StoryNavigator suspend methods reach storage through the view model's repository.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.room.Room
import com.airbnb.lottie.LottieCompositionFactory
import com.calvizo.storeob.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.dialogs.ZCustomAlertDialog
import com.zomato.android.zcommons.zStories.data.ZStoryType1Data
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.android.zcommons.zStories.data.ZStoryType5Data
import com.zomato.android.zcommons.zStories.data.ZStoryType6Data
import com.zomato.android.zcommons.zStories.db.ZStoriesDb
import com.zomato.android.zcommons.zStories.db.ZStoriesEntity
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.lib.data.video.NetworkVideoData
import unnamed.CoroutineOwner
import unnamed.DuplicateSubscriptionGuard
import unnamed.EventLoggerUtils
import unnamed.ListUtils
import unnamed.LoadingCallback
import unnamed.StoryPiggybackData
import unnamed.LockdownStoriesData
import unnamed.LockdownStoriesViewModel
import unnamed.Resource2
import unnamed.ResourceUtils
import unnamed.StoriesDialogListener
import unnamed.StoryDataHolder
import unnamed.StoryNavigator
import unnamed.MessageListener
import unnamed.VideoPlayerManager
import unnamed.VideoPreloadConfig
import unnamed.VideoPreloadRequest
import unnamed.isAnimationEnabled
import unnamed.prefetchImage

class ZStoriesParentFragment : BaseCommonsKitFragment(), StoryNavigator {
    /**
     * Stays null on the vertical vibes path and when no context was available, so every use goes
     * through a safe call; getCommonsListener hands it out as the commons listener.
     */
    private var viewModel: LockdownStoriesViewModel? = null
    private var errorText: ZTextView? = null
    private var retryButton: ZButton? = null
    private var retryContainer: LinearLayout? = null
    /**
     * Read from the "lockdown_piggy_back_data" argument; when present, showInitialView shows the
     * shimmer and selects its storyId, and a successful response overwrites that storyId.
     */
    private var piggyBackData: StoryPiggybackData? = null
    private var shimmerLayout: ConstraintLayout? = null
    /**
     * Read from the "vibes_list" argument; an orientation of "vertical" selects the type 4 path,
     * and getCurrentVibeId reads its first item.
     */
    private var vibesData: StoryDataHolder? = null
    /**
     * The fragment currently committed into childFragmentContainer; setUserVisibleHint and
     * onDestroy cast it to LoadingCallback to notify it.
     */
    var childFragment: Fragment? = null
    private var childFragmentContainer: FrameLayout? = null
    /**
     * Null while the child is a LoadingCallback (it is told directly), otherwise the last
     * visibility hint; read as `?: false` into the type 1, 2 and 3 arguments, so a fragment that
     * turned visible before its child existed starts that child with the flag true.
     */
    private var showVideo: Boolean? = null
    private var closeIcon: ZIconFontTextView? = null
    /**
     * Shown on success and error, hidden while loading, on the vertical path, and for a type 2
     * story that carries its own top icon.
     */
    private var closeIconContainer: ZIconFontTextView? = null

    /**
     * Fragments may get this hint before their view or child exists, so the value is both
     * forwarded and remembered.
     */
    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        if (visible) {
            System.currentTimeMillis()
        }
        childFragment?.setUserVisibleHint(visible)
        (childFragment as? LoadingCallback)?.let {
            it.onLoadingChanged(visible)
            showVideo = null
        } ?: run {
            showVideo = visible
        }
    }

    /**
     * Returns null until onViewCreated has built the view model, and always on the vertical path.
     */
    override fun getCommonsListener(): MessageListener? {
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_lockdown_stories, viewGroup, false)

    /**
     * Runs once from onViewCreated and again on each retry click; without piggyback data it can
     * only show the generic error, so retrying then shows the same error again.
     */
    private fun showInitialView() {
        if (piggyBackData != null) {
            // show loader with shimmer with initial story Id received
            childFragmentContainer?.visibility = View.GONE
            shimmerLayout?.visibility = View.VISIBLE
            retryContainer?.visibility = View.GONE
            // The selected id goes to the view model, whose storiesLiveData is observed by
            // handleResponse.
            piggyBackData?.storyId?.let {
                viewModel?.setSelectedStoryId(it)
            }
        } else {
            retryContainer?.visibility = View.VISIBLE
            errorText?.text = ResourceUtils.getString(R.string.oops_something_went_wrong)
        }
    }

    /**
     * Null resources are ignored, and nothing happens unless the fragment is added and its
     * activity is neither finishing nor destroyed.
     */
    fun handleResponse(resource: Resource2<LockdownStoriesData>?) {
        resource ?: return
        val context = takeIf { isAdded }?.activity
        if (context != null && !context.isFinishing && !context.isDestroyed) {
            when {
                (isAnimationEnabled(context) == false && resource.data?.requiresAnimations == true) -> {
                    takeIf { isAdded }?.activity?.let { activity ->
                        if (activity.isFinishing || activity.isDestroyed) return
                        // The builder only gathers the bundle and listener here; both are copied
                        // onto a new ZCustomAlertDialog, which is shown by hand.
                        val builder =
                            ZCustomAlertDialog.Builder(activity)
                        val message =
                            ResourceUtils.getString(R.string.remove_animation_rationale)
                        builder.arguments.putString("message", message)
                        val positive = ResourceUtils.getString(R.string.open)
                        builder.arguments.putString("positive", positive)
                        val negative = ResourceUtils.getString(R.string.drawer_close)
                        builder.arguments.putString("negative", negative)
                        val listener =
                            StoriesDialogListener(activity, this)
                        builder.listener = listener
                        val dialog =
                            ZCustomAlertDialog()
                        dialog.listener = builder.listener
                        dialog.arguments = builder.arguments
                        dialog.setStyle(1, 0)
                        // Shown on the activity's fragment manager rather than
                        // childFragmentManager, so the dialog is not owned by this fragment.
                        dialog.show(builder.activity.supportFragmentManager, "ZCustomAlertDialog")
                    }
                    return
                }

                else -> {
                    when (resource.status) {
                        Resource2.Status2.SUCCESS -> {
                            // Keeping the loaded id here means a later showInitialView, for
                            // example from retry, reselects the story that was last shown.
                            if (piggyBackData != null) {
                                piggyBackData?.storyId = resource.data?.storyId
                            }
                            shimmerLayout?.visibility = View.GONE
                            retryContainer?.visibility = View.GONE
                            // The type 2 branch below may hide this again when its story draws its
                            // own icon.
                            closeIconContainer?.visibility = View.VISIBLE
                            childFragmentContainer?.visibility = View.VISIBLE

                            // The view-pager child gets the whole response under the same
                            // "lockdown_piggy_back_data" key this fragment reads its own arguments
                            // from.
                            if (resource.data?.showInViewPager == true) {
                                takeIf { this.isAdded }?.let { fragment ->
                                    val activity = fragment.activity
                                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                                        val transaction = fragment.childFragmentManager.beginTransaction()
                                        val viewPagerFragment = ZStoryParentFragmentWithViewPager()
                                        viewPagerFragment.arguments =
                                            Bundle().apply {
                                                putSerializable(
                                                    "lockdown_piggy_back_data",
                                                    resource.data,
                                                )
                                            }
                                        childFragment = viewPagerFragment
                                        // Warm up the lottie and image caches for the upcoming stories
                                        try {
                                            // Type 2 warms either a Lottie animation or an image
                                            // depending on the media payload, type 5 prefers its
                                            // background animation, type 6 prefetches every
                                            // parallax image, and all other types are skipped.
                                            resource.data?.stories?.forEach { v2StoriesNetworkData ->
                                                when (v2StoriesNetworkData.storyPageData) {
                                                    is ZStoryType2Data -> {
                                                        v2StoriesNetworkData.storyPageData?.media?.let { media ->
                                                            (media.payload as? AnimationData)?.url?.let { url ->
                                                                LottieCompositionFactory.fromUrl(
                                                                    ResourceUtils.context,
                                                                    url,
                                                                )
                                                            }
                                                            (media.payload as? ImageData)?.url?.let { url ->
                                                                prefetchImage(
                                                                    url,
                                                                    7,
                                                                    ImageView.ScaleType.FIT_CENTER,
                                                                    null,
                                                                )
                                                            }
                                                        }
                                                    }

                                                    is ZStoryType5Data -> {
                                                        // fromUrl never returns null, so the run block runs
                                                        // only when there is no animation URL, and the plain
                                                        // background image is prefetched only in that case.
                                                        v2StoriesNetworkData.storyPageData?.bgImage?.animationData?.url?.let {
                                                            LottieCompositionFactory.fromUrl(
                                                                ResourceUtils.context,
                                                                it,
                                                            )
                                                        } ?: run {
                                                            v2StoriesNetworkData.storyPageData.bgImage?.url?.let { url ->
                                                                prefetchImage(
                                                                    url,
                                                                    7,
                                                                    ImageView.ScaleType.FIT_CENTER,
                                                                    null,
                                                                )
                                                            }
                                                        }
                                                    }

                                                    is ZStoryType6Data -> {
                                                        v2StoriesNetworkData.storyPageData?.parallaxImage?.forEach {
                                                            it.image?.url?.let { url ->
                                                                prefetchImage(
                                                                    url,
                                                                    7,
                                                                    ImageView.ScaleType.FIT_CENTER,
                                                                    null,
                                                                )
                                                            }
                                                        }
                                                    }

                                                    else -> {}
                                                }
                                            }
                                        } catch (ex: Throwable) {
                                            EventLoggerUtils.logger?.onError(ex)
                                        }
                                        // Every branch uses the same container id and tag, so
                                        // replace swaps out whichever story child was there
                                        // before.
                                        childFragment?.let {
                                            transaction.replace(
                                                R.id.childFragmentContainer,
                                                it,
                                                "FullPageStoriesParentFragment",
                                            )
                                            // commitAllowingStateLoss does not throw if the state
                                            // has already been saved, but the transaction can then
                                            // be lost when the activity is restored.
                                            transaction.commitAllowingStateLoss()
                                        }
                                    }
                                }
                            } else {

                                // Outside the pager, only the first story's type decides the child
                                // fragment, although the whole response is passed on; an empty or
                                // null list leaves the container visible with no child added.
                                val oneStory =
                                    resource.data?.stories?.let { ListUtils.getOrNull(0, it) }
                                when {
                                    oneStory?.storyPageData is ZStoryType1Data -> {
                                        val transaction = childFragmentManager.beginTransaction()
                                        val storyFragment = ZStoryFragmentType1()
                                        childFragment = storyFragment
                                        val bundle = Bundle()
                                        bundle.putSerializable(
                                            "zstory_type_1_data",
                                            resource.data,
                                        )
                                        // The cached showVideo becomes the child's start flag, so
                                        // a child created while the parent is already visible
                                        // starts its timer at once.
                                        bundle.putBoolean(
                                            "should_start_timer",
                                            showVideo ?: false,
                                        )
                                        storyFragment.arguments = bundle
                                        transaction.replace(
                                            R.id.childFragmentContainer,
                                            childFragment!!,
                                            "FullPageStoriesParentFragment",
                                        )
                                        transaction.commitAllowingStateLoss()
                                    }

                                    // The first story is fetched and cast again to read its top
                                    // container.
                                    oneStory?.storyPageData is ZStoryType2Data -> {
                                        val zstoryType2Data =
                                            (
                                                resource.data?.stories?.let {
                                                    ListUtils.getOrNull(0, it)
                                                }?.storyPageData as? ZStoryType2Data
                                            )
                                        // Example: a type 2 story with topContainer.iconData set
                                        // hides the parent close icon, because the child draws its
                                        // own.
                                        closeIconContainer?.visibility =
                                            if (zstoryType2Data?.topContainer?.iconData != null) {
                                                View.GONE
                                            } else {
                                                View.VISIBLE
                                            }
                                        val transaction = childFragmentManager.beginTransaction()
                                        val storyFragment = ZStoryFragmentType2()
                                        childFragment = storyFragment
                                        val bundle = Bundle()
                                        bundle.putSerializable(
                                            "zstory_type_2_data",
                                            resource.data,
                                        )
                                        bundle.putBoolean(
                                            "should_start_timer",
                                            showVideo ?: false,
                                        )
                                        storyFragment.arguments = bundle
                                        transaction.replace(
                                            R.id.childFragmentContainer,
                                            childFragment!!,
                                            "FullPageStoriesParentFragment",
                                        )
                                        transaction.commitAllowingStateLoss()
                                    }

                                    // Type 3 passes the cached visibility under "show_video"
                                    // instead of "should_start_timer".
                                    oneStory?.storyPageData is ZStoryType3Data -> {
                                        val transaction = childFragmentManager.beginTransaction()
                                        val storyFragment = ZStoryFragmentType3()
                                        storyFragment.arguments =
                                            Bundle().apply {
                                                putSerializable(
                                                    "zstory_type_3_data",
                                                    resource.data,
                                                )
                                                putBoolean(
                                                    "show_video",
                                                    showVideo ?: false,
                                                )
                                            }
                                        childFragment = storyFragment
                                        // stories cannot be null here, because oneStory was read
                                        // from it; only type 3 pages whose media payload is
                                        // NetworkVideoData contribute a URL.
                                        val videosList =
                                            resource.data?.stories!!.mapNotNull {
                                                (
                                                    (it.storyPageData as? ZStoryType3Data)
                                                        ?.media
                                                        ?.payload as? NetworkVideoData
                                                )?.url
                                            }.toMutableList()
                                        val preloadConfig = VideoPreloadConfig.Builder()
                                        preloadConfig.isEnabled = true
                                        // The shared video player manager is reset before the type
                                        // 3 fragment is committed.
                                        VideoPlayerManager.getInstance().reset()
                                        preloadConfig.listener = null
                                        VideoPreloadRequest.Builder()
                                        transaction.replace(
                                            R.id.childFragmentContainer,
                                            storyFragment,
                                            "FullPageStoriesParentFragment",
                                        )
                                        transaction.commitAllowingStateLoss()
                                    }

                                    else -> {}
                                }
                            }
                        }

                        // While loading, only the shimmer is visible; even the close icon is
                        // hidden.
                        Resource2.Status2.LOADING -> {
                            childFragmentContainer?.visibility = View.GONE
                            shimmerLayout?.visibility = View.VISIBLE
                            retryContainer?.visibility = View.GONE
                            closeIconContainer?.visibility = View.GONE
                        }

                        // On error the resource message replaces the error text, and the close
                        // icon stays available so the user can leave.
                        Resource2.Status2.ERROR -> {
                            childFragmentContainer?.visibility = View.GONE
                            shimmerLayout?.visibility = View.GONE
                            closeIconContainer?.visibility = View.VISIBLE
                            retryContainer?.visibility = View.VISIBLE
                            errorText?.text = resource.message
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The vertical branch sets up no view model, observer or click listeners; every other path
     * does all three.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        System.currentTimeMillis()
        childFragmentContainer = view.findViewById(R.id.childFragmentContainer)
        errorText = view.findViewById(R.id.errorText)
        retryButton = view.findViewById(R.id.retryButton)
        retryContainer = view.findViewById(R.id.retryContainer)
        // Only the type 3 shimmer is kept in a field; the type 4 shimmer and loader lookups are
        // not used further.
        shimmerLayout = view.findViewById(R.id.type_3_shimmer)
        val shimmerLayout4 = view.findViewById<ViewGroup?>(R.id.type_4_shimmer)
        closeIcon = view.findViewById(R.id.top_right_close_icon)
        closeIconContainer = view.findViewById(R.id.top_right_close_icon_ll)
        val loaderLayout = view.findViewById<FrameLayout?>(R.id.fl_loader)
        // These keys must match what the launching screen puts into the arguments; a missing or
        // mistyped value becomes null through the safe casts.
        piggyBackData = arguments?.get("lockdown_piggy_back_data") as? StoryPiggybackData
        vibesData = arguments?.get("vibes_list") as? StoryDataHolder
        if (vibesData?.orientation == "vertical") {
            // Leaves onViewCreated early when the fragment is detached or its activity is going
            // away, before any transaction starts.
            val activity = takeIf { isAdded }?.activity ?: return
            if (activity.isFinishing || activity.isDestroyed) return
            closeIconContainer?.visibility = View.GONE
            // A null vibesList leaves the container in whatever state the layout gives it, with no
            // child fragment.
            vibesData?.vibesList?.let { data ->
                childFragmentContainer?.visibility = View.VISIBLE
                val fragmentManager = takeIf { this.isAdded }?.childFragmentManager ?: return
                val transaction = fragmentManager.beginTransaction()
                val storyFragment = ZStoryFragmentType4()
                storyFragment.arguments =
                    Bundle().also {
                        it.putSerializable(
                            "z_story_type_4_data",
                            StoryDataHolder(null, data),
                        )
                    }
                this.childFragment = storyFragment
                transaction.replace(
                    R.id.childFragmentContainer,
                    storyFragment,
                    "FullPageStoriesParentFragment",
                )
                transaction.commitAllowingStateLoss()
            }
        } else {
            // A missing context finishes the activity; viewModel then stays null, so the observe
            // call below does nothing.
            context ?: run {
                activity?.finish()
            }
            val context = context

            if (context != null) {
                val tag = commonsTag
                val guard = DuplicateSubscriptionGuard
                // Single shared database instance, created lazily under the companion lock
                val database =
                    ZStoriesDb.instance ?: synchronized(ZStoriesDb) {
                        ZStoriesDb.instance
                            ?: Room.databaseBuilder(
                                context.applicationContext,
                                ZStoriesDb::class.java,
                                "ZStoriesDB",
                            ).build().also { ZStoriesDb.instance = it }
                    }
                // The view model and the StoryNavigator methods below reach the stories DAO
                // through this repository.
                val repository = CoroutineOwner(tag, guard, database.storiesDao())
                viewModel =
                    LockdownStoriesViewModel(
                        repository,
                        arguments?.get("lockdown_piggy_back_data") as? StoryPiggybackData,
                    )
            } else {
                activity?.finish()
            }
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed, even though
            // the view model lives until onDestroy.
            viewModel?.storiesLiveData?.observe(viewLifecycleOwner) {
                handleResponse(it)
            }
            // Called after the observer is registered, so the first response from the selected
            // story id reaches handleResponse.
            showInitialView()
            retryButton?.setOnClickListener {
                showInitialView()
            }
            closeIconContainer?.setOnClickListener {
                activity?.finish()
            }
            closeIcon?.setOnClickListener {
                activity?.finish()
            }
        }
    }

    /**
     * The child is told loading has started before the reference is dropped; then every view,
     * argument and view-model reference is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        (childFragment as? LoadingCallback)?.apply { onLoadingStarted() }
        viewModel = null
        piggyBackData = null
        childFragment = null
        showVideo = null
        childFragmentContainer = null
        errorText = null
        retryButton = null
        retryContainer = null
        shimmerLayout = null
        closeIcon = null
        closeIconContainer = null
        vibesData = null
    }

    /**
     * Returns null while viewModel is null, which is always the case on the vertical path and
     * after onDestroy.
     */
    override suspend fun getStoryObject(
        storyId: String,
    ): ZStoriesEntity? = viewModel?.repository?.findByKey(storyId)

    /**
     * Does nothing when viewModel is null; otherwise asks the repository to fetch the given vibe
     * id.
     */
    override suspend fun startStateful(
        vibeId: String,
    ) {
        viewModel?.repository?.fetchByKey(vibeId)
    }

    /**
     * Passes the count and vibe id to the repository's update; nothing happens without a view
     * model.
     */
    override suspend fun notifyCount(
        cartItems: Int,
        vibeId: String,
    ) {
        viewModel?.repository?.updateByKey(cartItems, vibeId)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDetach() {
        super.onDetach()
    }

    /**
     * Returns the id of the first vibe only when it holds ZStoryType4Data; on the non-vertical
     * path vibesData is usually null, so this is null.
     */
    override fun getCurrentVibeId(): String? {
        return (
            vibesData?.vibesList?.let {
                ListUtils.getOrNull(0, it)
            }?.storyPageData as? ZStoryType4Data
        )?.id
    }

    override fun onCloseRequested() {
    }
}
