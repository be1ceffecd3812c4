/*
 * A card view that inflates a fixed layout, looks up its child views once in init, and fills them
 * from V3ImageTextSnippetType6Data in setData. setData stores the data in currentData.
 * dispatchDraw reads currentData on every draw to paint a border gradient around the inner
 * container before the children are drawn. The gradient field links the two: setData clears it,
 * and each draw passes the previous value into createBorderGradient and keeps the returned one.
 * Button clicks are forwarded to the OnInteractionListener given to the constructor.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.*
import unnamed.*

class ZV3ImageTextSnippetType6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: OnInteractionListener? = null
) : ConstraintLayout(
    context, attrs, defStyleAttr, 0
),
    DataBindable<V3ImageTextSnippetType6Data> {
    private var animator: ObjectAnimator? = null
    // Holds the press animator the layout gives the button, so it can be put back after a binding
    // without a click action has set it to null.
    private var defaultButtonStateListAnimator: StateListAnimator? = null
    // Read by dispatchDraw on every draw and by the button listener when the click happens, so a
    // click reports the data bound at that moment.
    var currentData: V3ImageTextSnippetType6Data? = null
    private val tag: ZTag
    private val title: ZTextView
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    val bottomButtonContainer: View
    private val buttonText: ZTextView
    private val container: ViewGroup
    private val bottomContainer: LinearLayout
    private val bottomContainerTitle: ZTextView
    private val bottomContainerSeparator: View
    private val titleShine: View
    private val leftImage: ZRoundedImageView
    private val middleContainerTitle: ZTextView
    private val middleContainerSubtitle1: ZTextView
    private val middleContainerSubtitle2: ZTextView
    // Null means the next draw builds a fresh border gradient from the current data; otherwise the
    // previous value is handed back to createBorderGradient.
    private var gradient: LinearGradient? = null
    private val spacingPico =
        context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
    // path, bounds, paint and corners are allocated once and reused on every dispatchDraw, so
    // drawing creates no new objects for them.
    val path = Path()
    val bounds = Rect()
    val paint = Paint().apply { style = Paint.Style.STROKE }
    // Eight entries; dispatchDraw overwrites all of them with one radius before each use.
    val corners: FloatArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f)
    val shimmerColors =
        intArrayOf(
            Color.parseColor("#00000000"),
            Color.parseColor("#22000000"),
            Color.parseColor("#44000000"),
            Color.parseColor("#22000000"),
            Color.parseColor("#00000000")
        )
    // Fallback radius, used when the border and the bindings supply none.
    private val cornerRadius =
        resources.getDimension(R.dimen.sushi_corner_radius)

    init {
        // The layout is attached to this view first; every findViewById below depends on those
        // children existing.
        View.inflate(context, R.layout.layout_v3_image_text_snippet_type_6, this)

        tag =
            findViewById(R.id.tag2)
        title =
            findViewById(R.id.title)
        subtitle1 =
            findViewById(R.id.subtitle1)
        subtitle2 =
            findViewById(R.id.subtitle2)
        bottomButtonContainer =
            findViewById(R.id.bottom_button_container)
        // Captured straight after lookup, before any setData call can replace it with null.
        defaultButtonStateListAnimator = bottomButtonContainer.stateListAnimator
        buttonText =
            findViewById(R.id.button_tv)
        container =
            findViewById(R.id.container)
        // The explicit cast requires the layout to declare bottom_container as a LinearLayout; any
        // other type throws here.
        bottomContainer =
            findViewById<View>(R.id.bottom_container) as LinearLayout
        bottomContainerTitle =
            findViewById(R.id.bottom_container_title)
        bottomContainerSeparator =
            findViewById(R.id.bottom_container_separator)
        titleShine =
            findViewById(R.id.title_shine)
        leftImage = findViewById(R.id.left_image)
        middleContainerTitle =
            findViewById(R.id.middle_container_title)
        middleContainerSubtitle1 =
            findViewById(R.id.middle_container_subtitle1)
        middleContainerSubtitle2 =
            findViewById(R.id.middle_container_subtitle2)
    }

    // Sets no visibility itself. A null middleContainerData passes null image and text data to the
    // bind helpers, each with its own default colour.
    private fun setMiddleContainerData(data: V3ImageTextSnippetType6Data) {
        val miniData = data.middleContainerData
        bindImageVisibility(leftImage, miniData?.imageData, 1.0f)
        middleContainerTitle.bindMarkdownTextDefaults(
            ZTextData.Companion.create(12, miniData?.titleData, null, null, null, null, null, 0, R.color.sushi_cider_300)
        )
        middleContainerSubtitle1.bindMarkdownTextDefaults(
            ZTextData.Companion.create(12, miniData?.subtitleData, null, null, null, null, null, 0, R.color.sushi_white)
        )
        middleContainerSubtitle2.bindMarkdownTextDefaults(
            ZTextData.Companion.create(12, miniData?.subtitle2Data, null, null, null, null, null, 0, R.color.sushi_grey_400)
        )
    }

    // The border is drawn before super.dispatchDraw, so the children paint over it.
    override fun dispatchDraw(canvas: Canvas) {

        // draw the border
        currentData?.let {
            it.border?.let {
                val radius =
                    it.radius?.let {

                        // A border radius from data is converted with dpToPxSystem; without one,
                        // cornerRadius is used.
                        dpToPxSystem(it).toFloat()
                    } ?: cornerRadius

                // All eight corner values get the same radius; for example, radius 8f makes every
                // entry 8f.
                for (idx in corners.indices) {
                    corners[idx] = radius
                }

                gradient = createBorderGradient(
                    container,
                    canvas,
                    it,
                    paint,
                    path,
                    bounds,
                    gradient,
                    spacingPico,
                    corners,
                    0,
                    container.y.toInt()
                )
            }
        }

        super.dispatchDraw(canvas)
    }

    // A null argument returns early and leaves the previous binding and currentData unchanged.
    override fun setData(data: V3ImageTextSnippetType6Data?) {
        if (data == null) return

        this@ZV3ImageTextSnippetType6.currentData = data

        // Starts as cornerRadius and can be overridden only in the bottom container branch, which
        // runs after the container background is set.
        var radius = cornerRadius

        // Clearing gradient makes the next draw build the border from the new data.
        gradient = null
        animator?.cancel()
        animator?.removeAllListeners()

        // set tag data
        if (data.tagData != null) {
            tag.visibility = VISIBLE
            tag.setTagData(data.tagData)
            tag.setBackgroundColorOrGradient(data.tagData)
        } else {
            tag.visibility = GONE
        }

        title.bindMarkdownTextDefaults(
            ZTextData.Companion.create(24, data.titleData, null, null, null, null, null, 0, R.color.sushi_white)
        )

        // Runs after the bind so that it overrides the bound size; the title gets the size_42
        // dimension in pixels only when the data gives no font.
        if (data.titleData?.font == null) {
            val font = resources.getDimension(R.dimen.size_42)
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, font)
        }

        subtitle1.bindMarkdownTextDefaults(
            ZTextData.Companion.create(12, data.subtitle1Data, null, null, null, null, null, 0, R.color.sushi_white)
        )
        subtitle2.bindMarkdownTextDefaults(
            ZTextData.Companion.create(12, data.subtitle2Data, null, null, null, null, null, 0, R.color.sushi_white)
        )

        setMiddleContainerData(data)

        // Container data
        val buttonData = data.buttonData
        if (buttonData != null) {
            bottomButtonContainer.visibility = VISIBLE

            val buttonGradient = buttonData.gradientColorData
            if (buttonGradient != null) {
                // Writes into the data object itself, so the button gradient always ends up with a
                // dpToPx(12) radius, whatever value it arrived with.
                buttonGradient.cornerRadius = dpToPx(12).toFloat()
                bottomButtonContainer.setGradientBackground(buttonGradient, 0, GradientDrawable.Orientation.LEFT_RIGHT)
            } else {
                bottomButtonContainer.background = null
            }

            // The button label is built from the button's own text, colour and prefix and suffix
            // icons.
            buttonText.bindMarkdownTextDefaults(
                ZTextData.Companion.create(35, TextData(buttonData.text, buttonData.color, null, buttonData.prefixIcon, buttonData.suffixIcon), null, null, null, null, null, 0, R.color.sushi_white)
            )

            // With a click action, the listener and the default press animator are installed.
            // Without one, both are removed, so a recycled view keeps no earlier click or press
            // effect.
            buttonData.clickAction?.let { clickAction ->
                bottomButtonContainer.setOnClickListener { interaction?.onActionClick(clickAction, this@ZV3ImageTextSnippetType6.currentData) }
                bottomButtonContainer.stateListAnimator = defaultButtonStateListAnimator
            } ?: run {
                bottomButtonContainer.setOnClickListener(null)
                bottomButtonContainer.stateListAnimator = null
            }
        } else {
            bottomButtonContainer.visibility = GONE
        }

        val gradientColorData = data.gradientColorData
        if (gradientColorData != null) {
            // topRadius wins; otherwise radius is still cornerRadius here, because the border
            // override below has not run yet.
            val gradientBottomRadius = data.topRadius ?: radius
            setGradientBackgroundRadius(container, gradientColorData, gradientBottomRadius)
        } else {
            container.background = null
        }


        if (data.bottomContainerData != null) {
            bottomContainer.visibility = VISIBLE

            (data.bottomContainerData!!.separatorGradientColorData).let { gradientDataContainer ->
                if (gradientDataContainer != null) {
                    // The separator is shown only when it has a gradient to draw.
                    bottomContainerSeparator.visibility = VISIBLE
                    bottomContainerSeparator.setGradientBackground(gradientDataContainer)
                } else {
                    bottomContainerSeparator.visibility = GONE
                }
            }

            bottomContainerTitle.bindMarkdownTextDefaults(
                ZTextData.Companion.create(24, data.bottomContainerData!!.titleData, null, null, null, null, null, 0, R.color.sushi_white)
            )

            val gradientColorDatum = data.bottomContainerData!!.bgGradientColorData
            if (gradientColorDatum != null) {

                // Border radius wins, else the gradient's own non-zero radius
                val borderRadius = data.border?.radius
                if (borderRadius != null) {
                    radius = dpToPxSystem(borderRadius).toFloat()
                } else if (gradientColorDatum.cornerRadius != 0f) {
                    radius = gradientColorDatum.cornerRadius
                }

                // The first four entries are zero and the last four are radius; in the eight-value
                // GradientDrawable corner order, this rounds only the two bottom corners.
                gradientColorDatum.cornerRadiusArray = listOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                bottomContainer.setGradientBackground(gradientColorDatum, 0, GradientDrawable.Orientation.LEFT_RIGHT)
            } else {
                bottomContainer.background = null
            }
        } else {
            bottomContainer.visibility = GONE
        }

        // Show the title shine only once per data
        if (bottomContainer.visibility == VISIBLE && data.bottomContainerData?.showTitleShine == true) {
            data.bottomContainerData?.showTitleShine = false
            // The shine is made visible in a posted runnable, after the current layout pass rather
            // than immediately.
            bottomContainerTitle.post { titleShine.visibility = VISIBLE }
        } else {
            titleShine.visibility = GONE
        }
    }

    companion object {

    }


    // Called from the button's click listener with the click action and the data bound at click
    // time.
    interface OnInteractionListener {
        fun onActionClick(actionItemData: ActionItemData?, data: V3ImageTextSnippetType6Data?)
    }

}
