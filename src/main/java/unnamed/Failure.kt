package unnamed

/**
 * All fields have defaults, so any subset can be supplied.
 */
data class Failure<E>(
    val errorCode:Int = 0,
    val errorMessage:String? = null,
    val errorData:E? = null,
    val exception: Exception? = null)
