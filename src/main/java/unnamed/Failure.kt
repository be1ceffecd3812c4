/*
 * Describes a failure. Every field has a default, so Failure() means code 0 with nothing else.
 */
package unnamed

data class Failure(
    val errorCode:Int = 0,
    val errorMessage:String? = null,
    val errorData:Any? = null,
    val exception: Exception? = null)
