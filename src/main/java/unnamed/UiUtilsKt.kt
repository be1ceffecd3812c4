/*
 * Maps a duration name to milliseconds, with null or unknown names giving 2000, and checks that a
 * toast dialog is showing while its activity is alive.
 */
package unnamed

import android.content.Context

fun String?.toDurationMillis(): Long = when(this){
    "short"-> 1000L
    "long"-> 3000L
    "medium"-> 2000L
    else-> 2000L
}

fun FloatingToastDialog.isDialogShowingSafely(context:Context?):Boolean{
   val activity = ImageLoadHelper.getActivity(context)
    return isShowing && activity != null && activity.isDestroyed.not() && activity.isFinishing.not()
}
