package unnamed

/**
 * A fragment of the onboarding screen that wants to hear when a permission request has been
 * answered; it reads the permission state itself.
 */
interface ZaListener {
    fun onPermissionsResult()
}
