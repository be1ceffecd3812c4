package unnamed

import com.zomato.driver.zriderob.network.base.OBMoreBottomSheetData

/**
 * Specialises aw6 for OBMoreBottomSheetData and adds no members.
 */
class OBMoreBottomSheetDataHolder : aw6<OBMoreBottomSheetData>()
