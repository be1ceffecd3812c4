/*
 * Renders an image-and-text card snippet from ImageTextSnippetDataType37. The constructor inflates
 * the layout, looks up views and attaches click listeners once. setData then binds each optional
 * part of the data, hiding views whose data is absent or blank. Views are reached through the
 * MediaItemViewHolder in binding, which also holds the countdown timer that setData starts,
 * restarts or cancels. The tag and the vote toggle button exclude each other, with the tag taking
 * priority. Toggle requests go to the Interaction set on the instance, and setData hands that same
 * Interaction to any timer it starts.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import com.zomato.ui.lib.snippets.ZImageTagView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.calvizo.storeob.R
import com.google.android.material.card.MaterialCardView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.utils.setImageContainerBorder
import com.zomato.ui.lib.utils.setupImageLayout

import unnamed.AccordionClickListener
import unnamed.ButtonBookmarkHelper
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.ImageTextClickListener2
import unnamed.ImageTextCountdownTimer
import unnamed.MediaItemViewHolder
import unnamed.RightButtonClickListener
import unnamed.SnippetClickListener10
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.dpToPxSystem
import unnamed.getButtonTypeIndex
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.isNonZero
import unnamed.ImageLoadHelper
import unnamed.applyImageSize
import unnamed.setAlphaExcluding
import unnamed.setImageAspectHeight
import unnamed.setImageSaturation
import unnamed.setMarginsFromLayoutConfig
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.toPixelsSystem

class ZImageTextSnippetType37 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : MaterialCardView(
    ctx, attrs, defStyle
),
    DataBindable<ImageTextSnippetDataType37> {
    val rootContainer: ConstraintLayout
    /**
     * Found by R.id.voteToggleButton and used by VoteClickListener only to play haptic feedback.
     */
    val voteButton: ZButton

    /**
     * Holds the last item passed to setData, including null. VoteClickListener reads its
     * voteToggleData on every tap.
     */
    @JvmField
    var data: ImageTextSnippetDataType37? = null
    /**
     * setData passes the value held at bind time to a new countdown timer, so reassigning this
     * later does not reach a timer that is already running.
     */
    var interaction: Interaction? = null
    /**
     * Gives access to the child views and keeps the countdown timer state that persists between
     * setData calls.
     */
    val binding: MediaItemViewHolder

    companion object {
        const val DEFAULT_MODE = 0
    }

    init {
        // Inflates into this card itself, so every findViewById below depends on these ids
        // existing in layout_image_text_snippet_type_37.
        inflate(getContext(), R.layout.layout_image_text_snippet_type_37, this)

        val bottomButton = findViewById<ZButton>(R.id.bottom_button)
        rootContainer = findViewById(R.id.snippet_37_root_container)
        voteButton = findViewById(R.id.voteToggleButton)

        binding = MediaItemViewHolder(this)

        // The listener keeps a reference to this snippet and reads data and interaction when
        // clicked, not when created.
        val voteClickListener = VoteClickListener(this)
        binding.voteToggleButton.setOnClickListener(voteClickListener)

        rootContainer.setOnClickListener(SnippetClickListener10(1, this))

        bottomButton.setOnClickListener(
            AccordionClickListener(
                2,
                this
            )
        )
    }

    // DataBindable implementation
    override fun setData(item: ImageTextSnippetDataType37?) {
        // data is stored before the null check, so a null item clears it but leaves the previously
        // bound views as they were.
        this.data = item
        val data = item ?: return
        val interaction = this.interaction
        val binding = this.binding

        // Set basic texts with markdown
        binding.title.bindMarkdownTextDefaults(
            ZTextData.create(
                25,
                data.titleData,
                textColorAttr = android.R.attr.textColorPrimary
            )
        )

        binding.subtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                22,
                data.subtitleData,
                textColorRes = R.color.sushi_grey_700
            )
        )

        // Set subtitle2 text
        binding.subtitle2.bindMarkdownTextDefaults(
            ZTextData.create(
                22,
                data.subtitle2Data,
                textColorRes = R.color.sushi_grey_500
            )
        )

        // Set subtitle3 secondary text
        binding.subtitle3.bindMarkdownTextDefaults(
            ZTextData.create(
                22,
                data.secondarySubtitleData,
                textColorAttr = R.attr.themeColor500
            )
        )

            val showSeparator = data.showSeparator
            // Only an explicit true shows the separator; null and false both hide it.
            if (showSeparator == true) {
                binding.separator.visibility = View.VISIBLE
            } else {
                binding.separator.visibility = View.GONE
            }
        // --- TAG (Main) ---
        val tagData = data.tagData
        // A tag hides the vote button. The vote branch further down also checks tagData, so the
        // button stays hidden in that case.
        if (tagData != null) {
            ZImageTagView.bindTagDataToView(binding.tagView, data.tagData)
            binding.voteToggleButton.visibility = View.GONE
        } else {
            binding.tagView.visibility = View.GONE
        }

        if (data.bottomButton != null){
            val sizeType = getButtonTypeIndex(data.bottomButton?.type)
            // Button type index 2 gets zero left and top padding and size_3 right and bottom
            // padding before its data is bound. Other types keep their current padding.
            if(sizeType == 2){
                binding.bottomButton.setPadding(
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.dimen_0),
                    resources.getDimensionPixelSize(R.dimen.size_3),
                    resources.getDimensionPixelSize(R.dimen.size_3)
                )
            }
            binding.bottomButton.setButtonData(data.bottomButton, R.dimen.spacing_between_3dp)
        } else {
            binding.bottomButton.visibility = View.GONE
        }

        val imageWidth = data.imageData?.width
        val bigSize = binding.largeDimension
        val container = binding.imageContainer
        val mainImage = binding.mainImage
        // Because imageWidth is already non-null, this branch is taken when a width exists but no
        // height. For example, width 40 with height null leads here, while 40 by 40 goes to
        // setupImageLayout.
        if(imageWidth != null && (
                data.imageData?.width == null ||
                        data.imageData?.height == null)) {
            // The container drops its padding and wraps its content, and the image falls back to
            // size_48 for any missing dimension.
            container.setPadding(0, 0, 0, 0)
            val params = container.layoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            container.layoutParams = params
            mainImage.applyImageSize(
                data.imageData,
                resources.getDimensionPixelSize(R.dimen.size_48),
                resources.getDimensionPixelSize(R.dimen.size_48)
            )
        } else{
            // With both dimensions, or no width, the container is sized from imageData using
            // largeDimension, and the border is drawn with size_54.
            container.setupImageLayout(
                mainImage,
                data.imageData,
                bigSize,
                false
            )
            mainImage.setImageContainerBorder(
                container,
                data.imageData,
                R.dimen.size_54
            )
        }

        binding.leftImage.run {
            setImageAspectHeight(data.leftImageData, R.dimen.size_30)
            bindImageVisibility(data.leftImageData, null)
        }

        binding.titleTag.setTagData(
            data.titleTagData,
        )

        val rightButtonData = data.rightButton
        // The right button is shown only when its text has a non-blank character. Null data, null
        // text and blank text all hide it.
        val hasRightButtonText = rightButtonData?.text?.isNotBlank() == true

        with(binding) {
            if (hasRightButtonText) {
                actionButton1.setButtonData(
                    data.rightButton,
                )
                actionButton1.visibility = View.VISIBLE
            } else {
                actionButton1.visibility = View.GONE
            }
        }

        with(binding) {
            val bigImageDataUrl = data.bigImageData?.url
            // Null and empty URLs both hide the big image, so a reused view does not keep an
            // earlier picture visible.
            if (!bigImageDataUrl.isNullOrEmpty()) {
                ImageLoadHelper.loadImageUrl(
                    bigImage,
                    data.bigImageData?.url,
                    0,
                    data.bigImageData?.crossFadeConfig?.toImageLoaderCrossFadeConfig()
                )
                bigImage.visibility = View.VISIBLE
            } else {
                bigImage.visibility = View.GONE
            }
        }

        val leftButtonData = data.leftButton
        // Applies the same non-blank text rule to actionButton2, which shows the left button data.
        val hasLeftButtonText = leftButtonData?.text?.isNotBlank() == true

        with(binding) {
            val leftButton = actionButton2
            if (hasLeftButtonText) {
                leftButton.setButtonData(
                    data.leftButton,
                )
                leftButton.visibility = View.VISIBLE
            } else {
                leftButton.visibility = View.GONE
            }
        }


        val rating = data.rating?.value
        // The rating is shown only if its value is non-null and isNonZero holds, which is what
        // makes the !! below succeed.
        val hasRating = rating != null && rating.isNonZero()

        with(binding) {
            ratingMenu.run {
                if (hasRating) {
                    setRating(rating!!)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        with(binding) {
            if(data.tagData == null){
                // The vote button is bound only when there is no tag. Binding it also hides the
                // tag view, keeping the two mutually exclusive.
                if (data.voteToggleData != null) {
                    ButtonBookmarkHelper.bindButtonData(voteToggleButton, data.voteToggleData)
                    tagView.visibility = View.GONE
                } else {
                    voteToggleButton.visibility = View.GONE
                }
            } else {
                voteToggleButton.visibility = View.GONE
            }
        }

        // A greyed-out item gets zero image saturation and 0.7 alpha. Otherwise both return to 1,
        // so a reused view is restored.
        binding.mainImage?.setImageSaturation(if (item.isGreyedOut == true) 0f else 1f)
        (binding.root as? ViewGroup).setAlphaExcluding(if (item.isGreyedOut == true) .7f else 1f)

        // A timer is set up only when the item is explicitly not active and has a startTime. In
        // every other case, any running timer is cancelled and cleared.
        if (item.isTimerActive == false && item.timerData?.startTime != null) {
            if (item.timerData?.lastCurrentTime != null) {
                // lastCurrentTime is compared with now in milliseconds. If it is still ahead,
                // startTime becomes the whole seconds left: 90500 ms ahead gives 90. Otherwise
                // startTime is cleared and the timer stops.
                if ((item.timerData?.lastCurrentTime?.minus(System.currentTimeMillis()) ?: 0L) > 0L) {
                    item.timerData?.startTime =
                        item.timerData?.lastCurrentTime?.minus(System.currentTimeMillis())?.div(1000)
                } else {
                    item.timerData?.startTime = null
                    with(binding) {
                        countDownTimer?.cancel()
                        countDownTimer = null
                    }
                }
            }

            // startTime in seconds becomes milliseconds. If startTime was just reset to null
            // above, no new timer starts.
            item.timerData?.startTime?.let { seconds ->
                val stime = seconds * 1000

                with(binding) {
                    val progressCircle = progressCircle
                    val lp = progressCircle.layoutParams

                    if (lp != null) {
                        // Image size plus border on both sides plus the ring offset
                        val w = item.imageData?.width?.let { width ->
                            val base = width.toPixelsSystem()
                            val border = item.imageData?.border?.width?.dpToPxSystem() ?: 0
                            // For example, a width converting to 40 px, with a border converting
                            // to 2 px and an offset of 6, gives 2*2+40+6 = 50. A missing width
                            // falls back to largeDimension.
                            border * 2 + base + progressCircleOffset
                        } ?: bigSize
                        lp.width = w

                        val h = item.imageData?.height?.let { height ->
                            val base = height.toPixelsSystem()
                            val border = item.imageData?.border?.width?.dpToPxSystem() ?: 0
                            border * 2 + base + progressCircleOffset
                        } ?: bigSize
                        // Height follows the same formula as width, and likewise falls back to
                        // largeDimension.
                        lp.height = h
                    }

                    item.timerData?.tagColorData?.let { progressCircle.setProgressColor(it) }

                    // The maximum is initialStartTime in milliseconds when given, otherwise the
                    // current remaining time. This keeps the scale tied to the original duration
                    // rather than only the remainder.
                    progressCircle.setMax(
                        (item.timerData?.initialStartTime?.let {
                            it * 1000
                        } ?: stime).toInt()
                    )
                    // The previous timer is cancelled before the new one is stored, so this holder
                    // never keeps two timers.
                    countDownTimer?.cancel()
                    countDownTimer = ImageTextCountdownTimer(
                        data,
                        this,
                        interaction,
                        stime
                    ).start()
                }
            }
        } else {
            with(binding) {
                countDownTimer?.cancel()
                countDownTimer = null
            }
        }

        // Without a clickAction, the root listener is removed, so a reused view does not fire an
        // earlier item's action.
        data.clickAction?.let { clickAction ->
            binding.root.setOnClickListener(
                ImageTextClickListener2(
                    this,
                    clickAction,
                    data
                )
            )
        } ?: binding.root.setOnClickListener(null)

        // A border color that resolves to nothing falls back to transparent at dimen_point_seven
        // width. With no border color, the stroke is transparent at femto width.
        if (data.borderColor != null) {
            val resourceColor = getColorFromData(this.getContext(), data.borderColor)
            strokeColor = resourceColor ?: ColorUtils.getColor(this.getContext(), R.color.color_transparent)
            strokeWidth = getPixelOffset(this.getContext(),R.dimen.dimen_point_seven)
        } else {
            strokeWidth = getPixelOffset(this.getContext(),R.dimen.sushi_spacing_femto)
            strokeColor = ColorUtils.getColor(this.getContext(), R.color.color_transparent)
        }

        // Handle right button click
        data.rightButton?.clickAction?.let { rightButtonClickAction ->
            binding.actionButton1.setOnClickListener(
                RightButtonClickListener(this, rightButtonClickAction, data)
            )
        }

        // Applies the same explicit-true rule to the separator a second time, with the same
        // result.
        if (data.showSeparator == true) {
            binding.separator.visibility = View.VISIBLE
        } else {
            binding.separator.visibility = View.GONE
        }

        // Apply layout config
        val layoutConfigData = data.layoutConfig
        // Margins and padding both come from layoutConfig. The padding call keeps the existing
        // padding when the config gives none.
        rootContainer.run { setMarginsFromLayoutConfig(layoutConfigData) }
        rootContainer.setPaddingFromLayoutConfigOrKeep(data.layoutConfig)
        val cardData = data.cardUIData
        // Apply radius
        val radius = cardData?.radius?.dpToPxSystem()?.toFloat()
            ?: resources.getDimension(R.dimen.sushi_spacing_femto)

        // Radius comes from cardUIData in dp, falling back to femto spacing. Elevation below is
        // used as given, with no dp conversion.
        this.radius = radius
        // Apply elevation
        val elevation = cardData?.elevation
            ?: resources.getDimension(R.dimen.sushi_spacing_femto)

        this.elevation = elevation
        // The background is cleared on every bind, after stroke, radius and elevation are set.
        background = null
    }

    // Snippet Interaction Interface
    interface Interaction {
        fun onDataClicked(data: ImageTextSnippetDataType37)
        fun onClickAction(actionData: ActionItemData?)
        fun onPrimaryAction(actionData: ActionItemData?, source: ImageTextSnippetDataType37?)
        fun onSecondaryAction(actionData: ActionItemData?, source: ImageTextSnippetDataType37)
        /**
         * Implementations report the outcome through onResult. VoteClickListener rebinds the vote
         * button only when it receives true.
         */
        fun onToggleRequest(data: ToggleButtonData?, onResult: (Boolean) -> Unit)
    }
}
