package unnamed

import android.text.TextUtils
import android.widget.TextView

/** Limits the text to [maxLines] lines (no limit when null or below 1), ending it with [ellipsize]. */
fun TextView.setMaxLinesAndEllipsize(maxLines: Int?, ellipsize: TextUtils.TruncateAt?) {
    this.maxLines = maxLines?.takeIf { it > 0 } ?: Int.MAX_VALUE
    this.ellipsize = ellipsize
}
