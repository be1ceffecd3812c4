/*
 * Renders a banner snippet from an ImageTextItemData. Construction inflates the layout into the
 * view and resolves its children into a binding object, then gives the view match-parent
 * LinearLayout params. setData copies the item's images, texts and flags into those bound views
 * and attaches a root click listener that carries the same item. The binding is built once, so
 * setData can run again on the same view, and a null item leaves the current content as it is.
 */
package com.library.zomato.uikit.snippets.type20

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import com.calvizo.storeob.R
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.GenericBannerSnippetType20Binding
import unnamed.ImageTextItemData
import unnamed.Refreshable
import unnamed.ResourceUtils
import unnamed.SnippetClickListener20
import unnamed.ViewBindingUtils
import unnamed.applyImageSize
import unnamed.applyScaleType
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.bindTextDataDefaults
import unnamed.setOutlineClipDefault

class GenericBannerSnippetType20View @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, val actionHandler:Refreshable?=null) : ZDrawableConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextItemData> {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * This property is declared above the init block, so Kotlin initializes it first. Inflation
     * and the child lookup therefore run during construction, and a missing child aborts
     * construction with bindViews' exception.
     */
    val binding: GenericBannerSnippetType20Binding = bindViews()

    init {
        ResourceUtils.getDimension(R.dimen.dimen_18)
        ResourceUtils.getDimension(R.dimen.dimen_0)
        // These match-parent params are set at construction. A parent that adds the view with
        // explicit params replaces them.
        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }

