/*
 * A BaseDataProvider fixed to the Any type, with no members of its own.
 */
package unnamed

class AnyDataProvider : BaseDataProvider<Any>()
