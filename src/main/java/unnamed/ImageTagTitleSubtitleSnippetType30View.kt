/*
 * Card view that inflates its layout, looks up each child view by id and wraps them in a binding.
 * It then fills them from an ImageTagTitleSubtitleSnippetType30Data in setData. setData styles the
 * root background, the center image, the tag, the title, the subtitle, the background image and
 * the center text, in that order. Corner radii, border width and colors come from dimension and
 * color resources read once at construction. Every binding helper receives nullable data, so a
 * partly filled model still binds. A null model leaves the previous content on screen.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.calvizo.storeob.R
import com.library.zomato.uikit.snippets.type30.ImageTagTitleSubtitleSnippetType30Data
import com.library.zomato.uikit.views.ZDrawableConstraintLayout
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData

class ImageTagTitleSubtitleSnippetType30View(
    ctx: Context,
    set: AttributeSet?,
    i: Int
) : ZDrawableConstraintLayout(ctx, set, i), DataBindable<ImageTagTitleSubtitleSnippetType30Data> {

    /**
     * Radius for the tag's rounded corners. The other tag corners use smallCornerRadius.
     */
    val largeCornerRadius: Float = ResourceUtils.getDimension(R.dimen.dimen_10)
    val smallCornerRadius: Float = ResourceUtils.getDimension(R.dimen.dimen_0)
    val rootCornerRadius: Float = ResourceUtils.getDimension(R.dimen.dimen_12)
    val binding: ImageTagTitleSubtitleSnippetBinding
    val borderWidth: Int = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_0)

    init {
        // Inflates into this layout as parent, so the binding's root is this view.
        LayoutInflater.from(context).inflate(R.layout.image_tag_title_subtitle_snippet_type_30, this)
        // Each required child is checked here. A missing id fails fast with the resource name,
        // rather than failing later during binding.
        val bgImage = ViewLookup.findChildViewById(this, R.id.bg_image) as ZRoundedImageView?
            ?: throw missingView(R.id.bg_image)
        val centerImage = ViewLookup.findChildViewById(this, R.id.center_image) as ZRoundedImageView?
            ?: throw missingView(R.id.center_image)
        val centerImageTag = ViewLookup.findChildViewById(this, R.id.center_image_tag) as ZTextView?
            ?: throw missingView(R.id.center_image_tag)
        val centerText = ViewLookup.findChildViewById(this, R.id.center_text) as ZTextView?
            ?: throw missingView(R.id.center_text)
        val subtitle = ViewLookup.findChildViewById(this, R.id.subtitle) as ZTextView?
            ?: throw missingView(R.id.subtitle)
        val title = ViewLookup.findChildViewById(this, com.razorpay.R.id.title) as ZTextView?
            ?: throw missingView(com.razorpay.R.id.title)
        val inflated = ImageTagTitleSubtitleSnippetBinding(
            this,
            bgImage,
            centerImage,
            centerImageTag,
            centerText,
            subtitle,
            title
        )
        this.binding = inflated

        // Width fills the parent and height wraps the content.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.layoutParams = layoutParams
    }

    private fun missingView(resId: Int): NullPointerException {
        return NullPointerException("Missing required view with ID: ".plus(resources.getResourceName(resId)))
    }

    private fun setBgColorForRoot(colorData: ColorData?) {
        val root = binding.root
        val f = rootCornerRadius
        // All eight radii are equal, so every corner of the root gets the same rounding.
        val corners = floatArrayOf(f, f, f, f, f, f, f, f)
        // The background falls back to white when there is no context or the color data resolves
        // to null. The stroke is also white, with borderWidth.
        val color = context?.resolveColorData(colorData) ?: ResourceUtils.getColor(R.color.sushi_white)
        root.setBackgroundWithStroke(color, corners, ResourceUtils.getColor(R.color.sushi_white), borderWidth)
    }

    private fun setBgImage(imageData: ImageData?) {
        val views = binding
        val zImageData = ZImageData.create(imageData)
        views.bgImage.bindZImageVisibility(zImageData, null)
        // The center image has a 16dp margin only while a background image is present. Otherwise
        // it drops to zero, so the spacing does not linger after rebinding.
        val marginDimenRes = if (imageData != null) {
            R.dimen.dimen_16dp
        } else {
            R.dimen.dimen_0
        }
        views.centerImage.setMarginsDefaults(null, marginDimenRes, null, null)
    }

    private fun setCenterImageData(imageData: ImageData?) {
        val views = binding
        views.centerImage.bindImageVisibility(imageData, null)
        // Uses CENTER_CROP when the image data, or its scale type, is null.
        views.centerImage.applyScaleType(imageData?.scaleType, ImageView.ScaleType.CENTER_CROP)
    }

    private fun setSubtitle(textData: TextData?) {
        binding.subtitle.bindMarkdownTextDefaults(ZTextData.create(35, textData))
    }

    private fun setTitle(textData: TextData?) {
        binding.title.bindMarkdownTextDefaults(ZTextData.create(35, textData))
    }

    override fun setData(imageTagTitleSubtitleSnippetType30Data: ImageTagTitleSubtitleSnippetType30Data?) {
        if (imageTagTitleSubtitleSnippetType30Data == null) {
            return
        }
        // The root and the tag read the same bgColor with the same white fallback, so the tag's
        // fill matches the card.
        setBgColorForRoot(imageTagTitleSubtitleSnippetType30Data.bgColor)
        setCenterImageData(imageTagTitleSubtitleSnippetType30Data.centerImageData)
        setTitle(imageTagTitleSubtitleSnippetType30Data.title)
        val textData = imageTagTitleSubtitleSnippetType30Data.centerImageTag
        val bgColor = imageTagTitleSubtitleSnippetType30Data.bgColor
        val views = binding
        views.centerImageTag.bindMarkdownTextDefaults(ZTextData.create(35, textData))
        val color = context?.resolveColorData(bgColor) ?: ResourceUtils.getColor(R.color.sushi_white)
        val corner = smallCornerRadius
        val largeCorner = largeCornerRadius
        // The third and fourth entries use the large radius and every other entry uses the small
        // one, so the tag is rounded unevenly.
        views.centerImageTag.setBackgroundWithCornerRadii(color, floatArrayOf(corner, corner, largeCorner, largeCorner, corner, corner, corner, corner))
        setSubtitle(imageTagTitleSubtitleSnippetType30Data.subtitle)
        setBgImage(imageTagTitleSubtitleSnippetType30Data.bgImageData)
        val centerText = imageTagTitleSubtitleSnippetType30Data.centerText
        val textSize = imageTagTitleSubtitleSnippetType30Data.centerTextSize
        // Binds the center text before applying the size override, so a non-null centerTextSize is
        // the last size set. When it is null, the size from the bind stays.
        views.centerText.bindMarkdownTextDefaults(ZTextData.create(35, centerText))
        if (textSize != null) {
            // Converts to system pixels and applies it as COMPLEX_UNIT_PX, so the value is not
            // scaled a second time.
            val pixelsSystem = textSize.toPixelsSystem()
            views.centerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, pixelsSystem.toFloat())
        }
    }
}
