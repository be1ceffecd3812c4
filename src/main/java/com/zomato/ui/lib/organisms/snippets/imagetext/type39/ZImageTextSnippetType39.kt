/*
 * Renders a card snippet from ImageTextSnippetDataType39. The init block inflates the layout,
 * finds each child view once, and sets up the card's shape, shadow and click handling. setData
 * then shows, hides and fills each child from the data. The snippetData field holds the last bound
 * data, and the click listeners and setRightButtonLoading read it when they fire, so they act on
 * the most recent bind. Card taps, right-button taps and stepper adds go to the Interaction
 * callbacks. The right button also passes a RightButtonApiListener, which calls back into
 * setRightButtonLoading to swap the button text for a progress bar while a call runs.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type39

import android.animation.AnimatorInflater
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.google.android.flexbox.FlexboxLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.lib.molecules.TextImageTagData
import com.zomato.ui.lib.organisms.snippets.helper.CalorieInfoCardView
import java.lang.ref.WeakReference
import unnamed.SnippetHelper
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextLayoutListener
import unnamed.TagViews
import unnamed.bindImage
import unnamed.bindImageDataDefaults
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.bindTextViewData
import unnamed.bindZImageVisibility
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.setBackgroundRounded
import unnamed.setBackgroundWithStroke
import unnamed.setOutlineShadowColors
import unnamed.setTopRoundedOutline
import unnamed.toPixelsSystem

/**
 * viewWidth defaults to 1. A value of 1 picks the medium calorie card. Any other value picks the
 * small card and makes setData attach a layout listener to the title. The same value is also
 * passed to TagViews.addTags.
 */
