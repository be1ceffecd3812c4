/*
 * Shows one card built from a title, up to three subtitles, an image or Lottie animation, and an
 * optional bottom tag. The outer view inflates its layout and hands its root to ViewHolder, which
 * finds the child views once. setData on the outer view sets the content description and then
 * passes the data on to the holder. The holder stores that data as currentData and fills every
 * child from it. A click on the root forwards whatever currentData holds at click time to the
 * listener set through setInteraction, so the listener can be attached before or after binding.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ScaleType
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ColorUtils
import unnamed.scaleTypeFromString
import unnamed.DataBindable
import unnamed.LottieResultListener3
import unnamed.applyCornerRadii
import unnamed.bindImage as bindImageView
import unnamed.bindTextDataDefaults
import unnamed.dpToPxSystemFloat
import unnamed.getScreenWidthPixels
import unnamed.nullToEmpty
import unnamed.setOutlineShadowColors
import unnamed.setPaddingFromLayoutConfigOrKeep
import unnamed.toPixelsSystem

class ZImageTextSnippetType12 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType12> {

    interface InteractionListener {
        fun onImageTextSnippetType12Clicked(data: ImageTextSnippetDataType12)
    }

    /**
     * Created in init only after inflation, because ViewHolder looks up the inflated children in
     * its field initializers.
     */
    val binder: ViewHolder

    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_12, this)
        binder = ViewHolder(this)
    }

    /**
     * The listener is stored on the holder; passing null stops click callbacks without removing
     * the click listener itself.
     */
    fun setInteraction(v: InteractionListener?) {
        binder.interaction = v
    }

    /**
     * Null data returns before anything changes, so the content description, the holder's
     * currentData and every bound view keep their previous values.
     */
    override fun setData(data: ImageTextSnippetDataType12?) {
        if (data == null) return
        contentDescription = data.contentDescription?.accessibilityTextToRead
        binder.setData(data)
    }

    /**
     * Every child lookup is nullable, so a layout missing one of these ids skips that part of the
     * binding instead of failing.
     */
    class ViewHolder(val view: View) : DataBindable<ImageTextSnippetDataType12> {
        var interaction: InteractionListener? = null
        val titleView: ZTextView? = view.findViewById(com.razorpay.R.id.title)
        val subtitle1View: ZTextView? = view.findViewById(R.id.subTitle1)
        val subtitle2View: ZTextView? = view.findViewById(R.id.subTitle2)
        val subtitle3View: ZTextView? = view.findViewById(R.id.subTitle3)
        val imageView: ZRoundedImageView? = view.findViewById(com.razorpay.R.id.image)
        val bottomTag: ZTag? = view.findViewById(R.id.bottom_tag)

        val animationView: ZLottieAnimationView? = view.findViewById(R.id.animation_view)

        /**
         * Read by the click listener and by bindImage, so bindImage's shadow, radius and gradient
         * choices follow the last data passed to setData.
         */
        var currentData: ImageTextSnippetDataType12? = null

        val verticalPadding: Int
        val horizontalPadding: Int

        init {
            // Read once here; the bottom tag receives these paddings again on every bind.
            verticalPadding = view.resources.getDimensionPixelOffset(R.dimen.size_6)
            horizontalPadding = view.resources.getDimensionPixelOffset(R.dimen.dimen_12)
            view.setOnClickListener { _ ->
                currentData?.let { data ->
                    interaction?.onImageTextSnippetType12Clicked(data)
                }
            }
            view.context.getScreenWidthPixels()
        }

        /**
         * currentData is assigned before the null check, so binding null makes later clicks do
         * nothing while the views keep their old content.
         */
        override fun setData(data: ImageTextSnippetDataType12?) {
            currentData = data
            val data = data ?: return
            titleView?.bindTextDataDefaults(
                ZTextData.create(27, data.titleData, colorId = R.color.sushi_white, visibilityIfNull = View.GONE)
            )
            subtitle1View?.bindTextDataDefaults(
                ZTextData.create(23, currentData?.subtitleData, colorId = R.color.sushi_white, visibilityIfNull = View.GONE)
            )
            subtitle2View?.bindTextDataDefaults(
                ZTextData.create(13, currentData?.subtitle2Data, colorId = R.color.sushi_white, visibilityIfNull = View.GONE)
            )

            // Unlike the other text fields, this one also passes markdownSubtitle3Text as the
            // default text.
            subtitle3View?.bindTextDataDefaults(
                ZTextData.create(
                    12,
                    currentData?.subtitle3Data,
                    defaultTextCharSequence = currentData?.markdownSubtitle3Text,
                    colorId = R.color.sushi_white,
                    visibilityIfNull = View.GONE
                )
            )
            val image: ImageData? = currentData?.image
            val isDataForCrystal: Boolean? = currentData?.isDataForCrystal
            // A null radius becomes 0 here; in the static image path bindImage overwrites the
            // radius again with its own fallbacks.
            imageView?.cornerRadius = currentData?.cornerRadius ?: 0f

            val staticImageView = this.imageView
            val animationView = this.animationView

            // Any non-empty animation URL selects the Lottie path and hides the static image;
            // otherwise bindImage decides from the plain image URL.
            if (image?.animationData?.url.isNullOrEmpty().not()) {
                // The load happens only while the state is 0, and the state is then set to 1 on
                // the data object itself. Binding the same data again therefore keeps the loaded
                // animation and only resets its visibility and playback settings.
                if (image?.animationData?.currentState == 0) {
                    image?.animationData?.currentState = 1

                    animationView?.setAnimationFromUrl(image?.animationData?.url.nullToEmpty())
                }
                staticImageView?.visibility = View.GONE
                animationView?.visibility = View.VISIBLE
                // An unknown or missing scale type falls back to CENTER_CROP.
                animationView?.scaleType = scaleTypeFromString(image?.scaleType) ?: ImageView.ScaleType.CENTER_CROP
                animationView?.repeatMode = LottieDrawable.RESTART
                // A missing repeat count makes the animation loop forever, restarting from the
                // first frame on each pass.
                animationView?.repeatCount = image?.animationData?.repeatCount ?: LottieDrawable.INFINITE
                animationView?.setFailureListener(LottieResultListener3(this, image, isDataForCrystal))
                // Sizes the animation to the image's aspect ratio once the snippet is laid out
                view.post {
                    // The height keeps the image's aspect ratio using integer math. For example, a
                    // width of 1080 px with a 16×9 image gives 1080 * 9 / 16 = 607, truncated. The
                    // imageWidth > 0 check prevents division by zero, and missing sizes leave the
                    // layout height unchanged.
                    val imageWidth = image?.width
                    val imageHeight = image?.height
                    if (imageWidth != null && imageHeight != null && imageWidth > 0) {
                        this.animationView?.layoutParams?.height = view.width * imageHeight / imageWidth
                        this.animationView?.requestLayout()
                    }
                }
            } else {
                bindImage(isDataForCrystal, image)
            }

            view.applyCornerRadii(data)

            val bottomTagData = data.bottomTag
            // The tag is shown only when the data has one; otherwise it is set to GONE, so no tag
            // from an earlier bind remains visible.
            bottomTag?.let {
                if (bottomTagData != null) {
                    bottomTag.visibility = View.VISIBLE
                    bottomTag.setTagData(bottomTagData)
                    bottomTag.setPadding(
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        verticalPadding
                    )
                    bottomTag.setBackgroundColorOrGradient(bottomTagData)
                } else {
                    bottomTag.visibility = View.GONE
                }
            }
        }

        /**
         * An empty URL hides both the image and the animation. A non-empty URL sizes the image
         * from its width and height, converted to pixels, or falls back to MATCH_PARENT width and
         * WRAP_CONTENT height.
         */
        fun bindImage(isDataForCrystal: Boolean?, image: ImageData?) {
            val imageUrl = image?.url
            if (imageUrl.isNullOrEmpty()) {
                imageView?.visibility = View.GONE
                animationView?.visibility = View.GONE
            }
            if (imageUrl.isNullOrEmpty().not()) {
                imageView?.layoutParams?.apply {
                    width = image?.width?.toPixelsSystem() ?: ViewGroup.LayoutParams.MATCH_PARENT
                }
                imageView?.layoutParams?.apply {
                    height = image?.height?.toPixelsSystem() ?: ViewGroup.LayoutParams.WRAP_CONTENT
                }
                imageView?.bindImageView(image)
                imageView!!.visibility = View.VISIBLE
                animationView?.visibility = View.GONE

                // With a shadow, the image is constrained to the parent's bottom and end edges.
                // The corner radius uses currentData.cornerRadius first, then the border radius
                // converted from dp, then the size22 dimension. Grey outline shadow colors and the
                // mini elevation make the shadow visible.
                if (currentData?.shouldShowShadow == true) {
                    imageView.layoutParams = (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        constrainedHeight = true
                        constrainedWidth = true
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    }
                    imageView.cornerRadius = currentData?.cornerRadius
                        ?: currentData?.image?.border?.radius?.dpToPxSystemFloat()
                        ?: view.context.resources
                            .getDimension(R.dimen.size22)
                    imageView.setOutlineShadowColors(
                        ColorUtils.getColor(view.context, R.color.sushi_grey_500),
                        ColorUtils.getColor(view.context, R.color.sushi_grey_400)
                    )
                    imageView.elevation =
                        view.context.resources.getDimension(R.dimen.sushi_spacing_mini)
                    // Image padding comes from imageConfigData only when hasImagePadding is set;
                    // otherwise it is cleared to zero.
                    if (currentData?.hasImagePadding == true) {
                        imageView.setPaddingFromLayoutConfigOrKeep(currentData?.imageConfigData)
                    } else {
                        imageView.setPadding(0, 0, 0, 0)
                    }
                } else {
                    // Without a shadow, the bottom and end constraints are unset and the shadow
                    // colors become transparent. The femto dimension serves as both the fallback
                    // radius and the elevation.
                    imageView.layoutParams = (imageView.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    imageView.cornerRadius = currentData?.cornerRadius
                        ?: view.context.resources.getDimension(R.dimen.sushi_spacing_femto)
                    imageView.setOutlineShadowColors(
                        ColorUtils.getColor(view.context, R.color.color_transparent),
                        ColorUtils.getColor(view.context, R.color.color_transparent)
                    )
                    imageView.elevation =
                        view.context.resources.getDimension(R.dimen.sushi_spacing_femto)
                }

                // View.foreground can only be set from API 23 (M), so older devices get no
                // gradient change at all. The foreground is cleared when shouldRemoveGradient is
                // set or when there is no title. Otherwise crystal data gets gradient_bottom and
                // all other data gets gradient_bottom_rounded.
                if (currentData?.shouldRemoveGradient == true) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imageView.foreground = null
                    }
                } else if (currentData?.titleData == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        imageView.foreground = null
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (isDataForCrystal == true) {
                            imageView.foreground = ColorUtils.DrawableLoader.getDrawable(
                                imageView.context,
                                R.drawable.gradient_bottom
                            )
                        } else {
                            imageView.foreground = ColorUtils.DrawableLoader.getDrawable(
                                imageView.context,
                                R.drawable.gradient_bottom_rounded
                            )
                        }
                    }
                }
            }
        }
    }
}
