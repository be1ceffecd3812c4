package unnamed

/**
 * The type of a JSON object of named values, such as the params of an "api" action.
 */
class MapTypeToken : GenericTypeHolder<HashMap<String, Any>>()
