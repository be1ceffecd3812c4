/*
 * Holds the parameterized type Map<String, Any?> through ParameterizedTypeHolder.
 */
package unnamed

class StringAnyMapData : ParameterizedTypeHolder<Map<String, Any?>>() {
}
