/*
 * Declares an implementation of FieldWriter with no members of its own.
 */
package unnamed

class EmptyTagImpl : FieldWriter
