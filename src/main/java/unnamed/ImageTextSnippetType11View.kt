/*
 * Card view that binds ImageTextSnippetDataType11 to a ticket-style layout. Init inflates the
 * layout, finds the button, image, ticket background and title, and sets a click listener and a
 * state list animator. setData fills in the title and image, styles the tag button's text, colour
 * and optional dashed border, and colours the ticket background. It stores the data last.
 */
package unnamed

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11

class ImageTextSnippetType11View(context: Context, val interaction: ImageTextType11Listener?) : FrameLayout(context, null, 0), BindableSnippet<ImageTextSnippetDataType11?> {
    val button: ZTextView
    val image: ZRoundedImageView
    val ticketView: ZTicketBackground
    val title: ZTextView
    var snippetData: ImageTextSnippetDataType11? = null

    init {
        // Inflating with this view as root attaches the layout's children here, so the
        // findViewById lookups below must run after this call.
        View.inflate(context, R.layout.layout_image_text_snippet_type_11, this)
        val findViewById = findViewById<View>(R.id.button)
        this.button = findViewById as ZTextView
        val findViewById2 = findViewById<View>(com.razorpay.R.id.image)
        this.image = findViewById2 as ZRoundedImageView
        val findViewById3 = findViewById<View>(R.id.ticketView)
        this.ticketView = findViewById3 as ZTicketBackground
        val findViewById4 = findViewById<View>(com.razorpay.R.id.title)
        this.title = findViewById4 as ZTextView
        // The listener is set in init and gets this view, so it is in place before any setData
        // call.
        setOnClickListener(SnippetClickListener19(2, this))
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    override fun setData(data: ImageTextSnippetDataType11?) {
        // Null data returns at once and leaves the earlier bindings and snippetData unchanged.
        if (data == null) {
            return
        }
        bindTextDataDefaults(this.title, ZTextData.Companion.create(24, data.title))
        this.image.loadImageView(data.imageData)
        val tagButton = data.tagButton
        bindTextDataDefaults(this.button, ZTextData.Companion.create(34, tagButton?.tagText))
        val buttonBackgroundColor = ViewUtils.getColorFromData(getContext(), tagButton?.tagColorData)
        // When no background colour resolves, the button keeps its earlier background and the
        // border step is skipped.
        if (buttonBackgroundColor != null) {
            val buttonBackgroundColorValue = buttonBackgroundColor
            this.button.setBackgroundColor(buttonBackgroundColorValue)
            val textStrokeColor = ViewUtils.getColorFromData(getContext(), tagButton?.borderColor)
            // The border drawable replaces the flat colour only when a border colour also
            // resolves. It repeats the fill colour so the fill looks the same.
            if (textStrokeColor != null) {
                val textStrokeColorValue = textStrokeColor
                val f = getResources().getDimensionPixelOffset(R.dimen.corner_radius_base).toFloat()
                val gradientDrawable = GradientDrawable()
                // 0 is GradientDrawable.RECTANGLE.
                gradientDrawable.setShape(0)
                gradientDrawable.setColor(buttonBackgroundColorValue)
                // The corner radius is applied only when the dimension is positive, so a zero size
                // keeps square corners.
                if (f > 0.0f) {
                    gradientDrawable.setCornerRadius(f)
                }
                // The arguments are stroke width, colour, dash width and dash gap, so the border
                // is drawn dashed.
                gradientDrawable.setStroke(
                    getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_pico),
                    textStrokeColorValue,
                    getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat(),
                    getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_nano).toFloat()
                )
                this.button.setBackground(gradientDrawable)
            }
        }
        // A promo colour that does not resolve falls back to white.
        val promoBgColor = ViewUtils.getColorFromData(getContext(), data.promoBackgroundColor)
            ?: ColorUtils.getColor(getContext(), R.color.sushi_white)
        this.ticketView.setBackgroundColor(promoBgColor)
        this.snippetData = data
    }
}
