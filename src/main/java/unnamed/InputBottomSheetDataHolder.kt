/*
 * GenericTypeHolder specialised to a nullable InputBottomSheetData.
 */
package unnamed

import com.zomato.ui.lib.data.action.InputBottomSheetData

class InputBottomSheetDataHolder : GenericTypeHolder<InputBottomSheetData?>()
