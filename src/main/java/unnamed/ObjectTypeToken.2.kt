/*
 * A Gson type token that captures the type Any by subclassing.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