class ZImageTextSnippetType39 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: Interaction? = null,
    val viewWidth: Int = 1
) : CardView(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType39> {

    private val image: ZRoundedImageView
    private val imageGradient: View
    private val imageTag: LinearLayout
    private val imageTagText: ZTextView
    private val leftImageIcon: ZRoundedImageView
    private val overlayImageIcon: ZRoundedImageView
    private val ratingSnippet: RatingSnippetItem
    private val rightImageIcon: ZIconFontTextView
    private val rootContainer: ConstraintLayout
    val space: Space
    private val stepper: ZStepper
    private val subtitle: ZTextView
    private val subtitle2: ZTextView
    private val subtitle3: ZTextView
    private val subtitle4: ZTextView
    private val subtitle4SuffixIcon: ZIconFontTextView
    private val subtitle5: ZTextView
    private val tagLayout: FlexboxLayout
    val title: StaticTextView
    private val bottomContainer: View
    private val bottomRightButton: ZButton
    private val progressBar: ZProgressBar

    /**
     * Built from this view after the card styling in init. setData hands it the data, the
     * background choice and the secondary click action.
     */
    val helper: SnippetHelper

    /**
     * Set on every setData call, even when the data is null. The listeners created in init read it
     * at tap time rather than capturing it.
     */
    private var snippetData: ImageTextSnippetDataType39? = null

    init {
        // Inflates into this card itself, so every findViewById below must come after this call.
        View.inflate(context, R.layout.layout_image_text_snippet_type_39, this)

        image = findViewById(com.razorpay.R.id.image)
        imageGradient = findViewById(R.id.imageGradient)
        imageTag = findViewById(R.id.image_tag)
        imageTagText = findViewById(R.id.image_tag_text)
        leftImageIcon = findViewById(R.id.leftImageIcon)
        overlayImageIcon = findViewById(R.id.overlayImageIcon)
        ratingSnippet = findViewById(R.id.ratingSnippet)
        rightImageIcon = findViewById(R.id.rightImageIcon)
        rootContainer = findViewById(R.id.rootContainerView)
        space = findViewById(R.id.space)
        stepper = findViewById(R.id.stepper)
        subtitle = findViewById(R.id.subtitle)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        subtitle4 = findViewById(R.id.subtitle4)
        subtitle4SuffixIcon = findViewById(R.id.subtitle4_suffix_icon)
        subtitle5 = findViewById(R.id.subtitle5)
        tagLayout = findViewById(R.id.tagLayout)
        title = findViewById(com.razorpay.R.id.title)
        bottomContainer = findViewById(R.id.bottom_container)
        bottomRightButton = findViewById(R.id.bottom_right_button)
        progressBar = findViewById(R.id.pb_btn)
        // Makes the spinner white, because it is drawn in place of the button text while a call is
        // loading.
        progressBar.setProgressColor(ColorData("white"))
        // card view
        setCardBackgroundColor(ColorUtils.getColor(getContext(), R.color.sushi_white))
        // This is the default corner radius, and setData restores it whenever the bound data has
        // no cornerRadius.
        radius = resources.getDimension(R.dimen.sushi_spacing_macro)
        elevation = resources.getDimension(R.dimen.sushi_spacing_micro)
        setOutlineShadowColors(
            this,
            ColorUtils.getColor(context, R.color.color_transparent),
            ColorUtils.getColor(context, R.color.sushi_grey_600)
        )
        setClipChildren(true)
        setClipToPadding(true)
        // Applied to the image using the same macro spacing as the default card radius.
        setTopRoundedOutline(
            context.getPixelOffset(R.dimen.sushi_spacing_macro).toFloat(),
            0,
            image
        )
        helper = SnippetHelper(this)

        // Turns off clicks on the stepper view as a whole. Adds are still reported through the
        // StepperInterface that setData installs.
        stepper.isClickable = false
        // A card tap counts as the secondary action only when the bound data has no right button,
        // and it passes no API listener. When a right button exists, only that button raises the
        // action.
        rootView.setOnClickListener { view: View? ->
            if (snippetData?.rightButton == null) {
                interaction?.onSecondaryAction(snippetData, null)
            }
        }
        // Gives the root a pressed-state animator loaded from the scale_animator resource.
        rootView.setStateListAnimator(
            AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        )

        // The right icon and the root container each get a white rounded background, using base
        // and micro spacing respectively.
        setBackgroundRounded(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base).toFloat(),
            ColorUtils.getColor(getContext(), R.color.sushi_white),
            rightImageIcon
        )
        setBackgroundRounded(
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat(),
            ColorUtils.getColor(getContext(), R.color.sushi_white),
            rootContainer
        )
        subtitle3
            .setCompoundDrawablePadding(context.getPixelOffset(R.dimen.sushi_spacing_micro))
        // Passes a fresh listener on each tap, so the receiver can drive this snippet's spinner
        // through onStarted, onSuccess and onFailure.
        bottomRightButton.setOnClickListener {
            interaction?.onSecondaryAction(snippetData, RightButtonApiListener(this))
        }
    }

    /**
     * Does nothing if the layout has no calorie card view. Otherwise it binds the tag data and
     * sizes the card as MEDIUM when viewWidth is 1 and SMALL for any other width.
     */
    private fun setImageTagData(imageTag: TextImageTagData?) {
        val imageTagView: CalorieInfoCardView =
            findViewById(R.id.calorie_info_card_layout) ?: return
        imageTagView.setData(imageTag)
        imageTagView.setType(
            if (viewWidth == 1) {
                CalorieInfoCardView.Size.MEDIUM
            } else {
                CalorieInfoCardView.Size.SMALL
            }
        )
    }

    /**
     * With no right button in the bound data, this only hides the progress bar. While loading, it
     * pins the button's layout width to its current measured width before clearing the text, so
     * the button keeps its size around the spinner. When loading ends, it restores WRAP_CONTENT
     * and the text from the data.
     */
    fun setRightButtonLoading(isLoading: Boolean) {
        val rightButtonData = snippetData?.rightButton
        if (rightButtonData == null) {
            progressBar.visibility = View.GONE
            return
        }

        bottomRightButton.apply {
            if (isLoading) {
                layoutParams.width = width
                text = ""
                progressBar.visibility = View.VISIBLE
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                text = rightButtonData.text
                progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * The early return on null leaves every child view as the previous bind left it; only
     * snippetData is cleared.
     */
    override fun setData(data: ImageTextSnippetDataType39?) {
        snippetData = data

        data ?: return

        // True when bgColor is null or its type is "white". For example, a bgColor of type "red"
        // gives false, and the helper then uses a non-transparent background.
        val useTransparentBackground = data.bgColor?.takeIf { it.type != "white" } == null

        // The run branch resets the radius, so a cornerRadius from an earlier bind does not stay
        // on the card when this data has none.
        data.cornerRadius?.let {
            radius = it.toPixelsSystem().toFloat()
        } ?: run {
            radius = resources.getDimension(R.dimen.sushi_spacing_macro)
        }

        helper.bind(
            data,
            useTransparentBackground,
            data.secondaryClickAction
        )

        // When the data has a non-empty image URL, the main image is shown and leftImageData moves
        // to the overlay icon. Without a URL, leftImageData is shown as the left icon, and the
        // image and its gradient are hidden.
        if (data.imageData?.url.isNullOrEmpty().not()) {
            image.bindImage(data.imageData, 1.68f)
            leftImageIcon.visibility = GONE
            overlayImageIcon.bindZImageVisibility(
                ZImageData.create(
                    data.leftImageData,
                ), null
            )
            image.visibility = View.VISIBLE
            // The gradient appears only when something sits on the image: a left image or a
            // non-null, non-empty tag list.
            imageGradient.visibility =
                if (data.leftImageData == null && data.tags.isNullOrEmpty()) {
                    GONE
                } else {
                    View.VISIBLE
                }
        } else {
            overlayImageIcon.visibility = GONE
            leftImageIcon.visibility = View.VISIBLE
            leftImageIcon.bindImageDataDefaults(
                ZImageData.create(
                    data.leftImageData,
                )
            )
            image.visibility = GONE
            imageGradient.visibility = GONE
        }
        val tags = data.tags
        // An empty but non-null tag list still shows the tag row and the right icon. Only a null
        // list removes the old tag views and hides both.
        if (tags != null) {
            tagLayout.visibility = VISIBLE
            rightImageIcon.visibility = VISIBLE
            TagViews.addTags(tagLayout, tags, viewWidth, R.layout.snippet_39_healthy_meal_tag, 0)
        } else {
            tagLayout.removeAllViews()
            tagLayout.visibility = GONE
            rightImageIcon.visibility = View.GONE
        }
        val subtitleData = data.subtitle
        if (subtitleData == null) {
            subtitle.visibility = View.GONE
        } else {
            // Null or blank text hides the subtitle. Otherwise the whole text is struck through;
            // for example, "250" gets the span over positions 0 to 3.
            subtitleData.text?.takeIf { text -> text.isBlank().not() }?.let { text ->
                subtitle.visibility = View.VISIBLE
                val spannableString = SpannableString(text)
                val strikethroughSpan = StrikethroughSpan()
                spannableString.setSpan(
                    strikethroughSpan,
                    0,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                subtitle.text = spannableString
            } ?: run {
                subtitle.visibility = View.GONE
            }
        }
        subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(
                33,
                data.subtitle2
            )
        )
        subtitle3.bindTextDataDefaults(
            ZTextData.create(
                23,
                data.subtitle3
            )
        )
        subtitle4.bindTextViewData(data.subtitle4)

        val stepperData = data.stepper
        if (stepperData != null) {
            stepper.visibility = View.VISIBLE
            // A null sizeType falls back to size type 2.
            stepper.setZStepperSizeType(stepperData.sizeType ?: 2)
            // With a stepper, the bottom container gets mini spacing above and below; without one,
            // it gets base spacing. In both cases its existing left and right padding are kept.
            val topPadding = context.getPixelOffset(R.dimen.sushi_spacing_mini)
            val bottomPadding = context.getPixelOffset(R.dimen.sushi_spacing_mini)
            bottomContainer.setPadding(
                bottomContainer.paddingLeft,
                topPadding,
                bottomContainer.paddingRight,
                bottomPadding
            )
        } else {
            stepper.visibility = View.GONE
            val topPadding = context.getPixelOffset(R.dimen.sushi_spacing_base)
            val bottomPadding = context.getPixelOffset(R.dimen.sushi_spacing_base)
            bottomContainer.setPadding(
                bottomContainer.paddingLeft,
                topPadding,
                bottomContainer.paddingRight,
                bottomPadding
            )
        }
        // Replaced on every bind, so the callback reports the data from this call. Only adds reach
        // the interaction; removes and the max-count event are ignored.
        stepper.setStepperInterface(object : ZStepper.StepperInterface {
            override fun onAddClicked() {
                interaction?.onStepperChanged(data)
            }

            override fun onRemoveClicked() {}
            override fun onMaxCountReached() {}
        })

        // The top-left tag shows only when its text is non-empty, shifted left by mini spacing.
        // The run branch resets the shift to 0 so a hidden tag carries no leftover offset.
        data.topLeftTagData?.takeIf { it.tagText?.text.isNullOrEmpty().not() }?.let { tagData ->
            imageTag.translationX = -(resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini).toFloat())
            imageTag.visibility = View.VISIBLE
            imageTagText.text = tagData.tagText?.text ?: ""
            val cornerRadius = context.getPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
            // When tagColorData yields no color, the tag background falls back to sushi_black with
            // the same corner radii.
            context.getColorFromData(tagData.tagColorData)?.let {
                imageTagText.setBackgroundWithStroke(
                    it,
                    floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f),
                    0,
                    0
                )
            } ?: run {
                imageTagText.setBackgroundWithStroke(
                    resources.getColor(R.color.sushi_black),
                    floatArrayOf(0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f),
                    0,
                    0
                )
            }
        } ?: run {
            imageTag.translationX = 0f
            imageTag.visibility = View.GONE
        }

        // Null entries are dropped before binding, so a list that holds only nulls still shows the
        // rating view, just with nothing bound to it.
        if (data.items.isNullOrEmpty().not()) {
            ratingSnippet.visibility = View.VISIBLE
            ratingSnippet.bindRatingData(null, data.items.orEmpty().filterNotNull())
        } else {
            ratingSnippet.visibility = View.GONE
        }
        setImageTagData(data.imageTag)
        // snippetData equals data at this point. With null or empty tags, the layout listener gets
        // size_20 of extra spacing; with one tag or more, it gets 0.
        val tagsCount = snippetData?.tags?.size ?: 0
        val additionalSpacing =  if (tagsCount > 0)
            0
        else
            context.resources.getDimensionPixelSize(R.dimen.size_20)
        // Only a viewWidth other than 1 attaches an ImageTextLayoutListener, which is given this
        // view and the extra spacing.
        if (viewWidth != 1) {
            title.viewTreeObserver.addOnGlobalLayoutListener(
                ImageTextLayoutListener(
                    this,
                    additionalSpacing
                ))
        }
        // Reports an impression on each non-null bind, holding the container through a
        // WeakReference so the receiver does not keep the view alive.
        interaction?.onImpression(WeakReference<View>(rootContainer), data)

        // The suffix icon shows the icon's code as its text, and it is hidden when subtitle4 or
        // its suffixIcon is null.
        data.subtitle4?.suffixIcon?.let {
            subtitle4SuffixIcon.visibility = View.VISIBLE
            subtitle4SuffixIcon.text = it.code
        } ?: run {
            subtitle4SuffixIcon.visibility = View.GONE
        }

        subtitle5.bindTextViewData(data.subtitle5)
        // Clears any loading state left from an earlier bind before the new right button is bound.
        // With no right button, this call only hides the progress bar.
        setRightButtonLoading(false)
        ZButton.setData(bottomRightButton, data.rightButton)
    }

    /**
     * onSecondaryAction receives a RightButtonApiListener only from the bottom-right button, and
     * null from a card tap.
     */
    interface Interaction {
        fun onSecondaryAction(
            data: ImageTextSnippetDataType39?,
            apiListener: RightButtonApiListener?
        )

        fun onImpression(viewRef: WeakReference<View>, data: ImageTextSnippetDataType39?)

        fun onStepperChanged(data: ImageTextSnippetDataType39?)
    }

    /**
     * Inflates a single tag from the same layout that setData gives TagViews.addTags. It is not
     * attached to tagsLayout, so the caller must add it. The result is never null; the cast throws
     * if the layout root is not a ZTag.
     */
    object TagFactory {
        @JvmStatic
        fun createTag(tag: TagData, tagsLayout: FlexboxLayout, inflater: LayoutInflater): ZTag? {
            val backgroundData = ZTagData.create(
                tag,
                R.color.sushi_red_400,
                R.attr.themeColor400,
            )
            val view: ZTag =
                inflater.inflate(R.layout.snippet_39_healthy_meal_tag, tagsLayout, false) as ZTag
            view.setZTagDataWithVisibility(backgroundData)
            return view
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
