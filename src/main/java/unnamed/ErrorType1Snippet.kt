/*
 * Declares a BaseActionDataList typed to ErrorType1Data, with no members of its own.
 */
package unnamed

import com.zomato.ui.lib.utils.rv.data.ErrorType1Data

class ErrorType1Snippet : BaseActionDataList<ErrorType1Data>()
