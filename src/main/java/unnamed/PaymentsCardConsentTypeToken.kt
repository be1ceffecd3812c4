/*
 * Gson TypeToken that captures PaymentsCardConsentActionData for deserializing that type.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.PaymentsCardConsentActionData

class PaymentsCardConsentTypeToken : TypeToken<PaymentsCardConsentActionData>()
