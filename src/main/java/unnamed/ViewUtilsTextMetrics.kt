package unnamed

import android.content.Context
import android.graphics.Typeface
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData

/*
 * Text and button measures that SnippetListTransformer reads through ViewUtils to size type-40
 * cards: a font falls back to the given ZTextView type when it is missing.
 */

/** The text size in pixels of a font, or of defaultType when there is no font. */
fun ViewUtils.getTextSizePixels(font: TextSizeData?, defaultType: Int): Float =
    ResourceUtils.getDimension(ZTextView.getTextSizeDimen(font?.getTextViewTypeFromSize() ?: defaultType))

/** The okra face of a font's weight, or of defaultType's weight when there is no font. */
fun ViewUtils.getTypefaceForSize(font: TextSizeData?, defaultType: Int): Typeface? =
    ZTextView.getTypeface(ResourceUtils.context, font?.getTextViewTypeFromSize() ?: defaultType)

/** The ZButton size index of a ButtonData size (see ZButton.getButtonSizeIndex). */
fun ViewUtils.getSizeIndex(size: String?): Int = ZButton.getButtonSizeIndex(size)

/** The ZButton type index of a ButtonData type (see ZButton.getButtonTypeIndex). */
fun ViewUtils.getButtonSizeIndex(type: String?): Int = ZButton.getButtonTypeIndex(type)

/**
 * The height a ZButton takes: its minimum height for the size index, as ZButton.setButtonDimension
 * sets it; a text button (ZButton.TYPE_TEXT) has no container and takes its text size.
 */
fun ViewUtils.getSushiTextSize(context: Context, sizeIndex: Int, typeIndex: Int): Float =
    context.resources.getDimension(
        if (typeIndex == ZButton.TYPE_TEXT) {
            when (sizeIndex) {
                ZButton.SIZE_LARGE -> R.dimen.sushi_textsize_500
                ZButton.SIZE_SMALL -> R.dimen.sushi_textsize_200
                else -> R.dimen.sushi_textsize_300
            }
        } else {
            when (sizeIndex) {
                ZButton.SIZE_LARGE -> R.dimen.sushi_button_large_minheight
                ZButton.SIZE_SMALL -> R.dimen.sushi_button_small_minheight
                else -> R.dimen.sushi_button_medium_minheight
            }
        }
    )
