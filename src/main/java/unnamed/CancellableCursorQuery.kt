/*
 * Declares a class that implements SqlDatabase and adds no members of its own.
 */
package unnamed

class CancellableCursorQuery : SqlDatabase
