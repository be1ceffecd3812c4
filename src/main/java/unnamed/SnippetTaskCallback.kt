package unnamed

import android.content.Context
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70

/** What a ColorExtractTask hands its colours to: the snippet whose image they come from. */
class SnippetTaskCallback(val context: Context, val snippet: ZV2ImageTextSnippetType70)
