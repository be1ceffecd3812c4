/*
 * Shows a footer made of an optional image and a markdown title, built from
 * FooterSnippetType2Data, and reports taps to the listener. The constructor inflates the layout
 * and wires the click. setData keeps the data, then binds the image, title, background and spacing
 * in that order. Each of the three spacing blocks applies the data's layout config when present,
 * or else falls back to fixed dimension resources, so a rebind without config undoes earlier
 * values.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data

class FooterSnippetView(
    context: Context,
    val interaction: ActionItemListener6?
) : LinearLayout(context, null, 0), BindableSnippet<FooterSnippetType2Data> {

    /**
     * Read on click so a tap reports the last bound clickAction; null until the first non-null
     * bind.
     */
    var currentData: FooterSnippetType2Data? = null
    private val imageView: ZRoundedImageView
    private val titleView: ZTextView

    init {
        View.inflate(context, R.layout.layout_footer_snippet_type_2, this)

        imageView = findViewById(com.razorpay.R.id.image)
        titleView = findViewById(com.razorpay.R.id.title)
        setOrientation(VERTICAL)
        setOnClickListener { onClick(it) }
    }

    private fun onClick(view: View?) {
        // With no listener nothing happens; before any data is bound, the listener gets null.
        interaction?.onActionItemSelected(currentData?.clickAction)
    }

    override fun setData(data: FooterSnippetType2Data?) {
        // A null bind returns early, leaving the previous content and currentData in place.
        if (data == null) return

        currentData = data

        // Reset to visible because an earlier bind may have set GONE.
        imageView.visibility = View.VISIBLE
        val imageData = data.imageData
        val defaultImageRes = data.defaultImageRes

        // An image counts only with a non-empty url; otherwise the default resource is used, and
        // with neither the image view is hidden.
        val hasValidImage = imageData != null && !imageData.url.isNullOrEmpty()

        if (hasValidImage && imageData != null) {
            bindImage(imageView, imageData)
        } else if (defaultImageRes != null) {
            imageView.setImageResource(defaultImageRes)
        } else {
            imageView.visibility = View.GONE
        }

        bindMarkdownTextDefaults(
            textView = titleView,
            data = ZTextData.create(
                size = 22,
                textData = data.titleData,
                colorResId = R.color.sushi_grey_400
            )
        )

        // The data's padding wins; null falls back to the macro spacing dimension.
        titleView.compoundDrawablePadding = data.drawablePadding
            ?: ViewUtils.getPixelOffset(context, R.dimen.sushi_spacing_macro)


        // A null bgGradient passes null, clearing any earlier background.
        setBackground(
            data.bgGradient?.getLinearGradientColorDrawable(
                context,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM
            )
        )

        data.layoutConfigData?.let { layoutConfig ->
            ViewUtils.setMarginsFromLayoutConfig(this, layoutConfig)
            ViewUtils.setPaddingFromLayoutConfigOrKeep(this, layoutConfig)
        } ?: run {
            // Without config, outer margins go to zero and only top and bottom padding of loose
            // spacing is set.
            this.setMarginsIfChanged(0, 0, 0, 0)
            setPadding(
                0,
                ViewUtils.getPixelOffset(context, R.dimen.sushi_spacing_loose),
                0,
                ViewUtils.getPixelOffset(context, R.dimen.sushi_spacing_loose)
            )
        }

        data.textLayoutConfigData?.let { textLayoutConfig ->
            ViewUtils.setMarginsFromLayoutConfig(titleView, textLayoutConfig)
            ViewUtils.setPaddingFromLayoutConfigOrKeep(titleView, textLayoutConfig)
        } ?: run {
            setMarginsFromResources(
                view = titleView,
                start = R.dimen.sushi_spacing_extra,
                top = R.dimen.sushi_spacing_macro,
                end = R.dimen.sushi_spacing_extra,
                bottom = R.dimen.sushi_spacing_femto
            )
            titleView.setPadding(0, 0, 0, 0)
        }

        data.imageLayoutConfigData?.let { imageLayoutConfig ->
            ViewUtils.setMarginsFromLayoutConfig(imageView, imageLayoutConfig)
            ViewUtils.setPaddingFromLayoutConfigOrKeep(imageView, imageLayoutConfig)
        } ?: run {
            setMarginsFromResources(
                view = imageView,
                start = R.dimen.sushi_spacing_extra,
                top = R.dimen.sushi_spacing_femto,
                end = R.dimen.sushi_spacing_femto,
                bottom = R.dimen.sushi_spacing_femto
            )
            imageView.setPadding(0, 0, 0, 0)
        }
    }
}
