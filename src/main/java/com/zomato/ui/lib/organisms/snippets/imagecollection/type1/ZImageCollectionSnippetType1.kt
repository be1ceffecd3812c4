/*
 * Lays out up to five image tiles: one left tile, plus a right block with a top row and a bottom
 * row of two tiles each. The init block inflates the layout, finds the containers and the two
 * guidelines, and gives each tile a tracked click listener that reads its image lazily from the
 * data field. setData stores the data, hides each tile whose data is null, and fills the rest
 * through bindContainer. It then moves the horizontal guideline and sets the top-left margins,
 * depending on whether any bottom tile is visible.
 */
package com.zomato.ui.lib.organisms.snippets.imagecollection.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.razorpay.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ActionClickListener4
import unnamed.ClickActionListener4
import unnamed.ClickRouter5
import unnamed.DataBindable
import unnamed.ImageCollectionInteractionListener
import unnamed.ImageCollectionImageProvider
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getPixelOffset
import unnamed.setBottomRoundedOutline
import unnamed.setMarginsDefaultsNullable
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

/**
 * The interaction can be passed in at construction or set later; the bottom-left and bottom-right
 * clicks call its onImageClick, and do nothing while it is null.
 */
class ZImageCollectionSnippetType1
@JvmOverloads
constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageCollectionInteractionListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageCollectionSnippetType1Data> {

    companion object {
        @JvmField
        val DEFAULT_STYLE: Int = 0
    }

    // Resolved once at construction and reused for the top-left container's margins on every bind.
    private val microSpacing: Int = getPixelOffset(context, com.calvizo.storeob.R.dimen.sushi_spacing_micro)

    // Serves two purposes: it is the vertical guideline's fallback when widthRatio is null, and
    // the horizontal guideline's position whenever a bottom tile is shown.
    private val guidelinePercent: Float = 0.5f // Default 1/2

    private val leftContainer: ConstraintLayout
    private val topLeftContainer: ConstraintLayout
    private val bottomLeftContainer: ConstraintLayout
    private val topRightContainer: ConstraintLayout
    private val bottomRightContainer: ConstraintLayout

    private val verticalGuideline: Guideline
    private val horizontalGuideline: Guideline

    // The click lambdas read this field at click time, not at init, so a click always sees the
    // most recently bound data, or null before the first setData.
    internal var data: ImageCollectionSnippetType1Data? = null

    init {
        // Inflating into this view must come before the findViewById calls below, because they
        // look inside the inflated layout.
        LayoutInflater.from(getContext()).inflate(
            com.calvizo.storeob.R.layout.layout_image_text_collection_type_1,
            this
        )
        // Full parent width, with height set by the tiles.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Each tile is found once here, and the same instances are bound and shown or hidden on
        // every setData.
        leftContainer = findViewById(com.calvizo.storeob.R.id.left_container)
        topLeftContainer = findViewById(com.calvizo.storeob.R.id.top_left_container)
        bottomLeftContainer = findViewById(com.calvizo.storeob.R.id.bottom_left_container)
        topRightContainer = findViewById(com.calvizo.storeob.R.id.top_right_container)
        bottomRightContainer = findViewById(com.calvizo.storeob.R.id.bottom_right_container)

        verticalGuideline = findViewById(com.calvizo.storeob.R.id.vertical_guideline)
        horizontalGuideline = findViewById(com.calvizo.storeob.R.id.horizontal_guideline)

        // 1. Left Container Click (Tracked)
        setTrackedClickListenerLazy(
            ActionClickListener4(3, this),
            leftContainer,
            { data?.leftContainerData?.containerData?.imageData }
        )

        // 2. Top-Left Container Click (Tracked)
        setTrackedClickListenerLazy(
            ClickActionListener4(5, this),
            topLeftContainer,
            ImageCollectionImageProvider(this)
        )

        // 3. Bottom-Left Container Click (Tracked)
        setTrackedClickListenerLazy(
            View.OnClickListener { interaction?.onImageClick(data?.rightContainerData?.bottomContainerData?.container1Data?.imageData?.clickAction) },
            bottomLeftContainer,
            { data?.rightContainerData?.bottomContainerData?.container1Data?.imageData }
        )

        // 4. Top-Right Container Click (Tracked)
        setTrackedClickListenerLazy(
            ClickRouter5(2, this),
            topRightContainer,
            { data?.rightContainerData?.topContainerData?.container2Data?.imageData }
        )

        // 5. Bottom-Right Container Click (Tracked)
        setTrackedClickListenerLazy(
            View.OnClickListener { interaction?.onImageClick(data?.rightContainerData?.bottomContainerData?.container2Data?.imageData?.clickAction) },
            bottomRightContainer,
            { data?.rightContainerData?.bottomContainerData?.container2Data?.imageData }
        )
    }

    // Fills one tile: a white markdown title, the image (shown or hidden by bindImageVisibility),
    // and a bottom-rounded outline.
    private fun bindContainer(container: ConstraintLayout, data: ContainerData) {
        container.findViewById<ZTextView>(R.id.title).bindMarkdownTextDefaults(
            ZTextData.create(
                42,
                data.titleData,
                colorId = com.calvizo.storeob.R.color.sushi_white
            )
        )

        container.findViewById<ImageView>(R.id.image).bindImageVisibility(data.imageData, null)

        // A radius from the data goes through toPixelsSystem; if it is null, the
        // sushi_spacing_extra dimension is used, which getDimension already returns in pixels.
        val cornerRadius =
            data.cornerRadius?.toPixelsSystem()
                ?: context.resources.getDimension(com.calvizo.storeob.R.dimen.sushi_spacing_extra)
        setBottomRoundedOutline(cornerRadius, 0, container)
    }

    // Each of the five tiles follows the same rule: VISIBLE and bound when its data is non-null,
    // GONE otherwise.
    override fun setData(data: ImageCollectionSnippetType1Data?) {
        this.data = data
        // On null, the field is cleared first, so clicks read null, but the views keep the
        // visibility and content from the previous bind.
        val item = data ?: return

        // For example, a widthRatio of 0.6 sets the vertical guideline to 0.6 of the width, and a
        // null ratio gives 0.5, an even split.
        val targetWidthRatio = item.widthRatio ?: guidelinePercent
        verticalGuideline.setGuidelinePercent(targetWidthRatio)

        // Left Container
        if (item.leftContainerData?.containerData != null) {
            leftContainer.visibility = View.VISIBLE
            bindContainer(leftContainer, item.leftContainerData.containerData)
        } else {
            leftContainer.visibility = View.GONE
        }

        // Top Left Container
        if (item.rightContainerData?.topContainerData?.container1Data != null) {
            topLeftContainer.visibility = View.VISIBLE
            bindContainer(
                topLeftContainer,
                item.rightContainerData.topContainerData.container1Data
            )
        } else {
            topLeftContainer.visibility = View.GONE
        }

        // Top Right Container
        if (item.rightContainerData?.topContainerData?.container2Data != null) {
            topRightContainer.visibility = View.VISIBLE
            bindContainer(
                topRightContainer,
                item.rightContainerData.topContainerData.container2Data
            )
        } else {
            topRightContainer.visibility = View.GONE
        }

        // Bottom Left Container
        if (item.rightContainerData?.bottomContainerData?.container1Data != null) {
            // The bottom-left tile binds bottomContainerData.container1Data, the same path its
            // click listener reads.
            bottomLeftContainer.visibility = View.VISIBLE
            bindContainer(
                bottomLeftContainer,
                item.rightContainerData.bottomContainerData.container1Data
            )
        } else {
            bottomLeftContainer.visibility = View.GONE
        }

        // Bottom Right Container
        if (item.rightContainerData?.bottomContainerData?.container2Data != null) {
            bottomRightContainer.visibility = View.VISIBLE
            bindContainer(
                bottomRightContainer,
                item.rightContainerData.bottomContainerData.container2Data
            )
        } else {
            bottomRightContainer.visibility = View.GONE
        }

        // Reads the visibility just set above, so these checks must stay after the five tile
        // blocks.
        val bottomVisible =
            bottomLeftContainer.visibility == View.VISIBLE || bottomRightContainer.visibility == View.VISIBLE

        if (bottomVisible) {
            // With a bottom tile shown, the horizontal guideline sits at 0.5 and the top-left
            // container gets microSpacing as its last margin argument as well.
            horizontalGuideline.setGuidelinePercent(guidelinePercent)
            topLeftContainer.setMarginsDefaultsNullable(
                microSpacing,
                null,
                null,
                microSpacing
            )
        } else {
            // At 1f the horizontal guideline moves to the bottom edge, so the top row takes the
            // full height, and the last margin argument drops to 0.
            horizontalGuideline.setGuidelinePercent(1f)
            topLeftContainer.setMarginsDefaultsNullable(microSpacing, null, null, 0)
        }
    }
}
