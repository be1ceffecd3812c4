/*
 * Specializes BaseActionDataList for TShirtSizeSelectionType70Data elements and adds nothing of
 * its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type70.TShirtSizeSelectionType70Data

class TShirtSizeSelectionType70Type : BaseActionDataList<TShirtSizeSelectionType70Data>()