    // Inflates the layout into this view and looks up every required child view.
    private fun bindViews(): GenericBannerSnippetType20Binding {
        LayoutInflater.from(context).inflate(R.layout.generic_banner_snippet_type_20, this)

        // missingId always holds the id currently being looked up and moves to the next id only
        // after a lookup succeeds. When a lookup returns null, the nesting falls through with that
        // id still held: if bottom_title2 is absent, missingId is R.id.bottom_title2 at the throw.
        var missingId = R.id.background_image
        val backgroundImage: ZRoundedImageView? = ViewBindingUtils.findChildViewById<ZRoundedImageView>(this, R.id.background_image)
        if (backgroundImage != null) {
            missingId = R.id.background_image_gradient
            val backgroundImageGradient: View? = ViewBindingUtils.findChildViewById<View>(this, R.id.background_image_gradient)
            if (backgroundImageGradient != null) {
                missingId = R.id.bottom_title1
                val bottomTitle1: ZTextView? = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.bottom_title1)
                if (bottomTitle1 != null) {
                    missingId = R.id.bottom_title2
                    val bottomTitle2: ZTextView? = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.bottom_title2)
                    if (bottomTitle2 != null) {
                        missingId = R.id.bottom_title3
                        val bottomTitle3: ZTextView? = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.bottom_title3)
                        if (bottomTitle3 != null) {
                            missingId = R.id.center_image
                            val centerImage: ZRoundedImageView? = ViewBindingUtils.findChildViewById<ZRoundedImageView>(this, R.id.center_image)
                            if (centerImage != null) {
                                missingId = R.id.subtitle
                                val subtitle: ZTextView? = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.subtitle)
                                if (subtitle != null) {
                                    missingId = R.id.subtitle_barrier
                                    // The barrier and the guideline view must exist for binding to
                                    // succeed, but neither is passed into the binding constructor.
                                    val subtitleBarrier: Barrier? = ViewBindingUtils.findChildViewById<Barrier>(this, R.id.subtitle_barrier)
                                    if (subtitleBarrier != null) {
                                        missingId = R.id.subtitle_guideline_view
                                        val subtitleGuidelineView: View? = ViewBindingUtils.findChildViewById<View>(this, R.id.subtitle_guideline_view)
                                        if (subtitleGuidelineView != null) {
                                            // The title's id comes from a different R class than
                                            // the other ids, so the inflated layout must contain a
                                            // view carrying exactly that id.
                                            missingId = com.razorpay.R.id.title
                                            val title: ZTextView? = ViewBindingUtils.findChildViewById<ZTextView>(this, com.razorpay.R.id.title)
                                            if (title != null) {
                                                missingId = R.id.top_title
                                                val topTitle: ZTextView? = ViewBindingUtils.findChildViewById<ZTextView>(this, R.id.top_title)
                                                if (topTitle != null) {
                                                    return GenericBannerSnippetType20Binding(
                                                        this,
                                                        backgroundImage,
                                                        backgroundImageGradient,
                                                        bottomTitle1,
                                                        bottomTitle2,
                                                        bottomTitle3,
                                                        centerImage,
                                                        subtitle,
                                                        title,
                                                        topTitle
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its full resource name for the exception message. This
        // line is reached only when one of the lookups returned null.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun setData(data: ImageTextItemData?) {
        // A null item returns before any view is touched, so the previous texts, images and click
        // listener stay in place.
        data ?: return

        with(binding) {
            val bgImage = backgroundImage
            val imageData = data.image
            // The helper is called even when the image is null, which leaves the background view's
            // handling of a missing image to it.
            bgImage.bindImageVisibility(imageData, null)


            // Sizing is applied only when the image carries both a width and a height. The
            // size_100 offset is passed as both extra arguments.
            imageData?.width?.let { width ->
                imageData.height?.let { height ->
                    bgImage.applyImageSize(
                        imageData,
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_100),
                        ResourceUtils.getDimensionPixelOffset(R.dimen.size_100),
                    )
                }
            }

            // The scale type is applied only when the item provides one, with CENTER_INSIDE passed
            // alongside it.
            imageData?.scaleType?.let {
                bgImage.applyScaleType(
                    it,
                    ImageView.ScaleType.CENTER_INSIDE
                )
            }

            // isVisible is nullable. Only an explicit true clips the outline with the dimen_18
            // value, while false or null uses dimen_0.
            if (data.isVisible == true) {
                bgImage.setOutlineClipDefault(ResourceUtils.getDimension(R.dimen.dimen_18))

            } else {
                bgImage.setOutlineClipDefault(ResourceUtils.getDimension(R.dimen.dimen_0))

            }

            // The gradient overlay shows only when isDisabled is exactly true, so null counts as
            // not disabled and hides it.
            backgroundImageGradient.visibility = if (data.isDisabled == true) View.VISIBLE else View.GONE

            title.bindTextDataDefaults(data.title)
            subtitle.bindTextDataDefaults(data.subtitle)
            // subtitle1, subtitle2, tagOne and tagTwo are each wrapped by ZTextData.create with
            // the same first argument before markdown binding. Title and subtitle, by contrast,
            // are bound directly from the item.
            topTitle.bindMarkdownTextDefaults(ZTextData.create(37, data.subtitle1))
            bottomTitle1.bindMarkdownTextDefaults(ZTextData.create(37, data.subtitle2))
            bottomTitle2.bindMarkdownTextDefaults(ZTextData.create(37, data.tagOne))
            bottomTitle3.bindMarkdownTextDefaults(ZTextData.create(37, data.tagTwo))

            val center = centerImage
            val imageDataCenter = data.secondaryImage
            // The secondary image follows the background image's pattern. Its size is applied only
            // when both height and width are present, and WRAP_CONTENT is passed for both extra
            // arguments.
            center.bindImageVisibility(imageDataCenter, null)
            imageDataCenter?.let {
                it.height?.let { height ->
                    it.width?.let { width ->
                        center.applyImageSize(
                            imageDataCenter,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    }
                }

            }

            // A new listener is attached on every setData call, so a click always carries the
            // latest item. The listener also receives this view and index 0.
            root.setOnClickListener(SnippetClickListener20(this@GenericBannerSnippetType20View,data,0))

        }

    }
}
