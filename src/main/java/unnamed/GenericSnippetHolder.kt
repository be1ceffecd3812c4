/*
 * Subclasses CapturedType with Any as its type argument, adding no members.
 */
package unnamed

class GenericSnippetHolder : CapturedType<Any>()
