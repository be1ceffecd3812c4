package unnamed

import android.widget.TextView

/** Makes the text view at least [lines] lines tall. */
fun TextView.setMinimumLines(lines: Int) {
    minLines = lines
}
