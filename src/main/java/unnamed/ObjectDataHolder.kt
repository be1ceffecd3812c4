/*
 * Subclasses TypeCapture with Any as its fixed type argument.
 */
package unnamed

class ObjectDataHolder : TypeCapture<Any>()
