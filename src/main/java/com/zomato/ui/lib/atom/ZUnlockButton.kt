/*
 * A slide-to-unlock control built on a SeekBar: dragging fades the right title out and the left
 * title in. Releasing below 70 snaps the bar back to 0; releasing at 70 or more animates it to
 * 100, plays a sound and lets UnlockAnimatorListener hide the parts. The view is its own
 * CoroutineScope on a SupervisorJob. A MediaPlayer is prepared in a coroutine at construction; on
 * detach it is released and the job cancelled. The inflated layout is checked view by view, and
 * construction throws naming the first missing ID.
 */
package com.zomato.ui.lib.atom

import android.animation.ObjectAnimator
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZProgressLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import unnamed.*

class ZUnlockButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, 0), CoroutineScope {

    val binding: LayoutUnlockSeekbarBinding
    // Null until createMediaPlayer succeeds and again after release; every use is null-safe, so a
    // failed prepare only means no unlock sound.
    var mediaPlayer: MediaPlayer? = null

    companion object {
        const val INITIAL_VALUE = 0
    }

    // Parent job of the coroutines this view launches; a failing child does not cancel its
    // siblings, and cancelling this job in onDetachedFromWindow stops them all.
    private val scope = SupervisorJob()
    override val coroutineContext: CoroutineContext = DispatcherProvider.dispatcher + scope

