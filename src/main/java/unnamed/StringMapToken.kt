/*
 * Subclasses Gson's TypeToken so that the generic type HashMap<String, String> stays available at
 * runtime, for example when deserializing JSON into a string map.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class StringMapToken : TypeToken<HashMap<String, String>>()
