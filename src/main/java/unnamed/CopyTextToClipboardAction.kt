/*
 * Copies the subtitle text of the snippet's title container to the clipboard as plain text. It
 * does nothing when the snippet, container, subtitle or text is null, or the text is empty. On
 * success it shows a short toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import com.calvizo.storeob.R

class CopyTextToClipboardAction(val snippet: ZOrderHistorySnippetType1Data?) : (HostActivity) -> Unit {
    override fun invoke(context: HostActivity) {
        val container = snippet?.titleContainer
        val ztext = container?.subtitleData
        val rawText = ztext?.text

        if (rawText != null) {
            val textStr = rawText.toString()
            val successMsg = context.getString(R.string.copied_to_clipboard)
            if (!TextUtils.isEmpty(textStr)) {
                val clipboard = context.getSystemService("clipboard") as ClipboardManager
                val clipData = ClipData.newPlainText("CopiedTextLabel", textStr)
                clipboard.setPrimaryClip(clipData)
                // From API 33 the platform shows its own clipboard confirmation, so the toast
                // appears only below that level; 0 is Toast.LENGTH_SHORT.
                if (!TextUtils.isEmpty(successMsg) && Build.VERSION.SDK_INT < 33) {
                    Toast.makeText(context, successMsg, 0).show()
                }
            }
        }
    }
}
