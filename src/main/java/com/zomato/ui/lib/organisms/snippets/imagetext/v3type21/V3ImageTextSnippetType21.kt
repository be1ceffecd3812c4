/*
 * Shows a card with an image, title, subtitles, rating, tag and quantity stepper, filled from
 * V3ImageTextSnippetDataType21 by setData. The constructor inflates the layout, caches the child
 * views, and sends card clicks and stepper taps (through StepperListener) to Interaction. Those
 * handlers read the data and interaction fields when tapped, so they always use whatever setData
 * stored last. setData may run again on the same view, so each bind shows or hides the optional
 * parts and enables or disables the stepper.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type21

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem

import unnamed.DataBindable
import unnamed.TrackingEventSender
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindStepper
import unnamed.dpToPxSystem
import unnamed.getColorFromData
import unnamed.getItemOrNull
import unnamed.getPixelOffset
import unnamed.setImageSaturation
import unnamed.setShapeBackgroundDefault

class V3ImageTextSnippetType21 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<V3ImageTextSnippetDataType21> {

    private val image: ZRoundedImageView
    private val leftImageIcon: ZRoundedImageView
    private val title: ZTextView
    private val ratingSnippet: RatingSnippetItem
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val stepper: ZStepper
    private val itemTag: ZTag
    private val rootContainer: ConstraintLayout
    private val imageFrame: FrameLayout

    /**
     * Public JVM field read by StepperListener and the card click; setData stores it even when
     * null.
     */
    @JvmField
    var data: V3ImageTextSnippetDataType21? = null

    /**
     * When null, callbacks are skipped, but the card click is still tracked.
     */
    var interaction: Interaction? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.v3_image_text_snippet_type_21, this)
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        image = findViewById(R.id.image)
        leftImageIcon = findViewById(R.id.leftImageIcon)
        title = findViewById(R.id.title)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        stepper = findViewById(R.id.stepper)
        itemTag = findViewById(R.id.itemTag)
        rootContainer = findViewById(R.id.rootContainerView)
        imageFrame = findViewById(R.id.imageFrame)

        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)

        // Enabled by default; setData turns it off for inactive items and back on otherwise.
        stepper.activateStepper()
        stepper.setStepperInterface(StepperListener(this))

        // A tap anywhere on the card acts as an add with shouldOpen true, the same call the
        // stepper's add button makes.
        setOnClickListener {
            interaction?.onAdd(data, true)
            TrackingEventSender.trackClick(data)
        }
    }

    companion object {
        /**
         * Index into the border color list, so the frame stroke uses the first color.
         */
        private const val DEFAULT_VALUE = 0
    }

    override fun setData(data: V3ImageTextSnippetDataType21?) {
        this.data = data

        // A null bind stops here, leaving every view with its previous content.
        val safeData = data ?: return

        bindImageVisibility(image, safeData.imageData, 1f)
        // Each value falls back to a resource when the data lacks it: transparent fill,
        // sushi_grey_200 stroke and dimen_point_five width; a border width from the data is
        // converted from dp to pixels.
        imageFrame.setShapeBackgroundDefault(
            bgColor = context.getColorFromData(safeData.imageData?.bgColor) ?: resources.getColor(R.color.color_transparent),
            cornerRadius = context.getPixelOffset(R.dimen.dimen_10),
            strokeColor = context.getColorFromData(safeData.imageData?.border?.colors?.let { getItemOrNull(DEFAULT_VALUE, it) })
                ?: resources.getColor(R.color.sushi_grey_200),
            strokeWidth = safeData.imageData?.border?.width?.dpToPxSystem()
                ?: resources.getDimensionPixelSize(R.dimen.dimen_point_five)
        )
        image.cornerRadius = context.getPixelOffset(R.dimen.dimen_10).toFloat()

        bindImageVisibility(leftImageIcon, safeData.topLeftImage, null)

        title.bindMarkdownTextDefaults(
            ZTextData.create(
                35,
                safeData.titleData,
                textColor = R.color.sushi_black
            )
        )

        subtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                33,
                safeData.subtitleData,
                textColor = R.color.sushi_black
            ))

        val stepperData = ZStepperData.getFromNetworkData(safeData.stepper)
        stepper.bindStepper(stepperData)

        // Hidden when there is no rating, so a rebound view drops an earlier rating.
        safeData.ratingData?.let {
            ratingSnippet.visibility = View.VISIBLE
            ratingSnippet.setRatingSnippetItem(it)
        } ?: run {
            ratingSnippet.visibility = View.GONE
        }

        // Inactive items get a fully desaturated image and a deactivated stepper with its click
        // listener cleared; the else branch restores full saturation and rewires StepperListener.
        if (data?.isInactive == true) {
            image.setImageSaturation(0f)
            stepper.deactivateStepper()
            stepper.setOnClickListener(null)
        } else {
            image.setImageSaturation(1f)
            stepper.activateStepper()
            stepper.setStepperInterface(StepperListener(this))
        }

        subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(
                21,
                data?.subtitle2Data,
                textColor = R.color.sushi_grey_500
            )
        )

        ZTag.bindTag(itemTag, data?.itemTag, R.color.sushi_orange_200, R.color.sushi_white)

        // Int.MIN_VALUE leaves the container height untouched
        val maxContainerHeight = data?.maxContainerHeight
        if (maxContainerHeight != Int.MIN_VALUE) {
            val containerParams = rootContainer.layoutParams
            // A null height only reassigns the unchanged params. A different height is applied:
            // for example, 200 against a current WRAP_CONTENT (-2) sets the height to 200. An
            // equal height skips the update.
            if (maxContainerHeight == null || containerParams.height != maxContainerHeight) {
                maxContainerHeight?.let { containerParams.height = it }
                rootContainer.layoutParams = containerParams
            }
        }
    }

    /**
     * The card click and the stepper add button call onAdd, and the stepper remove button calls
     * onDecrease; each receives the snippet's current data.
     */
    interface Interaction {
        fun onIncrease(data: V3ImageTextSnippetDataType21?)
        fun onDecrease(data: V3ImageTextSnippetDataType21?)
        fun onAdd(data: V3ImageTextSnippetDataType21?, shouldOpen: Boolean)
    }
}
