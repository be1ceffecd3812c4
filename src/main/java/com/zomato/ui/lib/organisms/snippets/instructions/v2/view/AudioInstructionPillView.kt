/*
 * Builds an audio-instruction pill as a FrameLayout with rounded, elevated styling and two
 * programmatic layouts: a player layout (play icon, trash icon, two stacked titles) and a recorder
 * layout (microphone icon, prompt texts and a looping waveform animation). Both builders follow
 * the same pattern: a view is added to a fresh ConstraintLayout, a ConstraintSet is re-cloned from
 * it, the view's constraints are added, and the set is applied before the next view. Later views
 * can therefore anchor to earlier ids. setBackground switches the stroke according to an integer
 * recording state. Text sizes come from currentViewData fonts when present, otherwise fixed type
 * codes.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v2.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.AudioInstructionsViewData
import unnamed.ColorUtils
import unnamed.LifecycleHolder
import unnamed.PillInteraction
import unnamed.getTextViewTypeFromSize
import unnamed.resolveThemeColor
import unnamed.setMarginsDefaults
import unnamed.setOutlineShadowColors
import unnamed.setRippleBackground

class AudioInstructionPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val dataProvider: LifecycleHolder? = null

    val interaction: PillInteraction?
        get() = null

    /**
     * Eight equal entries, one x and one y radius for each of the four corners, so every corner
     * gets the same rounding.
     */
    private val cornerRadii: FloatArray =
        resources
            .getDimension(R.dimen.sushi_spacing_extra)
            .let { floatArrayOf(it, it, it, it, it, it, it, it) }

    private val paddingVertical: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
    private val paddingHorizontal: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    private val padding: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    /**
     * Kept as a Float and truncated with toInt() when passed as a stroke width, so a fraction is
     * dropped (for example, 1.5f becomes 1).
     */
    private val strokeWidth: Float = resources.getDimension(R.dimen.dimen_point_five)

    /**
     * Pixel width of the thicker stroke that setBackground uses for recording state 2.
     */
    private val strokeSpacing: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    private val strokeColor: Int = resources.getColor(R.color.sushi_grey_100)
    private val titleColor: Int = resources.getColor(R.color.sushi_grey_900)

    /**
     * Resolved from the current theme attribute rather than a fixed color, so it follows the
     * context's theme.
     */
    private val accentColor: Int = context.resolveThemeColor(R.attr.themeColor500)
    private val fillColor: Int = resources.getColor(R.color.sushi_white)

    /**
     * Sizes in dip, applied with COMPLEX_UNIT_DIP so they scale with screen density.
     */
    private val smallIconSize: Float = 17f
    private val largeIconSize: Float = 20f

    private val currentViewData: AudioInstructionsViewData?
        get() = null

    /**
     * Returns a new, unattached ConstraintLayout each time it is called. The play icon sits at the
     * top start, the trash icon at the end, vertically centred on the play icon, and the two
     * titles are stacked at the bottom start.
     */
    private fun getPlayerView(): ConstraintLayout {
        val root =
            ConstraintLayout(context).apply {
                this.id = R.id.root
                setPadding(padding, padding, padding, padding)
            }

        // One ConstraintSet is reused for every child. Each clone(root) copies the constraints
        // already applied to earlier children, so every applyTo keeps them and adds the new view's
        // constraints.
        ConstraintSet().apply {
            ZIconFontTextView(context).apply {
                this.id = R.id.left_icon
                // The view must be a child before clone(root), otherwise the set has no entry for
                // its id and applyTo cannot position it.
                root.addView(this)
                clone(root)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                gravity = android.view.Gravity.CENTER
                text = resources.getString(R.string.icon_font_play)
                setTextColor(accentColor)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, largeIconSize)
                connect(this.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                connect(this.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                // Only the top edge is connected, so the icon stays pinned to the parent's
                // top-start corner.
                setVerticalBias(this.id, 0f)
                applyTo(root)
            }
            ZIconFontTextView(context).apply {
                this.id = com.razorpay.R.id.right_icon
                root.addView(this)
                clone(root)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                gravity = Gravity.CENTER
                setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
                setMarginsDefaults(
                    end = R.dimen.sushi_spacing_micro,
                    top = R.dimen.sushi_spacing_nano,
                )
                text = resources.getString(R.string.icon_font_trash)
                setTextColor(resources.getColor(R.color.sushi_grey_800))
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, smallIconSize)
                // Top and bottom both anchor to the play icon, which centres the trash icon
                // vertically on it.
                connect(this.id, ConstraintSet.TOP, R.id.left_icon, ConstraintSet.TOP)
                connect(this.id, ConstraintSet.BOTTOM, R.id.left_icon, ConstraintSet.BOTTOM)
                connect(this.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                applyTo(root)
            }
            ZTextView(context).apply {
                // Created before top_title because top_title's bottom constraint refers to this
                // id, and that id must already be in the layout when the set is applied.
                this.id = R.id.bottom_title
                root.addView(this)
                clone(root)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                gravity = Gravity.CENTER
                setTextColor(titleColor)
                // Uses the size-derived type from the bottom title's font when currentViewData,
                // the title and the font are all non-null; any null in that chain falls back to
                // type 22.
                setTextViewType(currentViewData?.bottomTitle?.font?.getTextViewTypeFromSize() ?: 22)
                connect(this.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(this.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(root)
            }
            ZTextView(context).apply {
                this.id = R.id.top_title
                root.addView(this)
                clone(root)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                gravity = Gravity.CENTER
                setMarginsDefaults(
                    bottom = R.dimen.sushi_spacing_micro,
                )
                setTextColor(accentColor)
                // Same lookup as the bottom title, but for the top title's font, with fallback
                // type 32.
                setTextViewType(currentViewData?.topTitle?.font?.getTextViewTypeFromSize() ?: 32)
                connect(this.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                // Chaining the bottom of this view to bottom_title's top stacks it directly above
                // the bottom title, separated by the micro bottom margin.
                connect(this.id, ConstraintSet.BOTTOM, R.id.bottom_title, ConstraintSet.TOP)
                applyTo(root)
            }
        }
        return root
    }

    /**
     * Returns a new ConstraintLayout for the recording prompt. The microphone icon and "record"
     * title are at the top start, the subtitle is at the bottom start, the waveform is at the
     * bottom end, and bottom_right_text and "release to save" are stacked above the waveform. It
     * uses the same add, clone, connect, applyTo sequence as getPlayerView.
     */
    private fun getRecorderView(): ConstraintLayout {
        val root =
            ConstraintLayout(context).apply {
                this.id = R.id.container
                setPadding(padding, padding, padding, padding)
            }

        ConstraintSet().apply {
            ZTextView(context).apply {
                this.id = R.id.subtitle
                root.addView(this)
                clone(root)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                // The maxWidth cap, together with setLines(2), gives the subtitle a fixed two-line
                // block. Longer text is cut off with an end ellipsis.
                maxWidth = resources.getDimensionPixelOffset(R.dimen.size_64)
                text = resources.getString(R.string.audio_tap_and_hold)
                maxLines = 2
                setLines(2)
                ellipsize = android.text.TextUtils.TruncateAt.END
                setTextColor(titleColor)
                setTextViewType(currentViewData?.subtitle?.font?.getTextViewTypeFromSize() ?: 22)
                connect(this.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(this.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(root)
            }
            ZIconFontTextView(context).apply {
                this.id = com.razorpay.R.id.icon
                root.addView(this)
                clone(root)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                gravity = Gravity.CENTER
                text = resources.getString(R.string.icon_font_microphone)
                setTextColor(accentColor)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, smallIconSize)
                connect(this.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                connect(this.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                // The icon is constrained between the parent's top and the subtitle's top, and the
                // zero bias below pushes it to the top of that space.
                connect(this.id, ConstraintSet.BOTTOM, R.id.subtitle, ConstraintSet.TOP)
                setVerticalBias(this.id, 0f)
                applyTo(root)
            }
            ZTextView(context).apply {
                this.id = R.id.left_title
                root.addView(this)
                clone(root)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                text = resources.getString(R.string.record)
                setTextColor(accentColor)
                setTextViewType(32)
                maxLines = 1
                ellipsize = android.text.TextUtils.TruncateAt.END
                // The title's start edge follows the icon's end edge, and its top and bottom both
                // follow the icon, so the title stays on the icon's row.
                connect(this.id, ConstraintSet.START, com.razorpay.R.id.icon, ConstraintSet.END)
                connect(this.id, ConstraintSet.TOP, com.razorpay.R.id.icon, ConstraintSet.TOP)
                connect(this.id, ConstraintSet.BOTTOM, com.razorpay.R.id.icon, ConstraintSet.BOTTOM)
                applyTo(root)
            }
            // No layoutParams are set, so it keeps the defaults that addView generates. The
            // animation starts immediately and repeats indefinitely.
            ZLottieAnimationView(context).apply {
                this.id = R.id.lottie_animation_view
                root.addView(this)
                clone(root)
                setAnimation("audio_waveform.json")
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
                connect(this.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(this.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                applyTo(root)
            }
            ZTextView(context).apply {
                this.id = R.id.bottom_right_text
                root.addView(this)
                clone(root)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                ellipsize = android.text.TextUtils.TruncateAt.END
                setTextColor(titleColor)
                setTextViewType(22)
                connect(this.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                // Placed directly above the waveform animation at the end edge. Its text is not
                // set here.
                connect(this.id, ConstraintSet.BOTTOM, R.id.lottie_animation_view, ConstraintSet.TOP)
                applyTo(root)
            }
            ZTextView(context).apply {
                this.id = R.id.right_title
                root.addView(this)
                clone(root)
                layoutParams =
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    )
                ellipsize = android.text.TextUtils.TruncateAt.END
                text = resources.getString(R.string.release_to_save)
                setTextColor(accentColor)
                setTextViewType(32)
                connect(this.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                connect(this.id, ConstraintSet.TOP, R.id.left_title, ConstraintSet.TOP)
                // Spans from left_title's top down to bottom_right_text's top. The zero vertical
                // bias keeps it aligned with left_title's top instead of centred in that span.
                connect(this.id, ConstraintSet.BOTTOM, R.id.bottom_right_text, ConstraintSet.TOP)
                setVerticalBias(this.id, 0f)
                applyTo(root)
            }
        }

        return root
    }

    /**
     * State 2 draws an accent-coloured stroke of strokeSpacing width that changes to grey when
     * pressed. Every other value, including DEFAULT_VALUE 0, draws a thin grey stroke from the
     * truncated strokeWidth.
     */
    private fun setBackground(recordingState: Int) {
        if (recordingState == 2) {
            setRippleBackground(
                fillColor = fillColor,
                radii = cornerRadii,
                strokeColor = accentColor,
                strokeColorPressed = strokeColor,
                strokeWidth = strokeSpacing,
            )
        } else {
            setRippleBackground(
                fillColor = fillColor,
                radii = cornerRadii,
                strokeColor = strokeColor,
                strokeColorPressed = strokeColor,
                strokeWidth = strokeWidth.toInt(),
            )
        }
    }

    init {
        // Uses a spacing dimension in pixels as the elevation, so the shadow scales with density.
        elevation = paddingHorizontal.toFloat()
        setOutlineShadowColors(
            spot = ColorUtils.getColor(context, R.color.sushi_grey_700),
            amb = ColorUtils.getColor(context, R.color.sushi_grey_700),
        )

        // Registering an empty listener makes the view clickable, so it takes touches and shows
        // pressed states, but the click itself does nothing.
        setOnClickListener { }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
