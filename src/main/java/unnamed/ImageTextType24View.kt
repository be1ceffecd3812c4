/*
 * Inflates the type-24 image-text layout into this LinearLayout and keeps its title, subtitle and
 * image views; setData calls each view's default binder with null arguments.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView

class ImageTextType24View(context: Context) : LinearLayout(context), DataBindable<EmptyImageTextSnippetData> {

    val titleView: ZTextView
    val subtitleView: ZTextView
    val imageView: ZRoundedImageView

    init {
        // Inflation must run before the findViewById lookups below, since those views only exist
        // once the layout is attached to this view.
        View.inflate(context, R.layout.layout_v2_image_text_type_24, this)

        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        imageView = findViewById(R.id.image)
    }


    override fun setData(data: EmptyImageTextSnippetData?) {
        titleView.bindTextDataDefaults(null)
        subtitleView.bindTextDataDefaults(null)
        imageView.bindZImageVisibility(null, null)

    }
}
