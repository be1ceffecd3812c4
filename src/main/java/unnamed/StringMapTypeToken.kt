/*
 * Captures the Map<String?, String?> type so Gson can read it despite erasure.
 */
package unnamed

import com.google.gson.reflect.TypeToken

  class StringMapTypeToken : TypeToken<Map<String?, String?>?>()               {


}
