package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Fixes the type parameter of TypeToken to Any.
 */
class ObjectResult : TypeToken<Any>()
