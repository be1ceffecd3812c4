/*
 * Shows a type-1 story page with an image, a quote icon, texts, a grid of snippet items, a row of
 * progress bars and two tap areas. onViewCreated looks up the views, and onActivityCreated then
 * reads the position, StoryGroupData and should_start_timer arguments. It also builds the adapter
 * and grid, attaches the tap listeners and launches setUpView on the IO dispatcher. bindStory
 * fills the views from a ZStoryType1Data, marks the group watched on its last page and can start a
 * progress animator on this page's bar. The touch listener and the loading callbacks resume or
 * cancel that animator.
 */
package com.zomato.android.zcommons.zStories

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.storeob.R
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.data.ZStoryType1Data
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import unnamed.CardClickListener2
import unnamed.ClickDispatcher2
import unnamed.DispatchingRunnable
import unnamed.LoadingCallback
import unnamed.MessageListener
import unnamed.LoadMoreAdapter
import unnamed.ResourceUtils
import unnamed.SnippetDelegatingHolder
import unnamed.SnippetListFactory2
import unnamed.UniversalItemData
import unnamed.SnippetSpacingDecoration
import unnamed.SpacingItemDecoration2
import unnamed.StoriesCommunicatorProvider
import unnamed.StoryAnimatorListener2
import unnamed.StoryGroupData
import unnamed.StoryItemProviderAdapter
import unnamed.StoryLongClickListener3
import unnamed.UniqueHashPrefs
import unnamed.bindImage
import unnamed.bindTextDataDefaults
import unnamed.setUpView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class ZStoryFragmentType1 : BaseCommonsKitFragment(), LoadingCallback {

    var leftTapView: View? = null
    var rightTapView: View? = null
    /**
     * Read and cleared on ACTION_UP by touchListener; while true, a paused progress animator is
     * resumed there.
     */
    var wasPausedByTouch = false
    var storyGroup: StoryGroupData? = null
    var progressAnimator: ObjectAnimator? = null
    var containerLayout: ConstraintLayout? = null
    var storyData: ZStoryType1Data? = null
    /**
     * Set by onLoadingStarted whenever it cancels a running animator.
     */
    var wasAnimatorRunning = false
    /**
     * This is the page's index in the group and also the index of its bar in progressContainer. It
     * stays -1 until onActivityCreated runs.
     */
    var position = -1
    var profileImageView: ZCircularImageView? = null
    var leftIconView: ZIconFontTextView? = null
    var titleView: ZTextView? = null
    var subtitleView: ZTextView? = null
    var descriptionText: ZTextView? = null
    var itemsRecyclerView: ZTouchInterceptRecyclerView? = null
    var bottomText: ZTextView? = null
    var adapter: LoadMoreAdapter? = null
    var progressContainer: LinearLayout? = null
    var isReady = false
    var isCompleted = false
    val job = Job()
    /**
     * Coroutines start on the main thread under job. onDestroyView cancels only job's children, so
     * the scope still works for a later view.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main + job)


    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun bindStory(fragment: ZStoryFragmentType1, storyData: ZStoryType1Data?, shouldStartTimer: Boolean) {
            // Binding is skipped when there is no data or when the host activity is finishing.
            if (storyData == null || fragment.activity?.isFinishing == true) return

            // Only the last page marks the group watched; for example, with 4 pages that is
            // position 3.
            if (fragment.position == (fragment.storyGroup?.storyPages?.size ?: 0) - 1) {
                fragment.markStoryWatched()
            }

            if (shouldStartTimer) {
                // The position-th child of progressContainer is this page's bar, and with no such
                // child no timer starts.
                val childView = fragment.progressContainer?.getChildAt(fragment.position)

                if (childView != null) {
                    // Any earlier animator is cancelled before it is replaced, so two timers never
                    // drive the bars at once.
                    fragment.progressAnimator?.cancel()
                    // Animates the child's "progress" property, found by name, from 0 to 1000000.
                    fragment.progressAnimator = ObjectAnimator.ofInt(childView, "progress", 0, 1000000)
                    // The duration is multiplied by 1000 to give milliseconds; for example, 5
                    // gives 5000 ms, and a null duration gives 0.
                    fragment.progressAnimator?.duration = storyData.duration?.times(1000) ?: 0
                    fragment.progressAnimator?.interpolator = AccelerateInterpolator()
                    fragment.progressAnimator?.addListener(StoryAnimatorListener2(fragment, childView))
                    // autoAdvance is always true, so a DispatchingRunnable is posted to the bar's
                    // message queue every time a timer is set up.
                    if (fragment.autoAdvance) {
                        childView.post(DispatchingRunnable(2, fragment))
                    }
                }
            }
            // With no context or no gradient, the background is set to null.
            fragment.containerLayout?.background = fragment.context?.let { storyData.gradient?.getLinearGradientColorDrawable(it) }
            bindImage(imageView = fragment.profileImageView, data = storyData.image)
            fragment.leftIconView?.text = ResourceUtils.getString(R.string.icon_font_double_quote_up)
            bindTextDataDefaults(
                fragment.titleView,
                ZTextData.create(
                    37, storyData.title,
                    colorResId = R.color.sushi_white,
                )
            )
            bindTextDataDefaults(
                fragment.subtitleView,
                ZTextData.create(
                    23, storyData.subtitle1,
                    colorResId = R.color.color_white_trans_forty,
                )
            )
            bindTextDataDefaults(
                fragment.descriptionText,
                ZTextData.create(
                    25, storyData.subtitle2,
                    colorResId = R.color.sushi_white,
                )
            )
            bindTextDataDefaults(
                fragment.bottomText,
                ZTextData.create(
                    32, storyData.bottomText
                )
            )
            // The items come from the shared communicator, not from storyData; if the communicator
            // or its list is null, the adapter keeps its current items.
            val storyItems = StoriesCommunicatorProvider.communicator?.getStoryItems()
            storyItems?.let {
                fragment.adapter?.setItems(it)
            }

            // The click listeners are set again on each bind, replacing the earlier ones.
            fragment.leftTapView?.setOnClickListener(CardClickListener2(0, fragment))
            fragment.rightTapView?.setOnClickListener(ClickDispatcher2(2, fragment))
        }
    }

    override fun getCommonsListener(): MessageListener? {
        return null
    }

    val longClickListener = StoryLongClickListener3(this)
    /**
     * The event goes to the view's own handling first, so click and long-click detection still
     * run. Returning false leaves the event unconsumed.
     */
    val touchListener = object : View.OnTouchListener {
        override fun onTouch(view: View?, event: MotionEvent): Boolean {

            view?.onTouchEvent(event)
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    // When the finger lifts, a pause made by touch is undone; the flag is cleared
                    // even if the animator was not paused.
                    if (wasPausedByTouch) {
                        val animator = progressAnimator
                        if (animator?.isPaused == true) animator.resume()
                        wasPausedByTouch = false
                    }
                }
            }
            return false
        }
    }

    // Appends this story group's id to the '#'-separated list of watched ids
    fun markStoryWatched() {
        // All ids live under one key. For example, a stored "a#b" with id "c" becomes "a#b#c",
        // while id "b" leaves it unchanged. storyGroup must be set, because its id is forced
        // non-null.
        val hashString = UniqueHashPrefs.getString("watched_stories_catch", "")!!
        val builder = StringBuilder()
        if (hashString.isEmpty()) {
            builder.append(storyGroup?.id!!)
        } else {
            if (hashString.split("#").contains(storyGroup?.id!!)) {
                return
            } else {
                builder.append(hashString).append("#").append(storyGroup?.id!!)
            }
        }
        UniqueHashPrefs.putString("watched_stories_catch", builder.toString())
    }

    override fun onLoadingStarted() {
        val animator = progressAnimator
        // If the animator is not running, the flag and the animator are left as they are.
        if (animator?.isRunning == true) {
            wasAnimatorRunning = true
            progressAnimator?.cancel()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing position argument, or no arguments at all, gives 0.
        position = arguments?.getInt("position", DEFAULT_VALUE) ?: DEFAULT_VALUE
        // A missing or wrongly typed value leaves this null, and then setUpView is not launched.
        val storyGroup = arguments?.getSerializable("zstory_type_1_data") as? StoryGroupData
        val shouldStartTimer = arguments?.getBoolean("should_start_timer") ?: false
        adapter = LoadMoreAdapter(
            SnippetListFactory2.getAllSnippets(
                SnippetDelegatingHolder(
                    commonsTag,
                    requireActivity(),
                    "key_interaction_source_story_type_1",
                    null
                ), null, 254
            )
        )
        // Clears the decorations left from an earlier run, so spacing is not added twice.
        while ((itemsRecyclerView?.itemDecorationCount ?: 0) > 0) {
            itemsRecyclerView?.removeItemDecorationAt(0)
        }
        itemsRecyclerView?.apply {
            // Sets up a 6-column grid whose layout provider is built around this fragment.
            layoutManager = SpanLayoutConfigGridLayoutManager(context, 6, provider = StoryItemProviderAdapter(this@ZStoryFragmentType1))
                .apply { isScrollingEnabled = true }
        }
        itemsRecyclerView?.setHasFixedSize(true)
        adapter?.viewPool = RecyclerView.RecycledViewPool()
        // The spacing decoration takes the adapter, so the adapter must be created before this
        // point.
        itemsRecyclerView?.addItemDecoration(
            SpacingItemDecoration2(
                SnippetSpacingDecoration(
                    ResourceUtils.getDimensionPixelOffset(R.dimen.snippets_between_spacing),
                    adapter!!
                )
            )
        )
        itemsRecyclerView?.adapter = adapter
        // Both tap areas share one long-click listener and one touch listener.
        leftTapView?.setOnLongClickListener(longClickListener)
        leftTapView?.setOnTouchListener(touchListener)
        rightTapView?.setOnLongClickListener(longClickListener)
        rightTapView?.setOnTouchListener(touchListener)
        if (storyGroup != null) {
            this.storyGroup = storyGroup
            // setUpView runs on the IO dispatcher as a child of job, so onDestroyView cancels it.
            coroutineScope.launch(Dispatchers.IO) {
                setUpView(storyGroup, shouldStartTimer)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_story_type1, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        job.cancelChildren()
    }

    /**
     * When loading is true and a group is set, setUpView runs again with the timer started. When
     * it is false, onLoadingStarted cancels a running animator.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            if (storyGroup != null) {
                storyGroup?.let {
                    this@ZStoryFragmentType1.storyGroup = it
                    coroutineScope.launch(Dispatchers.IO) {
                        setUpView(it, true)
                    }
                }
            }
        } else {
            onLoadingStarted()
        }
    }

    val autoAdvance: Boolean = true

    /**
     * The views are looked up here, before onActivityCreated, which relies on them, for example
     * itemsRecyclerView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomText = view.findViewById(R.id.bottomText)
        containerLayout = view.findViewById(R.id.container)
        descriptionText = view.findViewById(R.id.description)
        itemsRecyclerView = view.findViewById(R.id.items)
        leftIconView = view.findViewById(R.id.leftIcon)
        leftTapView = view.findViewById(R.id.leftTapView)
        profileImageView = view.findViewById(R.id.profileImage)
        progressContainer = view.findViewById(R.id.progressContainer)
        rightTapView = view.findViewById(R.id.rightTapView)
        subtitleView = view.findViewById(R.id.subtitle)
        titleView = view.findViewById(com.razorpay.R.id.title)
    }
}
