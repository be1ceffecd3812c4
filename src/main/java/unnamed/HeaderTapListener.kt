/*
 * Callbacks for primary and secondary taps on a type-2 snippet header.
 */
package unnamed

import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data

interface HeaderTapListener {
    fun onHeaderPrimaryTap(data: SnippetHeaderType2Data?)

    fun onHeaderSecondaryTap(data: SnippetHeaderType2Data?)
}
