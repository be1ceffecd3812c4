package unnamed

/** An action run on a click of a view, such as the right icon of ZEditTextFinal. */
interface ViewAction<T> {
    fun onClick(view: T?)
}
