/*
 * Fixes GenericTypeHolder's type argument to UniversalBottomSheetResponseData as a named subclass.
 */
package unnamed

import com.library.zomato.uikit.bottomsheet.UniversalBottomSheetResponseData

class UniversalBottomSheetResponseHolder : GenericTypeHolder<UniversalBottomSheetResponseData>()
