/*
 * Validates phone numbers by accepting only strings of exactly ten digits.
 */
package unnamed

import android.text.TextUtils
import com.calvizo.storeob.R
import java.util.HashMap

object PhoneValidator {

    @JvmField
    val defaultValue: Int = 0

    init {
        // Icon placeholder map; it is built but not kept.
        object : HashMap<String?, Int?>() {
            init {
                put("{touchpoint}", R.drawable.ic_touch_point)
                put("{touchpoint_small}", R.drawable.ic_touch_point_small)
            }
        }
    }

    @JvmStatic
    fun isValid(phoneNumber: String): Boolean {
        // An empty string fails the length test. isDigitsOnly relies on Character.isDigit, so
        // non-ASCII Unicode digits also pass.
        return TextUtils.isDigitsOnly(phoneNumber) && phoneNumber.length == 10
    }

}
