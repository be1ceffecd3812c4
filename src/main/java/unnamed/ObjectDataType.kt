package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Binds TypeToken to Any?, so any value including null fits the type argument.
 */
class ObjectDataType : TypeToken<Any?>()
