package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import com.calvizo.storeob.R
import com.zomato.ui.atomiclib.data.button.UnderlineData

/**
 * [text] with a dashed underline under all of it, styled by [data] (colour, offset, stroke and
 * dash), as the text-type buttons draw theirs.
 */
fun Context.buildUnderlinedText(text: String, data: UnderlineData?): CharSequence {
    val builder = SpannableStringBuilder(text)
    val config = DashedUnderlineConfig(
        getColorFromData(data?.color) ?: getTextColorSecondary(),
        resources.getDimension(R.dimen.sushi_spacing_between_small),
        resources.getDimension(data?.yOffset ?: R.dimen.sushi_spacing_between),
        resources.getDimension(data?.strokeSize ?: R.dimen.border_stroke_width),
        getUnderlineDashWidth(data)
    )
    builder.setSpan(DashedUnderlineSpan("", config), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return builder
}
