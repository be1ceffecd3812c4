/*
 * Declares an open subclass of kotlin.text.i with no members.
 */
package unnamed

open class TextMatchHelper : kotlin.text.i()
