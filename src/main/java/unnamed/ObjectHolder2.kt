/*
 * An empty Gson TypeToken subclass that captures the type argument Any.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class ObjectHolder2 : TypeToken<Any>()
