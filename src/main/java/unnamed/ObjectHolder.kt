/*
 * A Gson TypeToken that captures the type Any.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ObjectHolder : TypeToken<Any>()
