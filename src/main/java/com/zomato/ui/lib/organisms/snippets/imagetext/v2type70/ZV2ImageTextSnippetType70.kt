/*
 * A rounded card that binds ColoredSnippetData to an inflated layout of titles, subtitles, tags,
 * rating, stepper and an image. The init block looks up the child views, sets default rounded
 * outlines and creates one ImageLoadCallback. setData stores the data in currentData, resets the
 * child views, loads the image along a path chosen by API level, and applies the corner radius,
 * background colour and stepper binding. gradientView, image and bottomGradientView are public so
 * ImageLoadCallback can change them when the bitmap arrives. That callback reads currentData, so
 * setData assigns it before it starts the load.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type70

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.MetadataInterfaceInteraction
import com.zomato.ui.atomiclib.data.stepper.ZStepperData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.ZMenuRating
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.setImageContainerBorder

import unnamed.ColoredSnippetData
import unnamed.DataBindable
import com.bumptech.glide.Glide
import com.zomato.ui.atomiclib.data.IconData
import unnamed.ImageLoadHelper
import unnamed.ImageViewDrawableTarget
import unnamed.SnippetHelper
import unnamed.StepperHelper
import unnamed.ToggleListener
import unnamed.bindIconData
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.getColorFromData
import unnamed.getGravityFromString
import unnamed.getPixelOffset
import unnamed.isNonZero
import unnamed.resolveThemeColor
import unnamed.setBackgroundRounded
import unnamed.setBottomRoundedOutline
import unnamed.setCircleBackground
import unnamed.setTopRoundedOutline
import unnamed.toPixelsSystem

class ZV2ImageTextSnippetType70 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0, val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ColoredSnippetData> {
    /**
     * Holds the last non-null data given to setData and stays null until the first bind.
     * ImageLoadCallback reads shouldShowGradient and dimensions from it.
     */
    var currentData: ColoredSnippetData? = null
    var helper: SnippetHelper? = null
    /**
     * Created once in init and handed to every load on the ImageLoadHelper path.
     */
    private var imageLoadCallback: ImageLoadCallback? = null
    /**
     * Pixel size of sushi_spacing_base. It is the default radius for the bottom outlines and the
     * fixed radius for topTitle's top outline.
     */
    val dp12 = context.getPixelOffset(R.dimen.sushi_spacing_base)
    val stepperHelper: StepperHelper

    /**
     * Combines toggle and metadata callbacks. The same object goes to stepperHelper.bind and to
     * onMetdataInterfaceItemViewed.
     */
    interface Interaction : ToggleListener, MetadataInterfaceInteraction

    /**
     * Resolved once at construction: three white colours, then theme colours 500, 500 and 400. The
     * same instance is passed three times to stepperHelper.bind.
     */
    private val stepperColors =
        ZStepperV2.ColorConfig(
            context.resources.getColor(R.color.sushi_white), context.resources.getColor(R.color
                .sushi_white), context.resources.getColor(R.color.sushi_white),
            resolveThemeColor(
                context,
                R.attr.themeColor500
            ), resolveThemeColor(context, R.attr.themeColor500), resolveThemeColor(
                context,
                R.attr.themeColor400
            )
        )

    private val addedView: ZTextView
    private val ratingMenu: ZMenuRating
    private val ratingCount: ZTextView
    private val stepper: ZStepper
    /**
     * Public so ImageLoadCallback can hide it once a bitmap loads.
     */
    val gradientView: View
    val image: ZRoundedImageView
    private val imageTag: ZImageTagView
    private val topImageTag: ZImageTagView
    private val topTag: ZTag
    private val ratingContainer: LinearLayout
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val subtitle4: ZTextView
    private val subtitle5: ZTextView
    private val subtitle6: ZTextView
    private val topTitle: ZTextView
    private val textTagsContainer: FlexboxLayout
    private val title: ZTextView
    private val titleBgGradient: FrameLayout
    /**
     * Public because ImageLoadCallback shows or hides it and colours it from data or from the
     * bitmap palette.
     */
    val bottomGradientView: View
    private val ratingSnippet: RatingSnippetItem
    private val topRightAction: ZButton
    private val topRightActionContainer: LinearLayout
    private val iftvEnd:ZIconFontTextView
    private val subtitle2AndStepperContainer:LinearLayout
    private val topLeftImage:ZRoundedImageView
    private val topLeftImageContainer:CardView

    companion object {
        /**
         * Passed as the second argument of every outline call and used as extraPadding in setData.
         */
        const val ZERO_VALUE = 0
    }

    init {
        // Attaching to this view makes the layout's views its children, so every findViewById
        // below must run after this call.
        LayoutInflater.from(context).inflate(
            R.layout.layout_v2_image_text_snippet_type_70, this, true
        )
        stepperHelper = StepperHelper(this)
        addedView = findViewById(R.id.added_view)
        ratingMenu = findViewById(R.id.dish_rating_average)
        ratingCount = findViewById(R.id.dish_rating_count)
        stepper = findViewById(R.id.dish_stepper)
        gradientView = findViewById(R.id.gradient_view)
        image = findViewById(R.id.image)
        imageTag = findViewById(R.id.image_tag)
        topImageTag = findViewById(R.id.top_image_tag)
        topTag = findViewById(R.id.top_tag)
        ratingContainer = findViewById(R.id.rating_container)
        subtitle1 = findViewById(R.id.subtile1)
        subtitle2 = findViewById(R.id.subtile2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle5 = findViewById(R.id.subtitle5)
        subtitle6 = findViewById(R.id.subtitle6)
        topTitle = findViewById(R.id.topTitle)
        textTagsContainer = findViewById(R.id.text_tags_container)
        title = findViewById(R.id.title)
        titleBgGradient = findViewById(R.id.title_bg_gradient)
        bottomGradientView = findViewById(R.id.bottom_gradient_view)
        ratingSnippet = findViewById(R.id.rating_snippet)
        topRightAction = findViewById(R.id.top_right_action)
        topRightActionContainer = findViewById(R.id.top_right_action_container)
        iftvEnd = findViewById(R.id.iftv_end)
        subtitle2AndStepperContainer = findViewById(R.id.subtitle2_and_stepper_container)
        topLeftImage = findViewById(R.id.top_left_image)
        topLeftImageContainer = findViewById(R.id.top_left_image_container)
        // A tap on the card itself does nothing.
        setOnClickListener { }
        // Gives the top-right action container a white circular background with a small stroke.
        topRightActionContainer.setCircleBackground(
            ContextCompat.getColor(context, R.color.sushi_white),
            ContextCompat.getColor(
                context, R.color
                    .sushi_white
            ), resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
        // Lets children draw beyond this view's bounds.
        clipChildren = false
        // These dp12 outlines apply until setData replaces them with the data's corner radius.
        setBottomRoundedOutline(dp12.toFloat(), ZERO_VALUE, image)
        setBottomRoundedOutline(dp12.toFloat(), ZERO_VALUE, bottomGradientView)
        setBottomRoundedOutline(dp12.toFloat(), ZERO_VALUE, gradientView)
        // The field is still null during construction, so this always runs once: it clears the
        // image and creates the callback.
        if (imageLoadCallback == null) {
            image.setImageBitmap(null)
            imageLoadCallback = ImageLoadCallback(context, this)
        }

    }

    private fun setImageTagContainer(snippetData: ColoredSnippetData) {
    }

    /**
     * Reports a view each time the card attaches, as long as its data carries a tracking list and
     * an interaction exists. Re-attaching the card reports again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (currentData?.trackingDataList != null && interaction != null) {
            interaction.onMetdataInterfaceItemViewed(currentData)
        }
    }

    /**
     * Null data returns at once and keeps the previous binding. Non-null data resets every child
     * view here, so nothing from an earlier bind remains.
     */
    override fun setData(data: ColoredSnippetData?) {
        if (data == null) return
        currentData = data
        val titleType = null
        val gravity = titleType.getGravityFromString()
        title.setGravity(gravity)
        title.bindMarkdownTextDefaults(null)
        val subtitle1Type = null
        val subtitle1Gravity = subtitle1Type.getGravityFromString()
        subtitle1.setGravity(subtitle1Gravity)
        subtitle1.bindTextDataDefaults(null)
        subtitle2.bindMarkdownTextDefaults(null)
        // Spacing between subtitle2's text and its compound drawables; subtitle6 below gets the
        // same value.
        val subtitle2ImagePadding = context.getPixelOffset(R.dimen.dimen_4)
        subtitle2.compoundDrawablePadding = subtitle2ImagePadding
        subtitle3.bindMarkdownTextDefaults(null)
        subtitle4.bindTextDataDefaults(null)
        subtitle5.bindMarkdownTextDefaults(null)
        subtitle6.bindMarkdownTextDefaults(null)
        val subtitle6ImagePadding = context.getPixelOffset(R.dimen.dimen_4)
        subtitle6.compoundDrawablePadding = subtitle6ImagePadding

        // Zero, so the fallback radius below is exactly sushi_spacing_base in pixels.
        val extraPadding = ZERO_VALUE
        titleBgGradient.background = null
        titleBgGradient.visibility = View.GONE
        topTitle.background = null
        topTitle.visibility = View.GONE
        bottomGradientView.background = null
        val baseAspectRatio = 0.9f
        // Without cornerRadius the curve is sushi_spacing_base px minus 0. With one, e.g. 8, the
        // curve is 8 converted by toPixelsSystem. The result is applied to image.cornerRadius
        // after the load starts.
        val corners = currentData?.cornerRadius
        val curve = if (corners == null) {
            context.getPixelOffset(R.dimen.sushi_spacing_base) - extraPadding
        } else {
            corners.toPixelsSystem()
        }.toFloat()
        image.setAspectRatio(baseAspectRatio)
        // The placeholder gradient shows and the bottom gradient is hidden until ImageLoadCallback
        // decides otherwise on success.
        gradientView.visibility = View.VISIBLE
        bottomGradientView.visibility = View.GONE

        // API 25 and above load through ImageLoadHelper with imageLoadCallback. API 24 and below use
        // a Glide target instead, and imageLoadCallback is not passed on that path.
        if (Build.VERSION.SDK_INT > 24) {
            // Success reaches imageLoadCallback, which swaps the placeholder for the bitmap and
            // applies the gradient.
            ImageLoadHelper.loadImageWithDefaults(
                image, null, 0, imageLoadCallback,
                ContextCompat.getDrawable(context, R.drawable.img_placeholder), null
            )

        } else {
            // This path uses a Glide target bound to this view. It widens the card to match its
            // parent, lets its height wrap, and sets the image height to dimen_0.
            val target = ImageViewDrawableTarget(this)
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            image.layoutParams.height = resources.getDimensionPixelOffset(R.dimen.dimen_0)
            if (!TextUtils.isEmpty(null)) {
                Glide.with(context)
                    .load(null as String?)
                    .into(target)
            } else {
                image.setImageDrawable(null)
            }
        }

        image.cornerRadius = curve
        topLeftImage.setImageContainerBorder(topLeftImageContainer,null, R.dimen.size_46)
        // Falls back to transparent when the data colour does not resolve.
        val bgColor = context.getColorFromData(data.bgColor)
            ?: ContextCompat.getColor(context, R.color.color_transparent)
        // Uses the data's cornerRadius value as it stands, or sushi_spacing_base in pixels, as the
        // background's rounding.
        val containerCornerRadius = currentData?.cornerRadius ?: context.getPixelOffset(R.dimen.sushi_spacing_base)
        setBackgroundRounded(containerCornerRadius, bgColor, this)
        // Binds the stepper from data built by getFromNetworkData, with the interaction for events
        // and the same colour set in all three slots.
        stepperHelper.bind(data, ZStepperData.Companion.getFromNetworkData(null),
            interaction,
            stepperColors,stepperColors,stepperColors
        )

        // Count text is cleared as well as hidden, so an earlier bind's text cannot reappear.
        ratingCount.visibility = View.GONE
        ratingCount.text = null

        if ((null as Double?).isNonZero()) {
            // The rating menu and its container always share one visibility.
            ratingMenu.visibility = View.VISIBLE
            ratingContainer.visibility = View.VISIBLE
            ratingMenu.setRatingData(null)
        } else {
            ratingMenu.visibility = View.GONE
            ratingContainer.visibility = View.GONE
        }
        ratingSnippet.visibility = View.GONE

        textTagsContainer.visibility = View.GONE
        val imagePadding = context.getPixelOffset(R.dimen.dimen_16)
        val imageData = TagData()
        // Binds imageTag to an empty TagData with 16dp padding on both sides.
        ZImageTagView.bindTagDataToView(imageTag, imageData, imagePadding, imagePadding
        )
        topImageTag.visibility = View.GONE
        topTag.setTagData(null)
        topTag.setBackgroundColorOrGradient(null)
        setImageTagContainer(data)
        topRightActionContainer.visibility = View.GONE
        // Drops the no-op listener set in init and the press animation, so after a bind the card
        // has no click handler or state animation.
        this.setOnClickListener(null)
        this.stateListAnimator = null
        iftvEnd.bindIconData(null as IconData?)
        // cornerRadius is used as a raw float here, e.g. 8 gives 8f, without the pixel conversion
        // applied to the image curve. Without it, the outlines return to dp12.
        val topCorners = currentData?.cornerRadius?.toFloat()
        topCorners?.let {
            setBottomRoundedOutline(it, ZERO_VALUE, image)
            setBottomRoundedOutline(it, ZERO_VALUE, bottomGradientView)
            setBottomRoundedOutline(it, ZERO_VALUE, gradientView)
        } ?: kotlin.run {
            setBottomRoundedOutline(dp12.toFloat(), ZERO_VALUE, image)
            setBottomRoundedOutline(dp12.toFloat(), ZERO_VALUE, bottomGradientView)
            setBottomRoundedOutline(dp12.toFloat(), ZERO_VALUE, gradientView)
        }
        // topTitle's top corners always use dp12, whatever the data's radius.
        setTopRoundedOutline(dp12, ZERO_VALUE, topTitle)
        // The container hides only when subtitle5, subtitle2 and the stepper are all GONE. This
        // must run after the binders above, because it reads the visibilities they set.
        if(subtitle5.visibility == View.GONE && subtitle2.visibility==View.GONE && stepper.visibility == View.GONE){
            subtitle2AndStepperContainer.visibility = View.GONE
        } else subtitle2AndStepperContainer.visibility = View.VISIBLE
    }

}
