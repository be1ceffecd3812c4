package unnamed

import android.content.Context
import android.graphics.Typeface
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextSizeData

/** The okra face of the font's weight; regular for no font or an unknown weight. */
fun getTypefaceForWeight(font: TextSizeData?, context: Context): Typeface? =
    ZTextView.getTypeface(context, font?.getTextViewTypeFromSize() ?: 23)

@JvmName("typefaceForWeightOf")
fun TextSizeData.getTypefaceForWeight(context: Context): Typeface? = getTypefaceForWeight(this, context)
