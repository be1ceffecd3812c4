package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.driver.zriderob.network.base.OBMoreBottomSheetData

/**
 * Specialises TypeToken for OBMoreBottomSheetData and adds no members.
 */
class OBMoreBottomSheetDataHolder : TypeToken<OBMoreBottomSheetData>()
