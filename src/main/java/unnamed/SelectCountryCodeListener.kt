/*
 * Callback for a chosen country code; the action data may be null.
 */
package unnamed

import com.zomato.ui.lib.data.action.SelectCountryCodeActionData

interface SelectCountryCodeListener {
    fun onCountryCodeSelected(selectCountryCodeActionData: SelectCountryCodeActionData?)
}
