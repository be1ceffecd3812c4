/*
 * Renders V2TextProgressSnippetType4Data as a vertical card. Construction inflates the layout into
 * the view itself and resolves each required child into a binding, failing at once if one is
 * missing; init then makes the card full width and wrap-content tall. setData is the single entry
 * point: it pads the card, then sets the top image, container row, progress bar and text lines,
 * and finally the card's own background. Missing parts hide their views or fall back to
 * transparent color and zero stroke and radius.
 */
package com.library.zomato.uikit.snippets.v2.v2Type4

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.v2.v2type5.V2ProgressBarSnippetType5View
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import unnamed.DataBindable
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.ResourceUtils
import unnamed.SnippetViewUtils
import unnamed.V2TextProgressSnippetType4Binding
import unnamed.bindImageVisibility
import unnamed.buildCornerRadii
import unnamed.resolveColorData
import unnamed.setBackgroundWithStroke
import unnamed.setTextData

/**
 * A vertical card with a top image, an optional container row, an optional progress bar and four
 * text lines, plus its own background and stroke. It has no click handling of its own.
 */
class V2TextProgressSnippetType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(ctx, attrs, defStyleAttr),
    DataBindable<V2TextProgressSnippetType4Data> {

    /**
     * Fallback for background and stroke color on both the card and the container row whenever
     * color data is absent or resolves to null.
     */
    private val transparentColor = ResourceUtils.getColor(R.color.transparent)
    /**
     * Gap between text and compound drawables, applied only to title and subtitle3.
     */
    private val drawablePadding = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_8dp)
    /**
     * Top and bottom padding applied on every setData call, with horizontalPadding used on the
     * left and right.
     */
    private val verticalPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
    private val horizontalPadding = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)

    // Inflates the merged layout into this view and binds its required children.
    private val binding: V2TextProgressSnippetType4Binding = run {
        // Passing this as the root attaches the inflated children directly to this view, so the
        // lookups below search this view's own hierarchy.
        LayoutInflater.from(context).inflate(R.layout.v2_text_progress_snippet_type_4, this)
        // Builds an exception naming the missing resource. Each lookup below throws it, so a
        // layout without a required id fails during construction rather than at first bind.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val container = ViewBindings.findChildViewById(this, R.id.container) as LinearLayout?
            ?: throw missingView(R.id.container)
        val containerImage = ViewBindings.findChildViewById(this, R.id.container_image) as ZRoundedImageView?
            ?: throw missingView(R.id.container_image)
        val containerTitle = ViewBindings.findChildViewById(this, R.id.container_title) as StaticTextView?
            ?: throw missingView(R.id.container_title)
        val customProgressBar = ViewBindings.findChildViewById(this, R.id.custom_progress_bar) as V2ProgressBarSnippetType5View?
            ?: throw missingView(R.id.custom_progress_bar)
        val subtitle1 = ViewBindings.findChildViewById(this, R.id.subtitle1) as StaticTextView?
            ?: throw missingView(R.id.subtitle1)
        val subtitle2 = ViewBindings.findChildViewById(this, R.id.subtitle2) as StaticTextView?
            ?: throw missingView(R.id.subtitle2)
        val subtitle3 = ViewBindings.findChildViewById(this, R.id.subtitle3) as StaticTextView?
            ?: throw missingView(R.id.subtitle3)
        val title = ViewBindings.findChildViewById(this, com.razorpay.R.id.title) as StaticTextView?
            ?: throw missingView(com.razorpay.R.id.title)
        val topImage = ViewBindings.findChildViewById(this, R.id.top_image) as ZRoundedImageView?
            ?: throw missingView(R.id.top_image)
        // The binding's root is this view itself, so root in setData styles the whole card.
        V2TextProgressSnippetType4Binding(
            this,
            container,
            containerImage,
            containerTitle,
            customProgressBar,
            subtitle1,
            subtitle2,
            subtitle3,
            title,
            topImage
        )
    }

    /**
     * Runs after the property initializers above, so the children are already inflated when the
     * layout params and orientation are set.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
    }

    private fun setContainerData(data: V2Type4ContainerData?) {
        with(binding) {
            // Visibility depends only on whether data exists. The styling below still runs for
            // null data and yields a transparent background, zero radius and zero-width stroke.
            if (data == null) {
                SnippetViewUtils.hideView(container)
            } else {
                SnippetViewUtils.showView(container)
            }
            // With cornerRadiusData absent, the base radius is ZERO converted to 0f.
            container.setBackgroundWithStroke(
                bgColor = context?.resolveColorData(data?.bgColorData) ?: transparentColor,
                cornerRadii = buildCornerRadii(
                    data?.cornerRadiusData,
                    data?.cornerRadiusData?.cornerRadius ?: ZERO.toFloat()
                ),
                strokeColor = context?.resolveColorData(data?.strokeDetails?.strokeColor) ?: transparentColor,
                strokeWidth = data?.strokeDetails?.strokeWidth ?: ZERO

            )
            containerImage.apply {
                bindImageVisibility(data?.leftImage, null)
                SnippetViewUtils.applyImageSize(
                    containerImage,
                    data?.leftImage,
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
            // Every text line in this view uses the same type 35 when building its ZTextData.
            containerTitle.setTextData(ZTextData.create(35, data?.titleData))
        }
    }

    private fun setTextData(data: V2TextProgressSnippetType4Data) {
        with(binding) {
            title.setTextData(ZTextData.create(35, data.titleData))
            subtitle1.setTextData(ZTextData.create(35, data.subtitleData))
            subtitle2.setTextData(ZTextData.create(35, data.subtitle2Data))
            subtitle3.setTextData(ZTextData.create(35, data.subtitle3Data))
            // The two middle subtitles keep whatever drawable padding the layout gives them.
            title.compoundDrawablePadding = drawablePadding
            subtitle3.compoundDrawablePadding = drawablePadding
        }
    }

    /**
     * Receives the payload's rightImage; visibility and size both follow the image data.
     */
    private fun setTopImage(data: ImageData?) {
        with(binding) {
            topImage.apply {
                bindImageVisibility(data, null)
                SnippetViewUtils.applyImageSize(
                    topImage,
                    data,
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun setData(data: V2TextProgressSnippetType4Data?) {
        // Null data returns before any change, so the view keeps its previous content and padding.
        data ?: return
        setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )

        with(binding) {
            setTopImage(data.rightImage)
            setContainerData(data.containerData)
            // The bar is bound before it is shown, so it never appears with stale data; a null
            // progressData hides it.
            data.progressData?.let {
                customProgressBar.setData(it)
                SnippetViewUtils.showView(customProgressBar)
            } ?: SnippetViewUtils.hideView(customProgressBar)
            setTextData(data)
            // The card is styled last, after its children. For example, missing strokeDetails
            // gives a stroke width of ZERO in transparentColor.
            root.setBackgroundWithStroke(
                bgColor = context?.resolveColorData(data.bgColorData) ?: transparentColor,
                cornerRadii = buildCornerRadii(
                    data.cornerRadiusData,
                    data.cornerRadiusData?.cornerRadius ?: ZERO.toFloat()
                ),
                strokeColor = context?.resolveColorData(data.strokeDetails?.strokeColor) ?: transparentColor,
                strokeWidth = data.strokeDetails?.strokeWidth ?: ZERO

            )
        }
    }

    /**
     * ZERO supplies the zero fallbacks for stroke width and, as a float, for corner radius.
     */
    companion object {
        private const val ZERO = 0
    }
}
