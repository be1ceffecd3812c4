/*
 * Shows one audio clip as a bordered card with a title, a duration tag, a left icon and a seek
 * bar. The binding is built first during construction, then init sets size, padding and
 * orientation, and setData later stores the item and rebinds every view and the seek bar listener.
 * Scroll, page and drag hooks stop the Lottie animation, clear queued handler work and reset the
 * icon and the item's isPlaying flag. Play requests, ticks and stops go out through
 * PlaybackCallback, and the row itself only pauses, releases or seeks the shared player.
 */
package com.library.zomato.uikit.snippets.type24

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ZLifecycleObserver
import unnamed.AudioViewSnippetType24Binding
import unnamed.DataBindable
import unnamed.MediaPlayerHandler
import unnamed.ResourceUtils
import unnamed.ScrollStateListener2
import unnamed.ViewFinder
import unnamed.bindIconData
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke
import unnamed.setGradientBackground
import unnamed.toList

/**
 * Audio clip row. The media player is shared through MediaPlayerHandler, so the scroll, page and
 * drag hooks below pause or release whatever clip is playing, not just this row's.
 */
class AudioViewSnippetType24 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val playbackCallback: PlaybackCallback? = null,
    observer: ZLifecycleObserver? = null
) :
    LinearLayout(ctx, attrs, defStyleAttr), DataBindable<AudioViewSnippetType24Data>, ScrollStateListener2 {
    companion object {
        const val DEFAULT_PADDING_FLAG = 0
    }

    /**
     * Inflation attaches the layout to this row, and the binding is built from six children.
     */
    internal val binding: AudioViewSnippetType24Binding = run {
        LayoutInflater.from(context).inflate(R.layout.audio_view_snippet_type_24, this)
        // Each required child is looked up in turn; the first one missing is reported by its resource name
        var missingId = R.id.animation_view
        val animationView: LottieAnimationView? = ViewFinder.findChildViewById(this, R.id.animation_view)
        if (animationView != null) {
            missingId = R.id.audio_seek_bar
            val audioSeekBar: AppCompatSeekBar? = ViewFinder.findChildViewById(this, R.id.audio_seek_bar)
            if (audioSeekBar != null) {
                missingId = R.id.left_icon
                val leftIcon: ZIconFontTextView? = ViewFinder.findChildViewById(this, R.id.left_icon)
                if (leftIcon != null) {
                    missingId = R.id.overlayProgress
                    val overlayProgress: ZProgressView? = ViewFinder.findChildViewById(this, R.id.overlayProgress)
                    if (overlayProgress != null) {
                        missingId = R.id.tv_duration
                        val tvDuration: ZTextView? = ViewFinder.findChildViewById(this, R.id.tv_duration)
                        if (tvDuration != null) {
                            missingId = R.id.tv_title
                            val tvTitle: ZTextView? = ViewFinder.findChildViewById(this, R.id.tv_title)
                            if (tvTitle != null) {
                                return@run AudioViewSnippetType24Binding(
                                    this, animationView, audioSeekBar, leftIcon,
                                    overlayProgress, tvDuration, tvTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }

    /**
     * Main-thread handler; the page and drag hooks drop everything queued on it with
     * removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())
    private val cornerRadius = ResourceUtils.getDimenFloat(R.dimen.dimen_4dp)
    private val padding = ResourceUtils.getDimenPixelSize(R.dimen.dimen_16dp)
    /**
     * Eight equal values give one x and one y radius per corner; used for the duration tag's
     * gradient.
     */
    private val cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius
    )


    /**
     * Initializers run in declaration order, so fields declared below this block, such as the
     * colors, playIcon and seekBarListener, are still unset here; only binding and padding are
     * used.
     */
    init {
        observer?.register(this)
        // Start with an empty bar.
        binding.audioSeekBar.progress = 0

        layoutParams = ConstraintLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        setPadding(padding, padding, padding, padding)
        orientation = LinearLayout.VERTICAL
    }

    @JvmField
    var data: AudioViewSnippetType24Data? = null
    /**
     * Last seek position in milliseconds, written by AudioSeekBarListener on user drags and then
     * passed to seekTo.
     */
    var currentPositionMs: Int = 0
    override fun onScrollStart() {

    }

    /**
     * Resets the item to not playing and shows its own left icon at font size "600", as setData
     * does for a stopped item; the player itself is left alone.
     */
    override fun onScrollEnd() {
        data?.isPlaying = false
        data?.leftIcon?.fontSize = "600"
        binding.leftIcon.bindIconData(data?.leftIcon)
    }

    /**
     * Pauses rather than releases, so the shared player keeps its state.
     */
    override fun onPageSelected() {
        if (MediaPlayerHandler.getInstance().currentPlayer != null) {
            MediaPlayerHandler.getInstance().currentPlayer?.pause()
        }
        binding.animationView.pauseAnimation()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Releases the shared player, unlike onPageSelected, and also clears the animation rather than
     * only pausing it.
     */
    override fun onDragStart() {
        MediaPlayerHandler.getInstance().releasePlayer()
        binding.animationView.pauseAnimation()
        handler.removeCallbacksAndMessages(null)
        binding.animationView.clearAnimation()
    }

    /**
     * Tells the callback playback stopped, then shows the item's left icon and clears the flag;
     * the icon keeps whatever font size it last had.
     */
    override fun onDragEnd() {
        val sb = binding.audioSeekBar
        playbackCallback?.let {
            sb.max
            it.onPlaybackStopped()
        }
        binding.leftIcon.bindIconData(data?.leftIcon)
        data?.isPlaying = false
    }

    /**
     * Fallback card color when the item's bgColor does not resolve.
     */
    private val backgroundColor = ResourceUtils.getColor(R.color.sushi_white)
    private val strokeColor = ResourceUtils.getColor(R.color.sushi_grey_200)
    private val strokeWidth = ResourceUtils.getDimenPixelSize(R.dimen.dimen_1dp)
    private val iconCornerRadius = ResourceUtils.getDimenFloat(R.dimen.dimen_16dp)
    /**
     * Applied to the whole card's bordered background in setData, 16dp on every corner.
     */
    private val iconCornerRadii = floatArrayOf(
        iconCornerRadius, iconCornerRadius, iconCornerRadius, iconCornerRadius,
        iconCornerRadius, iconCornerRadius, iconCornerRadius, iconCornerRadius
    )


    /**
     * Fixed icon shown instead of the item's own leftIcon while the item's isPlaying is true.
     */
    private val playIcon = IconData(
        code = "e831",
        color = ColorData("grey", "900"),
        fontSize = "600"
    )

    /**
     * One listener per row, reattached on each setData.
     */
    private val seekBarListener = AudioSeekBarListener(this)


    /**
     * A null item is stored but leaves every view showing the previous item.
     */
    override fun setData(data: AudioViewSnippetType24Data?) {
        this.data = data
        data?.let {
            binding.root.setBackgroundWithStroke(
                bgColor = getColorFromData(context, it.bgColor) ?: backgroundColor,
                strokeColor = strokeColor,
                strokeWidth = strokeWidth,
                cornerRadii = iconCornerRadii
            )

            val tvTitle = ZTextData.create(33, it.title)
            binding.tvTitle.bindTextDataDefaults(tvTitle)

            // A playing item shows playIcon; otherwise the item's leftIcon is shown after its
            // fontSize is set to "600", which changes the item object itself.
            val isPlaying = data?.isPlaying == true
            if (isPlaying) {
                binding.leftIcon.bindIconData(playIcon)
            } else{
                data?.leftIcon?.fontSize = "600"
                binding.leftIcon.bindIconData(data?.leftIcon)
            }

            val tvDuration = ZTextData.create(33, data?.duration?.title)
            binding.tvDuration.bindTextDataDefaults(tvDuration)
            // Duration tag gets a left-to-right gradient from the tag's bgColor colors, with the
            // 4dp corners.
            binding.tvDuration.setGradientBackground(
                GradientColorData(
                    data?.duration?.bgColor?.colors,
                    cornerRadiusArray = cornerRadii.toList()
                ),
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
            // The play icon asks the callback's owner to start this clip.
            binding.leftIcon.setOnClickListener { playbackCallback?.onPlayRequested() }

            binding.audioSeekBar.setOnSeekBarChangeListener(seekBarListener)

        }
    }

    /**
     * onPlayRequested comes from the left icon's click, onPlaybackTick from the seek bar listener
     * while audio plays, and onPlaybackStopped from onDragEnd.
     */
    interface PlaybackCallback {
        fun onPlayRequested()
        fun onPlaybackTick()
        fun onPlaybackStopped()
    }

}
