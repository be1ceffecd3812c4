/*
 * Type holder whose type argument captures the plain Object type.
 */
package unnamed

class ObjectTypeToken : TypeHolder<Object>() {
}