    init {
        ColorUtils.getColor(context, R.color.sushi_onion_100)
        ColorUtils.getColor(context, R.color.sushi_onion_800)
        // attachToRoot is false so the layout's own root is returned and added explicitly, keeping
        // container as that root for the child lookups below.
        val container = LayoutInflater.from(context).inflate(R.layout.layout_unlock_seekbar, this, false)
        this.addView(container)

        // Bind the child views, remembering the first one that is missing
        var missingId = R.id.leftTitle
        var bound: LayoutUnlockSeekbarBinding? = null
        val leftTitle = ViewBindingUtils.findChildViewById(container, R.id.leftTitle) as ZTextView?
        if (leftTitle != null) {
            // Each successful lookup advances missingId to the next view checked, so a failure
            // names exactly that view; for example, a missing lockedImage leaves missingId at
            // R.id.lockedImage.
            missingId = R.id.lockedBg
            val lockedBg = ViewBindingUtils.findChildViewById(container, R.id.lockedBg) as FrameLayout?
            if (lockedBg != null) {
                missingId = R.id.lockedImage
                val lockedImage = ViewBindingUtils.findChildViewById(container, R.id.lockedImage) as ZRoundedImageView?
                if (lockedImage != null) {
                    missingId = R.id.progress_loader
                    // The progress loader must exist for binding to succeed, but it is not kept in
                    // the binding.
                    if ((ViewBindingUtils.findChildViewById(container, R.id.progress_loader) as ZProgressLoader?) != null) {
                        missingId = R.id.rightTitle
                        val rightTitle = ViewBindingUtils.findChildViewById(container, R.id.rightTitle) as ZTextView?
                        if (rightTitle != null) {
                            // The root is cast to ConstraintLayout and passed to the binding
                            // twice.
                            val root = container as ConstraintLayout
                            val seekBar = ViewBindingUtils.findChildViewById(container, R.id.seekBar) as SeekBar?
                            if (seekBar != null) {
                                bound = LayoutUnlockSeekbarBinding(root, leftTitle, lockedBg, lockedImage, rightTitle, root, seekBar)
                            } else {
                                missingId = R.id.seekBar
                            }
                        }
                    }
                }
            }
        }
        // bound stays null whenever any lookup failed, so construction throws with the resource
        // name held in missingId.
        binding = bound ?: throw NullPointerException(
            "Missing required view with ID: ".plus(container.resources.getResourceName(missingId))
        )

        setBackgroundColor(ColorUtils.getColor(context, R.color.sushi_white))
        binding.root.setViewGravity(Gravity.CENTER)
        binding.seekBar.setPadding(0, 0, 0, 0)

        // Prepares the player inside this view's scope with PrepareAudioWav added to the
        // coroutine's context, so detaching cancels a preparation that has not run yet.
        CoroutineBuilders.launch(this, DispatcherProvider.dispatcher + PrepareAudioWav()) {
            createMediaPlayer()
        }

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The right title fades linearly with progress: progress 20 gives alpha 0.5, and
                // it reaches 0 at 40.
                binding.rightTitle.alpha = (1 - ((binding.seekBar.progress) / 40f))
                // The left title is shown only past 60, starting near alpha 0.68 (61/90) and
                // reaching 1 at 90; at 60 or below it stays transparent.
                if (binding.seekBar.progress > 60f) {
                    binding.leftTitle.visibility = View.VISIBLE
                    binding.leftTitle.alpha = (((binding.seekBar.progress) / 90f))
                } else {
                    binding.leftTitle.alpha = 0F
                }
                // The tick fires on every progress change, including the changes driven by the
                // animators on release, since fromUser is not checked.
                performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Animate the seekbar progress back to 0 over 300ms
                if (binding.seekBar.progress < 70) {
                    val animateToStart = ObjectAnimator.ofInt(binding.seekBar, "progress", 0)
                    animateToStart.interpolator = DecelerateInterpolator()
                    animateToStart.duration = 300L
                    animateToStart.start()
                    binding.seekBar.progress = 0
                } else {
                    // A release at 70 or above counts as an unlock: progress animates to 100 over
                    // 300 ms.
                    val animateToEnd =
                        ObjectAnimator.ofInt(binding.seekBar, "progress", 100)
                    animateToEnd.interpolator = DecelerateInterpolator()
                    animateToEnd.duration = 300L
                    animateToEnd.start()

                    // Added after start(); the listener's end callback hides the control once the
                    // 300 ms animation finishes.
                    animateToEnd.addListener(UnlockAnimatorListener(this@ZUnlockButton))

                    // Start the MediaPlayer
                    mediaPlayer?.start()
                }
            }

        })

    }

    // Builds the player from the raw locked_slider sound with media usage attributes and a newly
    // generated audio session. An exception is logged and leaves mediaPlayer unchanged; a null
    // return from MediaPlayer.create leaves no player.
    private fun createMediaPlayer() {
        try {
            val resId = R.raw.locked_slider
            val mediaAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            mediaPlayer = MediaPlayer.create(context, resId, mediaAttributes, AudioManager.AUDIO_SESSION_ID_GENERATE)
        } catch (e: Exception) {
            ResourceUtils.logException(e)
        }
    }

    // Runs in this view's scope with CoroutineErrorHandler in the context: stops playback only if
    // it is playing, then releases the player and drops the reference, logging any exception from
    // these calls.
    fun releaseMediaPlayer() {
        CoroutineBuilders.launch(this, DispatcherProvider.dispatcher + CoroutineErrorHandler()) {
            try {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop() // Stop the playback
                }
                mediaPlayer?.release() // Release the resources
                mediaPlayer = null // Null the reference to the MediaPlayer
            } catch (e: Exception) {
                ResourceUtils.logException(e)
            }
        }
    }

    // A view attached again after a detach makes its player again, as the scope that made the
    // first one is cancelled.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!scope.isActive && mediaPlayer == null) createMediaPlayer()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the player and cancels this view's scope, including audio preparation that is
        // still pending, once the view leaves the window.
        try {
            mediaPlayer?.release()
        } catch (e: Exception) {
            ResourceUtils.logException(e)
        }
        mediaPlayer = null
        scope.cancel()
    }

    fun setInteraction(interaction: UnlockInteraction?) {
    }

    fun setData(unlockData: UnlockData?) {
    }


    interface UnlockInteraction

    class UnlockData() : Serializable
}
