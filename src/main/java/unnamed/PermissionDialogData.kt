/*
 * Serializable dialog texts and options; negative text and cancelable may be null.
 */
package unnamed

import java.io.Serializable

class PermissionDialogData(
        val permissionMessage: String,
        val positiveText: String,
        val negativeText: String?,
        val cancelable: Boolean?
) : Serializable
