package unnamed

import com.zomato.driver.zriderob.ui.videoassist.data.LanguageBottomSheetData

/**
 * Specializes BaseActionDataList for LanguageBottomSheetData elements and adds no members.
 */
class LanguageBottomSheetDataHolder : BaseActionDataList<LanguageBottomSheetData>()
