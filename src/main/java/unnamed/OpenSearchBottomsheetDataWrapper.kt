/*
 * Subclasses TypeCapture with OpenSearchResultBottomsheetData as its fixed type argument.
 */
package unnamed

import com.zomato.ui.lib.data.action.OpenSearchResultBottomsheetData

class OpenSearchBottomsheetDataWrapper : TypeCapture<OpenSearchResultBottomsheetData>()
