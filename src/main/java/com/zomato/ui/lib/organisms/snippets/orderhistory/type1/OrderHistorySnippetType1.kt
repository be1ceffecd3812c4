/*
 * Renders an order-history card from one data object: setData stores it, applies the corner
 * radius, clickability and elevation, then fills the border, title row, info rows and status
 * footer in that fixed order. Each region is shown only when its section in the data is non-null
 * and hidden otherwise. The info and status steps both set the bottom separator's visibility, so
 * the status step, running last, decides it. Click and long-click handlers are attached once in
 * init and are handed the view itself rather than a data object.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import com.calvizo.storeob.R

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem

import com.zomato.ui.lib.utils.setCornerRadiusByType
import com.zomato.ui.lib.utils.setImageSize

import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.OrderHistoryLongClickListener
import unnamed.ResourceUtils
import unnamed.SnippetClickDispatcher3
import unnamed.StatusClickDispatcher
import unnamed.TruncatedTextRunnable
import unnamed.ZOrderHistorySnippetType1Data
import unnamed.bindImage
import unnamed.bindImageVisibility
import unnamed.bindTextDataDefaults
import unnamed.bindZImageVisibility
import unnamed.getColorFromData
import unnamed.setBackgroundWithStroke
import unnamed.setMarginsDefaults
import unnamed.toPixelsSystem

class OrderHistorySnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null,
) : CardView(context, attrs, defStyleAttr), DataBindable<ZOrderHistorySnippetType1Data> {

    /**
     * Holds the last non-null object passed to setData; a null call leaves this and every child
     * view as they were.
     */
    var currentData: ZOrderHistorySnippetType1Data? = null
    /**
     * Fallback line count for info subtitles when the data gives none or Int.MIN_VALUE; it is also
     * passed to TruncatedTextRunnable.
     */
    private val defaultMaxLines = 2

    /** desc: Container for title info **/
    private val titleContainer: LinearLayout
    private val image: ZRoundedImageView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val tagView: ZTag

    /** desc: Container for status info **/
    private val statusContainer: LinearLayout
    private val itemsBottomTitle: ZTextView
    private val ratingBar: RatingSnippetItem
    private val itemsBottomImage: ZRoundedImageView
    private val rightButton: ZButton

    private val internalContainer: LinearLayout

    /** desc: Container for text data **/
    private val infoContainer: LinearLayout

    private val separatorBottom: View
    private val separatorTop: View

    /**
     * Lazily read strings handed to TruncatedTextRunnable for each info subtitle, resolved on
     * first use.
     */
    private val delimiter : String by lazy { resources.getString(R.string.expandable_text_delimiter) }
    private val tailText: String by lazy { resources.getString(R.string.read_more) }

    /**
     * Default radius for the border outline drawn in setDataToInternalContainer, read once at
     * construction.
     */
    private val cornerRadius = resources.getDimension(R.dimen.sushi_corner_radius)

    init {
        // Inflates the children into this card, so every findViewById below must come after this
        // call.
        View.inflate(context, R.layout.order_history_type1_layout, this)

        /** standard card snippet initialisation **/
        setStateListAnimator(
            AnimatorInflater.loadStateListAnimator(
                context,
                R.animator.scale_animator
            )
        )
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        // Starting elevation only; setData overwrites it from elevationRequired on each bind.
        val elevation = resources.getDimension(R.dimen.elevation_micro)
        cardElevation = elevation

        resources.getDimensionPixelSize(R.dimen.size_37)
        resources.getDimension(R.dimen.sushi_tag_extra_rounded_corner_radius)

        titleContainer = findViewById<LinearLayout>(R.id.titleContainer)
        image = findViewById(R.id.image)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        tagView = findViewById(R.id.tag1)

        statusContainer = findViewById(R.id.statusContainer)
        itemsBottomTitle = findViewById(R.id.itemsBottomTitle)
        itemsBottomImage = findViewById(R.id.itemsBottomImage)
        rightButton = findViewById(R.id.rightButton)
        infoContainer = findViewById(R.id.infoContainer)
        separatorBottom = findViewById(R.id.separator2)
        separatorTop = findViewById(R.id.separator1)
        internalContainer = findViewById(R.id.internalContainer)
        ratingBar = findViewById(R.id.rating_bar)

        // Each handler gets this view, so it is set once and never replaced when new data is
        // bound.
        this.setOnClickListener(SnippetClickDispatcher3(5, this))
        statusContainer.setOnClickListener(StatusClickDispatcher(7, this))
        titleContainer.setOnLongClickListener(OrderHistoryLongClickListener(this))
    }

    /**
     * Rebuilds the info rows from scratch on every bind and shows them, with the bottom separator,
     * only when data.infoContainer is non-null.
     */
    private fun setDataToInfoContainer(data: ZOrderHistorySnippetType1Data) {
        (data.infoContainer).apply {
            if (this != null) {
                infoContainer.visibility = View.VISIBLE
                separatorBottom.visibility = View.VISIBLE
                // With a border the separator gets the small femto inset so it reaches close to
                // the outline; without one it uses the page-side inset.
                if (data.enableBorder){
                    separatorBottom.setMarginsDefaults(
                        start = R.dimen.sushi_spacing_femto,
                        end = R.dimen.sushi_spacing_femto
                    )
                } else {
                    separatorBottom.setMarginsDefaults(
                        start = R.dimen.sushi_spacing_page_side,
                        end = R.dimen.sushi_spacing_page_side
                    )
                }
                // Clearing first stops rows from piling up when the same view is bound again.
                infoContainer.removeAllViews()
                this.textContainers?.forEachIndexed { index, text ->
                    val view = LayoutInflater.from(context).inflate(R.layout.order_history_type1_container_info_item, infoContainer, false)
                    view.findViewById<ZTextView>(R.id.textContainerTitle).bindTextDataDefaults(text.titleData)
                    view.findViewById<ZTruncatedTextView>(R.id.textContainerSubtitle).apply {
                        try {
                            // Line limit from the data, with null or Int.MIN_VALUE falling back to
                            // defaultMaxLines; for example, maxLines 4 stays 4 and a missing value
                            // gives 2.
                            maxLines = let {
                                val dataMax = text.subtitleData?.maxLines
                                if (dataMax == null || dataMax == Int.MIN_VALUE) {
                                    return@let defaultMaxLines
                                }
                                dataMax
                            }
                            bindTextDataDefaults(text.subtitleData)
                            // Posting queues the truncation on the UI thread to run after this
                            // bind returns, so it acts on the text once it is laid out.
                            post(
                                TruncatedTextRunnable(
                                    this,
                                    text.subtitleData,
                                    R.font.okra_regular,
                                    true,
                                    6,
                                    delimiter,
                                    tailText,
                                    R.color.sushi_black,
                                    defaultMaxLines
                                )
                            )
                        } catch (e: Exception) {
                            // If anything above throws, the error is logged and the subtitle is
                            // bound again with the same line limit but without the truncation
                            // runnable.
                            ResourceUtils.logException(e)
                            maxLines = let {
                                val dataMax = text.subtitleData?.maxLines
                                if (dataMax == null || dataMax == Int.MIN_VALUE) {
                                    return@let defaultMaxLines
                                }
                                dataMax
                            }
                            bindTextDataDefaults(text.subtitleData)
                        }
                    }
                    view.findViewById<ImageView>(R.id.textContainerImage).bindImageVisibility(text.imageData)
                    infoContainer.addView(view)
                    // The first row keeps its inflated margins, and each later row gets a top
                    // margin, so spacing appears only between rows.
                    if (index == 0)
                        return@forEachIndexed
                    view.setMarginsDefaults(top = R.dimen.size18)
                }
            } else {
                infoContainer.visibility = View.GONE
                separatorBottom.visibility = View.GONE
            }
        }
    }

    /**
     * With enableBorder a transparent-filled outline is drawn, with all eight radius entries set
     * to the same default radius; otherwise the background is cleared so an outline from an
     * earlier bind does not remain.
     */
    private fun setDataToInternalContainer(data: ZOrderHistorySnippetType1Data) {

        if (data.enableBorder){
            internalContainer.setBackgroundWithStroke(
            resources.getColor(R.color.color_transparent),
                cornerRadii = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                ),
                strokeColor = resources.getColor(R.color.sushi_grey_200),
                strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
            )
        } else {
            internalContainer.background = null
        }
    }

    /**
     * The footer is visible whenever statusContainer is non-null, but it gets a colored, stroked
     * background only when backgroundColor resolves to a color.
     */
    private fun setDataToStatusContainer(data: ZOrderHistorySnippetType1Data) {
        data.statusContainer?.apply {
            statusContainer.visibility = View.VISIBLE
            itemsBottomImage.bindZImageVisibility(imageData)
            itemsBottomTitle.bindTextDataDefaults(bottomTitle)
            ratingBar.setRatingSnippetItemWithVisibility(ratingSnippetData)
            // This writes the icon size into the button data object itself before binding, so that
            // object keeps the new size.
            buttonData?.prefixIcon?.size = resources.getDimensionPixelSize(R.dimen.sushi_textsize_400)
            ZButton.bindButtonData(rightButton, buttonData)

            context.getColorFromData(backgroundColor)?.let { bgColor: Int ->
                val cornerRad : Float = data.cornerRadius?.toPixelsSystem()?.toFloat()
                    ?: resources.getDimension(R.dimen.sushi_corner_radius)
                // A colored footer hides the bottom separator, overriding the VISIBLE set earlier
                // by setDataToInfoContainer.
                separatorBottom.visibility = View.GONE

                val color = (
                    context.getColorFromData(backgroundColor) ?: ColorUtils.getColor(
                        context,
                        R.color.color_transparent
                    )
                    )
                // The first four radius entries are zero and the last four take cornerRad; for
                // example, with no cornerRadius in the data every one of the last four is the
                // default corner dimension.
                val cornerRadius = floatArrayOf(
                    0f, 0f, 0f, 0f, cornerRad, cornerRad,
                    cornerRad, cornerRad
                )
                statusContainer.setBackgroundWithStroke(
                    color,
                    cornerRadius,
                    context.getColorFromData(strokeColor)
                        ?: resources.getColor(R.color.sushi_white),
                    resources.getDimensionPixelOffset(
                        R.dimen.dimen_2,
                    ),
                   )
            } ?: run {
                // With no usable color the separator is shown and any earlier background is
                // removed; this also shows the separator when the info section was absent.
                separatorBottom.visibility = View.VISIBLE
                statusContainer.background = null
            }
        } ?: run {
            // The whole footer is hidden, and the separator is left as setDataToInfoContainer set
            // it.
            statusContainer.visibility = View.GONE
            statusContainer.background = null
        }

    }

    /**
     * The title row and top separator appear only for a non-null titleContainer, and the image
     * only when imageData is present.
     */
    private fun setDataToTitleContainer(data: ZOrderHistorySnippetType1Data) {
        data.titleContainer?.apply {
            titleContainer.visibility = View.VISIBLE
            separatorTop.visibility = View.VISIBLE
            title.bindTextDataDefaults(titleData)
            subtitle.bindTextDataDefaults(subtitleData)
            tagView.setZTagDataWithVisibility(tagData)
            imageData?.apply {
                image.visibility = View.VISIBLE
                image.bindImage(this)
                image.setImageSize(this)
                // The circular radius is half of the image's layout height, read after
                // setImageSize has run for this data.
                setCornerRadiusByType(data =  this, zRoundedImageView = image,
                    defaultCornerRadius = resources.getDimension(R.dimen.size_6),
                    roundedCornerRadius = resources.getDimension(R.dimen.sushi_spacing_mini),
                    circularCornerRadius = image.layoutParams.height / 2f,
                    rectangularCornerRadius = resources.getDimension(R.dimen.size_6)
                )
            } ?: kotlin.run {
                image.visibility = View.GONE
            }
        } ?: run {
            titleContainer.visibility = View.GONE
            separatorTop.visibility = View.GONE
        }


    }

    /**
     * Callbacks for a card tap, a long press on the title and a status tap, each receiving
     * possibly null data.
     */
    interface Interaction {
        fun onCardClicked(it: ZOrderHistorySnippetType1Data?)
        fun onTitleLongClicked(it: ZOrderHistorySnippetType1Data?)
        fun onStatusClicked(it: ZOrderHistorySnippetType1Data?)
    }

    /**
     * The sections are bound after the card-level settings, and the status section must follow the
     * info section because both write separatorBottom.
     */
    override fun setData(data: ZOrderHistorySnippetType1Data?) {
        data?.apply {
            currentData = data
            val cornerRad : Float = cornerRadius?.toPixelsSystem()?.toFloat()
                ?: resources.getDimension(R.dimen.sushi_corner_radius)
            setRadius(cornerRad)
            currentData?.apply {
                // The card is clickable only when there is a click action; the listener from init
                // stays attached either way.
                this@OrderHistorySnippetType1.isClickable = clickAction != null
            }
            // When elevationRequired is false the card is drawn flat at 0f.
            cardElevation = if (elevationRequired) resources.getDimension(R.dimen.elevation_micro) else 0f

            setDataToInternalContainer(data)
            setDataToTitleContainer(data)
            setDataToInfoContainer(data)
            setDataToStatusContainer(data)
        }
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
