/*
 * Header row view that inflates its layout into itself and shows a title, a subtitle, an optional
 * right button and an optional framed image from SnippetHeaderType2Data. The button and the whole
 * row each get their own click listener at construction, both bound to this view. setData stores
 * the data and rebinds every child, hiding the image frame when there is no image to show.
 */
package unnamed

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.calvizo.storeob.R
import com.razorpay.R as RazorpayR
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data

class SnippetHeaderType2View(
    context: Context,
    val interaction: HeaderTapListener?
) : LinearLayout(context, null, 0, 0), DataBindable<SnippetHeaderType2Data> {

    @JvmField
    internal var data: SnippetHeaderType2Data? = null
    val button: ZButton
    val image: ZRoundedImageView
    val imageContainer: FrameLayout
    val subtitle: ZTextView
    val title: ZTextView

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row takes full width, and its height
        // fits its content.
        layoutParams = LayoutParams(-1, -2)
        inflate(context, R.layout.snippet_header_type_2, this)
        button = findViewById(R.id.button)
        image = findViewById(RazorpayR.id.image)
        imageContainer = findViewById(R.id.imageContainer)
        subtitle = findViewById(R.id.subtitle)
        title = findViewById(RazorpayR.id.title)
        // These listeners are set only once, here. Each one holds this view, not a data object.
        button.setOnClickListener(ClickListener2(5, this))
        setOnClickListener(ClickListener3(4, this))
    }

    override fun setData(snippetData: SnippetHeaderType2Data?) {
        data = snippetData
        // Null data is stored, but the children keep showing whatever was bound before.
        if (snippetData == null) return
        setShapeBackgroundDefault(imageContainer, ContextCompat.getColor(getContext(), R.color.sushi_white),
            getContext().resources.getDimension(R.dimen.sushi_spacing_macro), ContextCompat.getColor(getContext(), R.color.sushi_grey_200), getContext().resources.getDimension(R.dimen.dimen_point_five).toInt())
        val titleTextData = ZTextData.create(
            22,
            snippetData.title,
            null,
            null,
            null,
            null,
            null,
            0,
            R.color.sushi_grey_600
        )
        bindTextDataDefaults(title, titleTextData)
        val subtitleTextData = ZTextData.create(
            36,
            snippetData.subtitle,
            null,
            null,
            null,
            null,
            null,
            0,
            R.color.sushi_grey_900
        )
        bindTextDataDefaults(subtitle, subtitleTextData)
        ZButton.bindButtonData(button, snippetData.rightButton)
        val imageData = snippetData.image
        // The image stays visible unless it is missing or its url is empty
        if (imageData == null || snippetData.image?.url?.isEmpty() == true) {
            // 8 is View.GONE. An image that is present but has a null url fails the isEmpty check,
            // so it is shown.
            imageContainer.visibility = 8
            title.setPaddingRelative(DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING)
            subtitle.setPaddingRelative(DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING, DEFAULT_PADDING)
        } else {
            // 0 is View.VISIBLE.
            imageContainer.visibility = 0
            bindImageVisibility(image, snippetData.image, null)
        }
    }

    companion object {
        /**
         * Padding in pixels, applied on every side of both texts when the image is hidden.
         */
        const val DEFAULT_PADDING = 0
    }
}
