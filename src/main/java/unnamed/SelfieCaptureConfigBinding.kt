/*
 * Gson TypeToken subclass that captures the SelfieCaptureConfig type for parsing.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zomato.driver.zriderselfie.data.SelfieCaptureConfig

class SelfieCaptureConfigBinding : TypeToken<SelfieCaptureConfig>()
