/*
 * Error-state view inflated from layout_error_type_1 that finds an image, a title, a subtitle and
 * a button. setData stores the item in currentData and binds its title and subtitle as markdown
 * text with fixed grey colours. For every non-null item the image and the button are hidden, so
 * only the two text lines show.
 */
package com.zomato.ui.lib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.DataBindable
import unnamed.ErrorInteraction
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import unnamed.bindMarkdownTextDefaults

class ErrorType1View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ErrorInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<ErrorType1Data> {
    val defaultImageSize = context.resources?.getDimensionPixelOffset(R.dimen.size_100)
    val defaultRadius = context.resources?.getDimension(R.dimen.sushi_spacing_femto)
    val errorImage: ZRoundedImageView
    val button: ZButton
    val errorMessage: ZTextView
    val errorSubtitle: ZTextView

    var currentData: ErrorType1Data? = null

    /**
     * The image width is set on its inflated layout params: a screen 2000 px tall gives 600 px.
     * Multiplying before dividing keeps 30 / 100 from truncating to 0 in integer math.
     */
    init {
        val v = inflate(context, R.layout.layout_error_type_1, this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        errorImage = v.findViewById(R.id.errorImage)
        button = v.findViewById(R.id.button)
        errorMessage = v.findViewById(R.id.errorMessage)
        errorSubtitle = v.findViewById(R.id.errorSubtitle)
        // 30% of the screen height
        errorImage.layoutParams.width = context.resources.displayMetrics.heightPixels * 30 / 100
    }

    override fun setData(item: ErrorType1Data?) {
        // currentData is set before the null check, so a null item clears it while the views keep
        // showing the previous binding.
        currentData = item
        if (item == null) {
            return
        }

        // Hidden again on every bind, so a view reused after other content never shows a stale
        // image.
        errorImage.visibility = View.GONE

        // The title takes titleData in grey 900 and the subtitle takes subtitleData in grey 800;
        // both parse markdown.
        errorMessage.bindMarkdownTextDefaults(
            ZTextData.create(
                ztype = 23,
                textData = item.titleData,
                textColor = R.color.sushi_grey_900
            )
        )
        errorSubtitle.bindMarkdownTextDefaults(
            ZTextData.create(
                ztype = 22,
                textData = item.subtitleData,
                textColor = R.color.sushi_grey_800
            )
        )

        button.visibility = View.GONE
    }
}
