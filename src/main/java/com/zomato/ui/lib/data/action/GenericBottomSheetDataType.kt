/*
 * Subclassing TypeToken gives Gson a reusable reflection Type for GenericBottomSheetData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

class GenericBottomSheetDataType : TypeToken<GenericBottomSheetData>()
