package unnamed

import com.google.gson.reflect.TypeToken

/**
 * Fixes TypeToken's type argument to Any and adds no members.
 */
class DefaultPayload : TypeToken<Any>()
