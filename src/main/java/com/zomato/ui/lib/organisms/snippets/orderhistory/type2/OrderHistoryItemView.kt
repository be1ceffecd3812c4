/*
 * Builds one order history row, with a fixed-size image at the top start and a vertical column
 * that holds a title above a subtitle. The init block lays the views out once, and setItemDetails
 * rebinds them for each item, so one view can be reused across items. The hasStartMargin flag is
 * fixed at construction and decides both the column's start margin and how a missing image is
 * hidden.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import unnamed.bindImageVisibility
import unnamed.bindMarkdownTextDefaults
import unnamed.setPaddingDefaults

class OrderHistoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    hasStartMargin: Boolean = false
) : LinearLayout(context, attrs, defStyle) {
    /**
     * The init block reads this flag and the three child views. Kotlin runs property initializers
     * and init blocks in textual order, so all four exist before layout starts.
     */
    val hasStartMargin: Boolean = hasStartMargin
    val imageView: ZRoundedImageView = ZRoundedImageView(context=context)
    val titleView: ZTextView = ZTextView(context=context)
    val subtitleView: ZTextView = ZTextView(context=context)

    fun setItemDetails(item: OrderHistorySnippetType2Item?) {
        val imageData = item?.imageData
        imageView.bindImageVisibility(imageData, 1.0f)
        val imageData2 = item?.imageData
        // A null item or null image data gives a null url, which isNullOrEmpty treats like an
        // empty one, so the image is hidden in that case too.
        val url = if (imageData2 != null) imageData2.url else null
        // Without an image, keep its space when the text has a start margin, else collapse it
        if (hasStartMargin && url.isNullOrEmpty()) {
            // 4 and 8 are View.INVISIBLE and View.GONE. These calls come after
            // bindImageVisibility, so they override it whenever the url is missing.
            imageView.setVisibility(4)
        } else if (url.isNullOrEmpty()) {
            imageView.setVisibility(8)
        }
        // A null item passes null text data into create, and text that is too long ends with an
        // ellipsis.
        titleView.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                23,
                if (item != null) item.titleData else null,
                defaultTextColor = R.color.sushi_grey_600,
                ellipsize = TextUtils.TruncateAt.END
            )
        )
        subtitleView.bindMarkdownTextDefaults(
            ZTextData.Companion.create(
                21,
                if (item != null) item.subtitleData else null,
                defaultTextColor = R.color.sushi_grey_600,
                ellipsize = TextUtils.TruncateAt.END
            )
        )
    }

    init {
        val imageSize = resources.getDimensionPixelSize(R.dimen.dimen_13)
        val spacingHorizontalMini = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        val spacingVerticalNano = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
        val circularImageMarginTop = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
        setOrientation(HORIZONTAL)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and
        // wraps its height.
        setLayoutParams(LayoutParams(-1, -2))
        setGravity(Gravity.CENTER_HORIZONTAL)
        val imageLayoutParams = LayoutParams(imageSize, imageSize)
        imageLayoutParams.gravity = Gravity.TOP
        imageLayoutParams.topMargin = circularImageMarginTop
        imageView.setLayoutParams(imageLayoutParams)
        addView(imageView)

        val ll = LinearLayout(getContext())
        ll.setOrientation(VERTICAL)
        ll.setWeightSum(1.0f)
        val ll_params = LayoutParams(-1, -2)
        if (hasStartMargin) ll_params.setMarginStart(spacingHorizontalMini) else ll_params.setMarginStart(
            0
        )
        ll_params.gravity = Gravity.TOP
        ll.setLayoutParams(ll_params)
        titleView.setPaddingDefaults(R.dimen.sushi_spacing_pico, R.dimen.sushi_spacing_pico, R.dimen.sushi_spacing_pico, R.dimen.sushi_spacing_pico)
        ll.addView(titleView)

        val subtitleLayoutParams = LayoutParams(-1, -2)
        subtitleLayoutParams.topMargin = spacingVerticalNano
        subtitleLayoutParams.gravity = Gravity.TOP
        subtitleView.setLayoutParams(subtitleLayoutParams)
        ll.addView(subtitleView)
        addView(ll)
    }
}
