/*
 * Empty subclass of TypeCapture with its type argument fixed to Any.
 */
package unnamed

class EmptyDeferred : TypeCapture<Any>()
