/*
 * Shows a rounded, elevated card that binds an ImageTextSnippetType65Data into a media image with
 * corner tags, image-bottom items, a top title, rating and button, a list of info rows and a
 * bottom text-and-button area. Construction inflates the layout into this view and resolves every
 * child before init styles the card and attaches the root and bottom-button click handlers.
 * setData is the single binding entry point: it stores the data in currentData and then rebinds
 * every section top to bottom, so a reused view is fully overwritten. The top button's click
 * handler reads currentData through TopButtonDataProvider when it runs, so it always sees the
 * latest bound data. Info rows are inflated on demand and kept, then hidden or reused on later
 * binds.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView

import unnamed.ActionClickListener6
import unnamed.ClickDispatcher10
import unnamed.DataBindable
import unnamed.SnippetClickListener
import unnamed.getItemOrNull
import unnamed.bindImageDataDefaults
import unnamed.setImageSizeAspect
import unnamed.getPixelOffset
import unnamed.getColorCompat
import unnamed.getScreenWidthPixels
import unnamed.getColorFromData
import unnamed.toPixelsSystem
import unnamed.setShapeBackgroundDefault
import unnamed.bindTextData
import unnamed.setImageAspectHeight
import unnamed.bindImageVisibility
import unnamed.bindZImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.setTrackedClickListenerLazy
import unnamed.setTopRoundedOutline
import unnamed.setBackgroundRounded
import unnamed.setOutlineShadowColors

class ZV2ImageTextSnippetType65 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    interactionListener: InteractionListener? = null,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
    DataBindable<ImageTextSnippetType65Data> {

    /**
     * Written first in setData and read later, when the top button is clicked, through
     * TopButtonDataProvider, so clicks act on the data bound most recently rather than on data
     * captured earlier.
     */
    var currentData: ImageTextSnippetType65Data? = null
    val interaction: InteractionListener? = interactionListener

    /**
     * Fallback corner radius for the bottom-left tag when its data gives no cornerRadius.
     */
    private val defaultCornerRadius = context.getPixelOffset(R.dimen.dimen_12)

    private val strokeWidth = context.getPixelOffset(R.dimen.dimen_point_five)

    /**
     * Fallback border colour for the bottom-left tag; defaultTagColor below is the fallback fill.
     */
    private val defaultBorderColor = context.getColorCompat(R.color.sushi_grey_100)

    private val defaultTagColor = context.getColorCompat(R.color.sushi_white)

    /**
     * View.inflate with this as root attaches the layout here, and this initializer must stay
     * above the findViewById fields because property initializers run in order and the later
     * lookups need the inflated children.
     */
    private val firstBottomContainer =
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_65, this)
            .findViewById<ImageBottomContainerView>(R.id.bottomContainer1)

    private val secondBottomContainer =
        findViewById<ImageBottomContainerView>(R.id.bottomContainer2)

    val bottomButton = findViewById<ZButton>(R.id.bottom_container_button)

    private val bottomSubtitle1 = findViewById<ZTextView>(R.id.bottom_container_subtitle1)

    private val bottomSubtitle2 = findViewById<ZTextView>(R.id.bottom_container_subtitle2)

    private val bottomTitle = findViewById<ZTextView>(R.id.bottom_container_title1)

    private val bottomRightTag = findViewById<ZImageTagView>(R.id.bottom_right_tag)

    private val bottomLeftItemContainer =
        findViewById<LinearLayout>(R.id.image_bottom_left_item_container)

    private val imageContainer = findViewById<ConstraintLayout>(R.id.image_container)

    private val infoItemsContainer = findViewById<LinearLayout>(R.id.info_items_container)

    val mediaImage = findViewById<ZRoundedImageView>(R.id.media_container_image)

    private val ratingItem = findViewById<RatingSnippetItem>(R.id.top_container_rating)

    private val textContainer = findViewById<LinearLayout>(R.id.text_container)

    private val topTitle = findViewById<ZTextView>(R.id.top_container_title)

    private val topButton = findViewById<ZButton>(R.id.top_container_button)

    private val topEndTag = findViewById<ZImageTagView>(R.id.top_end_tag)

    private val topLeadingTag = findViewById<ZImageTagView>(R.id.top_leading_tag)

    private val bottomTagContainer = findViewById<LinearLayout>(R.id.bottom_container_tag)

    private val bottomTagText = findViewById<ZTextView>(R.id.bottom_container_tag_text)

    private val bottomTagPrefixImage =
        findViewById<ZRoundedImageView>(R.id.bottom_container_tag_prefix_image)

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Callbacks for snippet actions and tag clicks; both pass the action and the bound data, and
     * either may be null.
     */
    interface InteractionListener {

        fun onImageTextSnippetType65Action(
            actionData: ActionItemData?,
            data: ImageTextSnippetType65Data?,
        )

        fun onTagClick(
            actionData: ActionItemData?,
            data: ImageTextSnippetType65Data?,
        )
    }

    /**
     * Runs after all property initializers, so mediaImage and bottomButton are already resolved
     * when they are styled and wired here.
     */
    init {
        orientation = VERTICAL
        stateListAnimator =
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        elevation =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini).toFloat()
        setOutlineShadowColors(
            this,
            context.getColorCompat(R.color.color_transparent),
            context.getColorCompat(R.color.sushi_grey_600),
        )
        setTopRoundedOutline(
            context.getPixelOffset(R.dimen.res_card_corner_radius), DEFAULT_VALUE,
            mediaImage,
        )
        setBackgroundRounded(
            context.getPixelOffset(R.dimen.res_card_corner_radius),
            context.getColorCompat(R.color.sushi_white),
            this,
        )
        clipChildren = false
        // The root and bottom-button listeners are attached once here, while the top button's
        // listener is attached again on every setData call.
        setOnClickListener(
            SnippetClickListener(
                this,
                1
            )
        )
        bottomButton.setOnClickListener(
            ActionClickListener6(
                6,
                this
            )
        )
    }

    /**
     * Every section is bound on each call, even when data is null, so nulls pass down to the bind
     * helpers instead of leaving values from a previous bind.
     */
    override fun setData(data: ImageTextSnippetType65Data?) {
        currentData = data
        mediaImage.bindImageDataDefaults(ZImageData.Companion.create(data?.mediaContainer?.imageData))

        // apply changes the tag object in place, so the defaults stay in currentData: the fill
        // falls back to white 500, the text to grey 900, and the border to the fill colour. The
        // following run is not a safe call, so it still runs with a null receiver and rebinds the
        // tag with null.
        data?.mediaContainer?.bottomTrailingTag?.apply {
            tagColorData = tagColorData ?: ColorData("white", "500")
            tagText?.color = tagText?.color ?: ColorData("grey", "900")
            borderColor = borderColor ?: tagColorData
        }.run {
            ZImageTagView.bindCenteredTagData(bottomRightTag, this)
            bottomRightTag.image?.setImageSizeAspect(
                this?.image,
                1F,
                R.dimen.dimen_12,
            )
            // Opacity is the inverse of transparency: 0.3 gives alpha 0.7, and a missing value
            // gives fully opaque 1.
            bottomRightTag.alpha = 1 - (this?.transparency?.toFloat() ?: 0F)
            bottomRightTag.applyTextStyle(32)
        }

        data?.mediaContainer?.topTrailingTag.run {
            ZImageTagView.bindCenteredTagData(topEndTag, this)
        }

        // Picks one layout. One or two items with vertical or unset orientation use the two
        // stacked containers. Any other non-empty list, for example three items or one horizontal
        // item, goes into a row sized to half the content width. An empty or missing list hides
        // all three.
        data?.mediaContainer?.imageTagBottomContainer.let { container ->
            when {
                !container?.items.isNullOrEmpty() && (container?.items?.size ?: 0) <= 2 &&
                        (container?.orientation == null || container?.orientation?.name == "VERTICAL") -> {
                    firstBottomContainer.visibility = View.VISIBLE
                    bottomLeftItemContainer.visibility = View.GONE
                    firstBottomContainer.setData(container?.items?.let { getItemOrNull(0, it) })
                    // The second stacked container shows only when a second item exists; with one
                    // item it is hidden so nothing from an earlier bind remains visible.
                    container?.items?.let { getItemOrNull(1, it) }.run {
                        if (this != null) {
                            secondBottomContainer.visibility = View.VISIBLE
                            secondBottomContainer.setData(container?.items?.let { getItemOrNull(1, it) })
                        } else {
                            secondBottomContainer.visibility = View.GONE
                        }
                    }
                }

                !container?.items.isNullOrEmpty() -> {
                    secondBottomContainer.visibility = View.GONE
                    firstBottomContainer.visibility = View.GONE
                    // Half the screen width after removing the base spacing on both sides: on a
                    // 1080px screen with 16px spacing this gives (1080 − 32) / 2 = 524.
                    val screenWidth =
                        (context.getScreenWidthPixels() - context.resources.getDimensionPixelSize(
                            R.dimen.sushi_spacing_base
                        ) * 2) / 2
                    bottomLeftItemContainer.layoutParams =
                        bottomLeftItemContainer.layoutParams.apply {
                            width = screenWidth
                        }
                    ImageBottomContainerView.Binder2.bindItems(
                        bottomLeftItemContainer,
                        container,
                        screenWidth
                    )
                }

                else -> {
                    firstBottomContainer.visibility = View.GONE
                    secondBottomContainer.visibility = View.GONE
                    bottomLeftItemContainer.visibility = View.GONE
                }
            }
        }
        // Shown with its own colours, radius and border only when a bottom-left tag exists;
        // otherwise the whole tag container is hidden.
        data?.mediaContainer?.bottomLeftTag?.run {
            bottomTagContainer.visibility = View.VISIBLE
            bottomTagText.bindTextData(
                ZTextData.create(10, tagText, colorRes = R.color.sushi_grey_700)
            )
            bottomTagPrefixImage.run {
                setImageAspectHeight(image, R.dimen.dimen_12)
                bindImageVisibility(this@run, image, null)
            }
            // Each tag style value falls back on its own to the defaults resolved at construction:
            // white fill, dimen_12 corners and grey 100 border.
            val bgColor = context.getColorFromData(tagColorData)
                ?: defaultTagColor
            val corRad = cornerRadius?.toPixelsSystem()?.toFloat() ?: defaultCornerRadius.toFloat()
            val tagBorderColor =
                context.getColorFromData(borderColor) ?: defaultBorderColor
            bottomTagContainer.setShapeBackgroundDefault(
                bgColor, corRad, tagBorderColor,
                strokeWidth
            )
        } ?: kotlin.run {
            bottomTagContainer.visibility = View.GONE
        }

        data?.mediaContainer?.topLeadingTag.run {
            ZImageTagView.bindCenteredTagData(topLeadingTag, this)
        }
        topTitle.bindMarkdownTextDefaults(data?.topContainer?.titleData)
        // An empty rating list is treated like a missing one, so the rating view is hidden in both
        // cases.
        data?.topContainer?.ratingSnippetItemData?.takeIf { it.isNotEmpty() }.run {
            if (this != null) {
                ratingItem.visibility = View.VISIBLE
                ratingItem.bindRatingData(null, this)
            } else {
                ratingItem.visibility = View.GONE
            }
        }
        topButton.setButtonData(data?.topContainer?.button)
        // The provider is read when the button is clicked rather than now, so the handler uses the
        // button data in currentData at that moment.
        setTrackedClickListenerLazy(
            ClickDispatcher10(3, this),
            topButton,
            TopButtonDataProvider(this),
        )

        // Rows are reused between binds and never removed. With 2 existing rows and 4 items, 2
        // rows are inflated and added. With 5 rows and 3 items, rows 4 and 3 are hidden and rows 0
        // to 2 are rebound.
        data?.middleContainer?.infoItems.run {
            if (isNullOrEmpty()) {
                infoItemsContainer.visibility = View.GONE
            } else {
                infoItemsContainer.visibility = View.VISIBLE
                if (size > infoItemsContainer.childCount) {
                    for (i in 0 until (size - infoItemsContainer.childCount)) {
                        // Inflated without a parent and then added, so each row gets the
                        // container's default layout params.
                        LayoutInflater.from(context).inflate(
                            R.layout.layout_v2_image_text_snippet_type_65_info_items,
                            null,
                            false,
                        ).let {
                            infoItemsContainer.addView(it)
                        }
                    }
                } else if (size < infoItemsContainer.childCount) {
                    for (i in infoItemsContainer.childCount - 1 downTo size) {
                        infoItemsContainer.getChildAt(i).visibility = View.GONE
                    }
                }
                // Each used row is set visible again because an earlier bind with fewer items may
                // have hidden it.
                forEachIndexed { index, item ->
                    infoItemsContainer.getChildAt(index).run {
                        findViewById<ImageView>(R.id.info_item_image).bindZImageVisibility(
                            item.leadingImage,
                            null,
                        )
                        findViewById<ZTextView>(R.id.info_item_title).bindMarkdownTextDefaults(
                            item.titleData
                        )
                        findViewById<ZTextView>(R.id.info_item_subtitle1).bindMarkdownTextDefaults(
                            item.subtitle1Data
                        )
                        findViewById<ZTextView>(R.id.info_item_subtitle2).bindMarkdownTextDefaults(
                            item.subtitle2Data
                        )
                        findViewById<ZTextView>(R.id.info_item_subtitle3).bindMarkdownTextDefaults(
                            item.subtitle3Data
                        )
                        visibility = View.VISIBLE
                    }
                }
                // A provided maxContainerHeight caps the list height; without one the container
                // wraps its rows.
                infoItemsContainer.layoutParams = infoItemsContainer.layoutParams.apply {
                    height = data?.middleContainer?.maxContainerHeight
                        ?: ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }

        bottomTitle.bindMarkdownTextDefaults(data?.bottomContainer?.titleData)
        bottomSubtitle1.bindMarkdownTextDefaults(data?.bottomContainer?.subtitle1Data)
        bottomSubtitle2.bindMarkdownTextDefaults(data?.bottomContainer?.subtitle2Data)
        bottomButton.setButtonData(data?.bottomContainer?.endButtonData)
        // The minimum sizes are applied after the button data on every bind, so the button keeps
        // at least these sizes.
        bottomButton.minWidth = bottomButton.context.getPixelOffset(R.dimen.size_96)
        bottomButton.minHeight = bottomButton.context.getPixelOffset(R.dimen.size_32)
    }
}
