/*
 * A card view that inflates its layout and binds RadioSnippetType9Data into it. On each bind it
 * clears its text views and tag, syncs the radio button from isSelected, draws a rounded, stroked
 * background and shows a loader while isLoading is true. Clicks on the card, on an unselected
 * radio button or on the title are passed to SelectionListener2.onSelectionChanged with the bound
 * data. The card and radio button clicks also send a tracking event first. The view only reads
 * isSelected and never writes it, and clicks do nothing useful until setData has stored data.
 */
package com.zomato.ui.lib.organisms.snippets.radiobutton.type9

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.progress.progressView.ZProgressView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView

import unnamed.DataBindable
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioSnippetType9Data
import unnamed.RadioCheckedChangeListener
import unnamed.SelectionListener2
import unnamed.bindZText
import unnamed.color
import unnamed.dimenPx
import unnamed.dpToPxSystem
import unnamed.TrackingEventSender
import unnamed.getColorFromData
import unnamed.setAlphaExcluding
import unnamed.setPaddingFromResources
import unnamed.setShapeBackgroundDefault
import unnamed.setTrackedClickListener

/**
 * interaction may be null; the card and radio button clicks still send their tracking event, but
 * nothing is notified.
 */
class ZRadioSnippetType9 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: SelectionListener2? = null
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<RadioSnippetType9Data> {

    /**
     * Holds the last value passed to setData, null included. Click handlers read it when a click
     * happens, so they always act on whatever data is bound at that moment.
     */
    var currentData: RadioSnippetType9Data? = null

    /**
     * Fallback corner radius, used when data.cornerRadius is null.
     */
    var defaultCornerRadius = context.dimenPx(R.dimen.sushi_spacing_extra)
    /**
     * Fallback colour for the background and border when no colour resolves from the data.
     */
    var defaultColor = context.color(R.color.sushi_white)
    /**
     * Fallback stroke width, used when data.borderWidth is null.
     */
    var strokeWidth = context.dimenPx(R.dimen.sushi_spacing_pico)
    val tagTextDefault = context.color(R.color.sushi_grey_700)

    val ACTIVE_ALPHA = 1.0f
    val INACTIVE_ALPHA = 0.7f
    val abc = context.dimenPx(R.dimen.sushi_spacing_between)

    private val radioButton: ZRadioButton
    private val leftImageView: ZRoundedImageView
    private val titleView: StaticTextView
    private val subtitle1View: StaticTextView
    private val subtitle2View: StaticTextView
    private val progressView: ZProgressView
    private val loaderContainer: FrameLayout
    private val contentContainer: ConstraintLayout
    private val bottomTag: ZTag
    private val leftImageBarrier: androidx.constraintlayout.widget.Barrier
    /**
     * One listener instance is shared across binds so that bindRadioButton can detach it and then
     * reattach it.
     */
    private val radioChangeListener =
        RadioCheckedChangeListener(this)

    init {
        // attachToRoot is true, so the inflated children join this FrameLayout. The findViewById
        // calls below depend on this having run first.
        LayoutInflater
            .from(context)
            .inflate(R.layout.layout_radio_snippet_type_9, this, true)

        bottomTag = findViewById(R.id.bottom_tag)
        titleView = findViewById(R.id.title)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        radioButton = findViewById(R.id.radioButton)
        leftImageView = findViewById(R.id.left_image)
        progressView = findViewById(R.id.progress)
        loaderContainer = findViewById(R.id.loader_container)
        contentContainer = findViewById(R.id.content_container)
        leftImageBarrier = findViewById(R.id.left_image_barrier)

        this.clipToPadding = true
        // Clips children to the view's outline, so content stays inside the rounded background.
        clipToOutline = true

        // A click anywhere on the card reports the selection even when the option is already
        // selected, unlike the radio button handler.
        setOnClickListener { triggerInteraction() }
        // The radio button reports only when the bound option is not yet selected and then shows
        // it checked right away. When no data is bound, the click is ignored.
        radioButton.setOnClickListener {
            val data = currentData ?: return@setOnClickListener
            if (!data.isSelected) {
                triggerInteraction()
                radioButton.isChecked = true
            }
        }
        titleView?.let {
            // The title gets its own click listener, which receives currentData lazily and calls
            // onSelectionChanged directly, without the trackClick call made by triggerInteraction.
            setTrackedClickListener({ currentData }, it) { currentData?.let { d -> interaction?.onSelectionChanged(d) } }
        }
    }

    /**
     * Sends a tracking click with currentData, which may be null, then passes the bound data to
     * interaction.
     */
    fun triggerInteraction() {
        TrackingEventSender.trackClick(currentData)
        if (null != "nudge_snippet_view") {
            currentData?.let { interaction?.onSelectionChanged(it) }
        }
    }

    /**
     * The checked-change listener is removed while isSelected and isChecked are set from the data,
     * so this sync does not fire radioChangeListener. It is then reattached. Null data leaves the
     * button unchecked.
     */
    fun bindRadioButton() {
        radioButton.apply {
            visibility = VISIBLE
            setOnCheckedChangeListener(null)
            isEnabled = true
            isSelected = currentData?.isSelected == true
            isChecked = currentData?.isSelected == true
            setOnCheckedChangeListener(radioChangeListener)
        }
    }

    /**
     * Shows or hides the loader container and the progress view together; a null isLoading or null
     * data hides both.
     */
    fun updateLoaderVisibility() {
        val isLoading = currentData?.isLoading ?: false
        progressView.apply {
            if (isLoading) {
                loaderContainer.visibility = VISIBLE
                visibility = VISIBLE
            } else {
                loaderContainer.visibility = GONE
                visibility = GONE
            }
        }
    }

    /**
     * data is stored before the null check, so passing null clears currentData but returns without
     * touching any view, leaving the old content on screen.
     */
    override fun setData(data: RadioSnippetType9Data?) {
        currentData = data
        if (data == null) return

        // Reset defaults
        leftImageView.visibility = GONE
        // Clears the text views and the tag so a reused view keeps nothing from earlier data.
        titleView.bindZText(null)
        subtitle1View.bindZText(null)
        subtitle2View.bindZText(null)
        bottomTag.setZTagDataWithVisibility(null)
        bottomTag.setTextSize(12f)
        bottomTag.setTextColor(tagTextDefault)

        bindRadioButton()

        // Converts a cornerRadius of 8 to 8 dp in pixels; a null cornerRadius falls back to
        // defaultCornerRadius.
        val radius = data.cornerRadius?.dpToPxSystem() ?: defaultCornerRadius
        val borderColor = data.borderWidth?.dpToPxSystem()
        contentContainer.setPaddingFromResources(
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto,
            R.dimen.sushi_spacing_femto
        )

        // Uses the resolved bgColor, or defaultColor when that resolves to null.
        val frameBg = context.getColorFromData(data.bgColor) ?: defaultColor
        val resolvedBorderColor = context.getColorFromData(data.bgColor) ?: defaultColor

        // The stroke width is the converted borderWidth, or strokeWidth when borderWidth is null.
        setShapeBackgroundDefault(
            frameBg,
            radius,
            resolvedBorderColor,
            borderColor ?: strokeWidth,
            null
        )
        radioButton.isClickable = true

        // Saturation 1 gives the identity matrix, so the image keeps its colours and any earlier
        // filter is replaced.
        ColorMatrix().apply { setSaturation(1f) }.also {
            leftImageView.colorFilter = ColorMatrixColorFilter(it)
        }

        setAlphaExcluding(
            ACTIVE_ALPHA,
            subtitle2View
        )

        // Runs last so the loader matches the current isLoading value.
        updateLoaderVisibility()
        leftImageBarrier.setDpMargin(0)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
