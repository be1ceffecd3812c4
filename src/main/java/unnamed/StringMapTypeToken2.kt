/*
 * Names the generic type Map<String, Any> through a ParameterizedTypeToken subclass.
 */
package unnamed

class StringMapTypeToken2 : ParameterizedTypeToken<Map<String, Any>>()
