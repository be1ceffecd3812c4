/*
 * A TypeToken subclass capturing the type Any, so Gson can read that type argument at runtime.
 */
package unnamed

import com.google.gson.reflect.TypeToken

class EmptyObjectHolder : TypeToken<Any>()
