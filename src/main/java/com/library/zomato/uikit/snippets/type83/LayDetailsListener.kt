/*
 * Adapts body-row events to the snippet's callback. A row click reports onBodyDetailsClicked, and
 * a data click reports onBodyItemClicked without the clicked data.
 */
package com.library.zomato.uikit.snippets.type83

import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Data
import com.library.zomato.uikit.snippets.type87.TagTitleSubtitleSeparatorType87Snippet

class LayDetailsListener(private val snippet: HeaderTitleTagBodyType83Snippet) : TagTitleSubtitleSeparatorType87Snippet.Interaction {
    override fun onClick() {
        snippet.callback?.onBodyDetailsClicked()
    }

    override fun onDataClick(data: TagTitleSubtitleSeparatorType87Data?) {
        snippet.callback?.onBodyItemClicked()
    }

}
