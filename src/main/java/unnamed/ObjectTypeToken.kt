/*
 * Binds BaseActionDataList's type argument to Any in a concrete subclass.
 */
package unnamed

class ObjectTypeToken : BaseActionDataList<Any>()
