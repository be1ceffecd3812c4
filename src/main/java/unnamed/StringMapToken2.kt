/*
 * Fixes the type argument of BaseActionDataList to a String-to-String map in a named subclass.
 */
package unnamed

class StringMapToken2 : BaseActionDataList<Map<String, String>>()
