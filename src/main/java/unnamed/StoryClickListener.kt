/*
 * Routes clicks for four view kinds chosen by the kind code: a swipe on a tag snippet, an action
 * on a story's bottom container, a restaurant card's bottom action and binding a text snippet's
 * container. The story branch is the largest. It tracks the click, then either builds an invisible
 * copy of the story views for a screenshot share before dispatching the action through the
 * fragment, or hands the action to SnippetClickHandler5. Target and payload must have the types
 * each kind expects, or the casts throw ClassCastException.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type21.TagTitleSubtitleSnippetType21View
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.data.ZStoryType2Data
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import java.lang.ref.WeakReference

class StoryClickListener(val kind: Int, val target: Any?, val payload: Any?): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                val viewHolder: TagTitleSubtitleSnippetType21View = target as TagTitleSubtitleSnippetType21View
                // Kind 0 ignores the payload; with no interaction set, the swipe does nothing.
                viewHolder.interaction?.onSwipe()
            }
            1 -> {
                val fragment: ZStoryFragmentType2 = target as ZStoryFragmentType2
                // The payload may be null at this cast, but the later !! dereferences need
                // storyData and its bottomContainer to be non-null.
                val storyData: ZStoryType2Data? = payload as ZStoryType2Data?
                val activity = fragment.activity
                // The story branch runs only when the fragment has an activity that is neither
                // finishing nor destroyed; otherwise the click does nothing at all.
                if (activity != null && (if (!activity.isFinishing and !activity.isDestroyed) activity else null) != null) {
                    val provider = CommonsKitProvider.communicator
                    // The click is tracked only when CommonsKitProvider has a communicator, and
                    // StoryTracker receives the bottom container even when it is null.
                    if (provider != null) {
                        provider.getTracker()
                        StoryTracker.trackClick(storyData?.bottomContainer)
                    }
                    // Throws NullPointerException if storyData or its bottomContainer is null,
                    // while clickAction itself may be null.
                    val clickAction = storyData!!.bottomContainer!!.clickAction
                    // Only the "screenshot" action builds a share view. Every other action type,
                    // including a null action, goes to SnippetClickHandler5.
                    if (clickAction?.actionType == "screenshot") {
                        val actionData = storyData.bottomContainer!!.clickAction!!.actionData
                        // Only ScreenshotActionData gets a share view; with any other action data,
                        // that step is skipped and the action is still dispatched below.
                        val screenshotData = actionData as? ScreenshotActionData
                        if (screenshotData != null) {
                            var shareView: View? = null
                            // When the fragment is not added or the activity is gone, shareView stays
                            // null, and a reference to null is still stored.
                            if (fragment.isAdded) {
                                val currentActivity = fragment.activity
                                // Each check passes when the activity is null or still alive, and
                                // the views are built only when the host activity read last is
                                // non-null.
                                if (!(currentActivity != null && currentActivity.isFinishing)) {
                                    val activity2 = fragment.activity
                                    if (!(activity2 != null && activity2.isDestroyed)) {
                                        val hostActivity = fragment.activity
                                        if (hostActivity != null) {
                                            // Off-screen copy of the story views used for the shared screenshot
                                            val frameLayout = FrameLayout(hostActivity)
                                            shareView = frameLayout
                                            // In Android layout params -1 is MATCH_PARENT and -2
                                            // is WRAP_CONTENT, so the frame fills the width and
                                            // wraps its content in height.
                                            frameLayout.layoutParams = ViewGroup.LayoutParams(-1, -2)
                                            val linearLayout = LinearLayout(hostActivity)
                                            // 1 is LinearLayout.VERTICAL, so the mirrored views
                                            // stack from top to bottom in the order they are added
                                            // below.
                                            linearLayout.orientation = 1
                                            val params = FrameLayout.LayoutParams(-1, -2)
                                            // 16 is Gravity.CENTER_VERTICAL, which centers the
                                            // column vertically inside the frame.
                                            params.gravity = 16
                                            linearLayout.layoutParams = params
                                            // 1 is Gravity.CENTER_HORIZONTAL, which centers each
                                            // mirrored child across the column.
                                            linearLayout.setGravity(1)
                                            frameLayout.removeAllViews()
                                            linearLayout.removeAllViews()
                                            val backgroundView = fragment.backgroundImage
                                            if (backgroundView != null) {
                                                // The background mirror goes straight into the frame
                                                // and fills it, rather than into the column.
                                                val mirror: View = MirrorView(backgroundView, backgroundView.context)
                                                mirror.layoutParams = LinearLayout.LayoutParams(-1, -1)
                                                frameLayout.addView(mirror)
                                            }
                                            val headerView = fragment.topImageView
                                            if (headerView != null) {
                                                val mirror: View = MirrorView(headerView, headerView.context)
                                                // The header mirror has a fixed size_40 height and
                                                // wraps its width, with extra top spacing and base
                                                // side margins.
                                                val height = fragment.resources.getDimensionPixelSize(R.dimen.size_40)
                                                val mirrorParams = LinearLayout.LayoutParams(-2, height)
                                                mirrorParams.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                                                mirrorParams.leftMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                mirrorParams.rightMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                mirror.layoutParams = mirrorParams
                                                linearLayout.addView(mirror)
                                            }
                                            val titleView = fragment.titleView
                                            if (titleView != null) {
                                                val mirror: View = MirrorView(titleView, titleView.context)
                                                // The title mirror spans the full width, so long
                                                // titles wrap within the side margins.
                                                val mirrorParams = LinearLayout.LayoutParams(-1, -2)
                                                mirrorParams.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                                                mirrorParams.leftMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                mirrorParams.rightMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                mirror.layoutParams = mirrorParams
                                                linearLayout.addView(mirror)
                                            }
                                            val subtitleView = fragment.subtitle1View
                                            if (subtitleView != null) {
                                                val mirror: View = MirrorView(subtitleView, subtitleView.context)
                                                // The subtitle wraps in both directions and uses the
                                                // looser top spacing, like the bottom container
                                                // below.
                                                val mirrorParams = LinearLayout.LayoutParams(-2, -2)
                                                mirrorParams.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                                                mirrorParams.leftMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                mirrorParams.rightMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                mirror.layoutParams = mirrorParams
                                                linearLayout.addView(mirror)
                                            }
                                            val bottomView = fragment.bottomContainer
                                            if (bottomView != null) {
                                                val mirror: View = MirrorView(bottomView, bottomView.context)
                                                val mirrorParams = LinearLayout.LayoutParams(-1, -2)
                                                mirrorParams.topMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_loose)
                                                mirrorParams.leftMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                mirrorParams.rightMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                // Only the bottom container gets a bottom margin,
                                                // which closes the column.
                                                mirrorParams.bottomMargin = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                                                mirror.layoutParams = mirrorParams
                                                linearLayout.addView(mirror)
                                            }
                                            // The column is added after the background mirror, so
                                            // it is drawn on top of it.
                                            frameLayout.addView(linearLayout)
                                            // Alpha 0 hides the copy on screen while it stays
                                            // attached and laid out in the fragment's container.
                                            frameLayout.alpha = 0.0f
                                            val rootContainer = fragment.container
                                            // When the container is null, the frame is never
                                            // attached, but it is still handed to the screenshot
                                            // data.
                                            if (rootContainer != null) {
                                                rootContainer.addView(frameLayout)
                                            }
                                        }
                                    }
                                }
                            }
                            // The WeakReference does not keep the frame alive by itself, and
                            // shouldShare marks this screenshot for sharing.
                            screenshotData.view = WeakReference(shareView)
                            screenshotData.shouldShare = true
                        }
                        // This is the same clickAction object whose action data was just filled
                        // in, so the dispatched action carries the share view and flag.
                        BaseCommonsKitFragment.dispatchFlowAction(fragment, storyData.bottomContainer!!.clickAction,
                            FlowType.FLOW_TYPE_ACTION_ITEM_RESOLVER)
                    } else {
                        // Any other action type goes to SnippetClickHandler5, built from the
                        // fragment's commonsTag, its activity and a fixed story type 2 interaction
                        // source key.
                        val screenName = fragment.commonsTag
                        val hostActivity = fragment.requireActivity()
                        val handler = SnippetClickHandler5(screenName, hostActivity, "key_interaction_source_story_type_2", null)
                        // clickAction may be null here and is passed on as it is.
                        val clickData: ActionItemData? = storyData.bottomContainer?.clickAction
                        handler.handleClickActionEvent(clickData)
                    }
                }
            }

            2 -> {
                val holder = target as ResBottomContainerViewHolder
                val bottomContainer: ResBottomContainer = payload as ResBottomContainer
                // Kind 2 fires the card's click action with a null second argument; with no
                // listener set, nothing happens.
                holder.listener?.fireAction(bottomContainer.clickAction, null)
            }
            else -> {
                val holder: ZTextSnippetViewHolder = target as ZTextSnippetViewHolder
                // This branch takes every other kind value. The payload may be null at this cast
                // but must be non-null when a listener is present, or the !! below throws.
                val container = payload as LinearLayout?
                val interaction = holder.listener
                if (interaction != null) {
                    interaction.bindContainer(container!!, holder.snippetData)
                }
            }
        }
    }
}
