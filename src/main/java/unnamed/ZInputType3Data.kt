package unnamed

import android.text.InputFilter
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.text.DecimalFormat

/**
 * What an amount input (ZInputType3VH) shows: a label, the value with its hint, an optional prefix
 * (such as a currency sign) and suffix, and the format of the amount. strippedValue is the typed
 * amount without prefix and grouping, with '.' as its decimal point.
 */
class ZInputType3Data(
    override var id: String? = null,
    val labelData: ZTextData? = null,
    val valueData: ZTextData? = null,
    val hintData: ZTextData? = null,
    val hintColor: ZColorData? = null,
    val prefixData: ZTextData? = null,
    val suffixData: ZTextData? = null,
    val formatter: DecimalFormat? = null,
    val skipsGrouping: Boolean? = null,
    val inputFilter: InputFilter? = null,
    var strippedValue: String? = null
) : IdentifierSettable
