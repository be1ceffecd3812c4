/*
 * Subclasses GenericTypeToken with OBMoreBottomSheetData as its type argument and adds no members.
 */
package unnamed

import com.zomato.driver.zriderob.network.base.OBMoreBottomSheetData

class MoreBottomSheetDataHolder : GenericTypeToken<OBMoreBottomSheetData>()
