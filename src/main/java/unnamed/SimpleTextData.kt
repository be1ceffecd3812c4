/*
 * List item holding two optional text values, both null by default.
 */
package unnamed

import com.zomato.ui.atomiclib.data.text.TextData

data class SimpleTextData(
    val textData1: TextData? = null, val textData2: TextData? = null
) : UniversalRvData
