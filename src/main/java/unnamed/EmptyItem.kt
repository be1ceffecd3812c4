/*
 * Declares a UniversalItemData type that has no members of its own.
 */
package unnamed

class EmptyItem : UniversalItemData
