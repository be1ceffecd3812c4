/*
 * A ConstraintLayout card that inflates its own layout and hands all binding to a nested
 * ViewHolder, which fills a title, subtitle button, tag, top-right icon, a static image or Lottie
 * animation, and a background image from an ImageTextSnippetDataType13. The outer view forwards
 * setData, skipping null, and the Interaction to the holder. The holder keeps the last bound data
 * in snippetData, and its click listeners and the lottie height adjuster read that field when they
 * run, so they act on whatever was bound most recently. Attaching to a window re-runs the
 * animation setup from the stored data, and detaching removes the posted height runnable and
 * cancels a running animation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.CompoundDrawableSizes
import unnamed.ColorUtils
import unnamed.DataBindable
import unnamed.TextIconBinder
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.getColorFromData
import unnamed.getPixelOffset
import unnamed.resolveColorData
import unnamed.resolveThemeColor
import unnamed.setBottomRoundedOutline
import unnamed.setOutlineShadowColors
import unnamed.setTrackedClickListenerLazy
import unnamed.toPixelsSystem

class ZImageTextSnippetType13 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType13> {

    /**
     * Assigned in init only after inflate, because the ViewHolder looks up its child views by id
     * as soon as it is constructed.
     */
    val holder: ViewHolder

    init {
        // Inflating with this as the parent adds the layout's children to this view, so the
        // holder's findViewById lookups can find them.
        View.inflate(context, R.layout.layout_image_text_snippet_type_13, this)
        holder = ViewHolder(this)
    }

    fun setInteraction(interaction: Interaction?) {
        // Listeners read interaction only when a click happens, so it can be set before or after
        // setData.
        holder.interaction = interaction
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before any setData, snippetData is null, so this call cancels the lottie view and hides
        // it.
        holder.setupAnimation(holder.snippetData?.imageData)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        holder.lottieView?.apply {
            // Removes the same Runnable instance that setupAnimation posted, so a pending height
            // adjustment does not run on a detached view.
            removeCallbacks(holder.heightAdjusterRunnable)
            if (isAnimating) {
                cancelAnimation()
            }
        }
    }

    /**
     * Snippet interaction callbacks
     */
    interface Interaction {
        fun onImageTextSnippetType13Clicked(data: ImageTextSnippetDataType13)
        fun onActionClicked(actionItemData: ActionItemData?)
    }

    override fun setData(data: ImageTextSnippetDataType13?) {
        // Null data leaves the previous binding on screen, because the holder is not cleared.
        if (data == null) {
            return
        }
        holder.setData(data)
    }

    /**
     * View holder that binds ImageTextSnippetDataType13 to the snippet views
     * */
    class ViewHolder(val rootView: View) : DataBindable<ImageTextSnippetDataType13> {
        val titleView: ZTextView? = rootView.findViewById(R.id.title)
        val bgImageView: ImageView? = rootView.findViewById(R.id.bg_image)
        val imageView: ImageView? = rootView.findViewById(R.id.image)
        val tagView: ZTag? = rootView.findViewById(R.id.tag)
        val subtitleButton: ZButton? = rootView.findViewById(R.id.subtitle)
        val topRightIcon: StaticIconView? = rootView.findViewById(R.id.top_right_icon)
        val containerLayout: ViewGroup? = rootView.findViewById(R.id.container_layout)
        val lottieView: ZLottieAnimationView? = rootView.findViewById(R.id.lottie_view)
        var interaction: Interaction? = null
        var snippetData: ImageTextSnippetDataType13? = null

        val clickListener = View.OnClickListener {
            // Does nothing until data has been bound.
            snippetData?.let { interaction?.onImageTextSnippetType13Clicked(it) }
        }

        init {
            // Later setData calls only toggle isClickable and may re-set this listener; the
            // listener itself is set here.
            rootView.setOnClickListener(clickListener)
            rootView.setOutlineShadowColors(
                ColorUtils.resolveColor(rootView.context, R.color.sushi_grey_700),
                ColorUtils.resolveColor(rootView.context, R.color.sushi_grey_300)
            )
            topRightIcon?.let {
                // Reports the clickAction of the icon data bound at click time, which may be null;
                // the trailing lambda supplies the current icon data lazily.
                setTrackedClickListenerLazy(
                    View.OnClickListener { interaction?.onActionClicked(snippetData?.topRightIcon?.clickAction) },
                    topRightIcon
                ) { snippetData?.topRightIcon }
            }
        }

        // Keeps the lottie view's height in line with the image's aspect ratio
        val heightAdjuster = {
            val imageData = snippetData?.imageData
            val lottieHeight = lottieView?.let {
                // Height is width divided by the ratio, so a measured width of 600 with
                // aspectRatio 1.5 gives 400. It falls back to the animation's heightRatio, then to
                // 1 (square). Before layout measuredWidth is 0, so the height is 0.
                it.measuredWidth.toFloat() / (imageData?.aspectRatio ?: imageData?.animationData?.heightRatio ?: 1f)
            }
            if (lottieView?.layoutParams?.height != lottieHeight?.toInt()) {
                lottieView?.layoutParams = lottieView?.layoutParams?.apply {
                    this.height = (lottieHeight ?: 0f).toInt()
                }
            }
        }

        // One Runnable instance, so the same object is posted and removed
        val heightAdjusterRunnable = Runnable { heightAdjuster() }

        override fun setData(snippetData: ImageTextSnippetDataType13?) {
            this.snippetData = snippetData

            val hasImage = snippetData?.imageData != null
            // With an image, the title uses the white color resource and no theme attribute;
            // without one, it uses the primary text color attribute. Int.MIN_VALUE fills the slot
            // that is not used.
            val textColorRes = if (hasImage) R.color.sushi_white else Int.MIN_VALUE
            val textColorAttr = if (hasImage) Int.MIN_VALUE else android.R.attr.textColorPrimary

            containerLayout?.let {
                // Padding applies only over an image: side spacing on the left, right and bottom,
                // and the alone spacing on top.
                val paddingPx = if (hasImage) it.context.getPixelOffset(R.dimen.sushi_spacing_page_side) else 0
                val paddingPyPx = if (hasImage) it.context.getPixelOffset(R.dimen.sushi_spacing_alone) else 0
                it.setPadding(paddingPx, paddingPyPx, paddingPx, paddingPx)
            }

            // The title is limited to 8 lines.
            titleView?.bindMarkdownTextDefaults(
                ZTextData.create(
                    13,
                    snippetData?.title,
                    textColorAttr = textColorAttr,
                    textColor = textColorRes,
                    maxLines = 8
                )
            )

            topRightIcon?.let { TextIconBinder.bindStaticIcon(topRightIcon, snippetData?.topRightIcon) }

            val subtitle = snippetData?.subtitle
            if (subtitle != null) {
                subtitleButton?.apply {
                    // The subtitle's own color is used first, then the theme's themeColor500
                    // attribute; if both resolve to null, the button color is left unchanged.
                    visibility = View.VISIBLE
                    (context.resolveColorData(subtitle.color) ?: context.resolveThemeColor(R.attr
                        .themeColor500))?.let { setButtonColor(it) }
                    CompoundDrawableSizes.CompoundDrawableHelper.setStartDrawable(this, this, subtitle.prefixIcon?.code)
                    CompoundDrawableSizes.CompoundDrawableHelper.setEndDrawable(this, this, subtitle.suffixIcon?.code)
                    text = subtitle.text
                }
            } else {
                subtitleButton?.visibility = View.GONE
            }

            val tag = snippetData?.tag
            if (tag != null) {
                tagView?.visibility = View.VISIBLE
                // this.snippetData was set to the same object at the start of setData, so this is
                // the tag checked above.
                tagView?.setTagData(this.snippetData!!.tag)
            } else {
                tagView?.visibility = View.GONE
            }

            // An explicit cornerRadius is converted to pixels. Otherwise the radius is 0 only when
            // imagewithRoundedCorners is false, and base spacing when it is true or null.
            val cornerRadius = snippetData?.cornerRadius?.toPixelsSystem()?.toFloat() ?: rootView.context.resources
                .getDimension(if (snippetData?.imagewithRoundedCorners == false) R.dimen.dimen_0 else R.dimen
                    .sushi_spacing_base)

            if (!hasImage) {
                imageView?.visibility = View.GONE
                lottieView?.visibility = View.GONE
            } else {
                val animUrl = snippetData?.imageData?.animationData?.url
                // A non-empty animation URL selects the lottie view, and the static image is
                // hidden.
                if (!animUrl.isNullOrEmpty()) {
                    imageView?.visibility = View.GONE
                    setupAnimation(snippetData?.imageData)
                } else {
                    lottieView?.visibility = View.GONE
                    imageView?.bindImageVisibility(snippetData?.imageData, null)
                    imageView?.apply {
                        // Uses the alpha of the image data's bgColor, or 1 (opaque) when none is
                        // set.
                        alpha = snippetData?.imageData?.bgColor?.alpha?.toFloat() ?: 1.0f
                    }
                }
                // The bottom gradient is added only when there is a title and it is not hidden.
                // View.foreground is set only from API 23 (M) onwards. The else branch clears it,
                // so a reused view does not keep an old gradient.
                if (snippetData?.title != null && snippetData.shouldHideGradient != true) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imageView?.foreground = androidx.core.content.ContextCompat.getDrawable(
                            rootView.context,
                            R.drawable.gradient_bottom_rounded,
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imageView?.foreground = null
                    }
                }
            }

            // Applies the corner radius computed above to the root's bottom outline.
            setBottomRoundedOutline(cornerRadius, 0, rootView)

            if (snippetData?.clickAction != null) {
                // Rebinds the listener only when the root was not clickable, restoring the click
                // path that the else branch turned off.
                if (!rootView.isClickable) {
                    rootView.isClickable = true
                    rootView.setOnClickListener(clickListener)
                }
            } else {
                rootView.isClickable = false
            }

            // The text container is collapsed only when the title, subtitle and tag are all gone,
            // so it does not add empty padding.
            if (titleView?.visibility == View.GONE && subtitleButton?.visibility == View.GONE && tagView?.visibility == View.GONE) {
                containerLayout?.visibility = View.GONE
            } else {
                containerLayout?.visibility = View.VISIBLE
            }

            if (snippetData?.shouldHideShadow == true) {
                // With the shadow hidden, the card uses the minimal femto elevation instead of
                // base spacing.
                rootView.elevation = rootView.context.resources.getDimension(R.dimen.sushi_spacing_femto)
            } else {
                rootView.elevation = rootView.context.resources.getDimension(R.dimen.sushi_spacing_base)
            }

            // The press scale animator goes only on cards that have a clickAction, in step with
            // the clickable flag set above.
            rootView.stateListAnimator = if (snippetData?.clickAction != null) {
                AnimatorInflater.loadStateListAnimator(rootView.context, R.animator.scale_animator)
            } else {
                null
            }

            // The background image is bound separately from the main image and is not affected by
            // hasImage.
            bgImageView?.bindImageVisibility(snippetData?.bgImage, null)
        }

        /**
         * Called from setData and from onAttachedToWindow, so an animation restarts after the view
         * is reattached.
         */
        fun setupAnimation(imageData: ImageData?) {
            val lottieView = lottieView
            if (imageData?.animationData != null) {
                lottieView?.visibility = View.VISIBLE
                // Uses the animation's bgColor when it resolves, otherwise white.
                lottieView?.setBackgroundColor(rootView.context.getColorFromData(imageData.animationData?.bgColor)
                    ?: ColorUtils.resolveColor(rootView.context, R.color.sushi_white))
                // Posted rather than run directly, so the height is computed after layout, when
                // measuredWidth is known.
                lottieView?.post(heightAdjusterRunnable)
                lottieView?.setAnimationFromUrl(imageData.animationData?.url)
                // repeat == false gives a repeat count of 0. Otherwise the given count is used,
                // and -1 (Lottie's infinite) when none is set.
                lottieView?.repeatCount = if (imageData.animationData?.repeat == false) 0 else imageData.animationData?.repeatCount ?:
                -1
                lottieView?.playAnimation()
            } else {
                // Without animation data, any playing animation is stopped and the view is hidden.
                lottieView?.cancelAnimation()
                lottieView?.visibility = View.GONE
            }
        }
    }
}
