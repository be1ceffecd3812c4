/*
 * Builds a video card whose overlay has play, back, full-screen and mute buttons and a seekbar
 * with time text, all driven by a VideoControlsPresenter. Clicks are wired at construction, but
 * every click and binding step reads the presenter through a nullable field, so
 * setupVideoVMInteraction must run before setData for any control to show. Setup links the
 * presenter and the player container to each other and picks the presenter's controlsView object.
 * setData then passes the item to the container and styles each control from presenter queries.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import unnamed.DataBindable
import unnamed.Flaggable
import unnamed.ResourceUtils
import unnamed.VideoControlsPresenter
import unnamed.VideoControlsStateUpdater
import unnamed.VideoItemData
import unnamed.VideoControlsListener
import unnamed.applyPadding
import unnamed.setMarginsDefaultsNullable

class ZVideoAllControlsView1 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<VideoItemData> {
    /**
     * Null until setupVideoVMInteraction stores it. While it is null, clicks do nothing and
     * setData hides every control it toggles.
     */
    var videoVM: VideoControlsPresenter? = null
    private val layoutVideoBase: ZPlayerViewContainer?
    val controlsViewGroup: ConstraintLayout?
    private val controlsShowHideHelperView: View?
    val bottomBarBackgroundView: View?
    private val pausePlayRewindForwardView: View?
    private val backButton: ZIconFontTextView?
    val fullScreenButton: ZIconFontTextView?
    val muteButton: ZIconFontTextView?
    val seekbarTime: ZTextView?
    val seekBar: ZExoSeekbar?

    init {
        inflate(context, R.layout.layout_video_all_controls_type1, this)
        layoutVideoBase = findViewById(R.id.layoutVideoBase)
        controlsViewGroup = findViewById(R.id.controlsViewGroup)
        controlsShowHideHelperView = findViewById(R.id.controlsShowHideHelperView)
        bottomBarBackgroundView = findViewById(R.id.bottomBarBackgroundView)
        pausePlayRewindForwardView = findViewById(R.id.pausePlayRewindForward)
        val exo_play: ZIconFontTextView? = findViewById(R.id.exo_play)
        backButton = findViewById(R.id.backButton)
        fullScreenButton = findViewById(R.id.fullScreenButton)
        muteButton = findViewById(R.id.muteButton)
        seekbarTime = findViewById(R.id.seekbarTime)
        seekBar = findViewById(R.id.seekBar)
        exo_play?.let {
            it.setOnClickListener {
                videoVM?.playOrPause()
            }
        }
        backButton?.setOnClickListener {
            videoVM?.onClickBackButton()
        }
        fullScreenButton?.setOnClickListener {
            videoVM?.fullScreenButtonClick()
        }
        muteButton?.setOnClickListener {
            videoVM?.muteButtonClick()
        }
    }

    fun setupVideoVMInteraction(videoVM: VideoControlsPresenter) {
        this.videoVM = videoVM
        // The elvis fallback runs when either the container or its videoViewVMInteraction is null.
        // The inner let yields Unit only after the assignment, so a null interaction also makes
        // the whole chain null.
        layoutVideoBase?.let { playerViewContainer ->
            playerViewContainer.videoViewVMInteraction?.let { interaction ->
                this.videoVM?.controlsView = VideoControlsStateUpdater(interaction, this)
            }
        } ?: run {
            // No player interaction available, the controls are updated from this view alone
            this.videoVM?.controlsView = VideoControlsListener(this)
        }
        layoutVideoBase?.let { playerViewContainer ->
            playerViewContainer.viewModelInteraction = this.videoVM
        }
        controlsShowHideHelperView?.setOnTouchListener(this.videoVM?.seekTouchHelper)
        pausePlayRewindForwardView?.setOnTouchListener(this.videoVM?.getTouchListener())
    }

    override fun setData(itemData: VideoItemData?) {
        // A null item returns early and leaves every control as the previous bind set it.
        val data = itemData ?: return
        layoutVideoBase?.setData(data)
        videoVM?.let { setBackgroundColor(it.getWhiteColor()) }
        videoVM?.let {
            val padding = it.getZeroValue()
            setPadding(padding, padding, padding, padding)
        }
        videoVM?.let { applyPadding(it.getCornerRadius()) }
        // A presenter result of 0, which is the value of View.VISIBLE, shows the view. Any other
        // value, or no presenter, gives GONE, so INVISIBLE is never applied.
        controlsViewGroup?.visibility = if(videoVM?.getControlsVisibilityValue() == 0) VISIBLE else GONE
        // Shown only when the presenter's current item implements Flaggable and isFlagged()
        // returns true. A non-Flaggable item hides it.
        backButton?.visibility = if ((videoVM?.currentItem as? Flaggable)?.isFlagged() == true) {
            VISIBLE
        } else {
            GONE
        }
        fullScreenButton?.visibility = if(videoVM?.getLiveControlState() == 0) VISIBLE else GONE
        // The bottom bar, time text and seekbar all read getLiveVisibility, so they show and hide
        // together.
        bottomBarBackgroundView?.visibility = if(videoVM?.getLiveVisibility() == 0) VISIBLE else GONE
        seekbarTime?.text = videoVM?.getTimeText()
        seekbarTime?.visibility = if(videoVM?.getLiveVisibility() == 0) VISIBLE else GONE
        seekBar?.visibility = if(videoVM?.getLiveVisibility() == 0) VISIBLE else GONE
        seekBar?.setMarkerData(videoVM?.getSeekBarEmptyData())
        seekBar?.setSeekbarData(videoVM?.getSeekbarListener())
        seekBar?.setScrubInteraction(videoVM)
        // If getLiveVisibility returns GONE (8), the mute button gets a macro-spacing bottom
        // margin and a button background. For 4 (INVISIBLE) the bottom bar is still hidden, but
        // the margin is 0 and the background is removed.
        muteButton?.setMarginsDefaultsNullable(
            bottom = videoVM?.let { if(it.getLiveVisibility() == GONE) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else 0 }
        )
        muteButton?.background = if(videoVM?.getLiveVisibility() == GONE) ResourceUtils.getDrawable(R.drawable.bg_video_control_button) else null
        // The icon text comes from a companion call, so the let only gates it: with no presenter
        // the text becomes null.
        muteButton?.text = videoVM?.let { VideoControlsPresenter.getSoundIconText() }
        muteButton?.visibility = if(videoVM?.getPlaybackState() == 0) VISIBLE else GONE
    }
}
