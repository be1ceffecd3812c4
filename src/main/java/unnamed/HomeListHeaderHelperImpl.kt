package unnamed

/**
 * Header helper of the generic home list. HomeListGenericViewModel creates one in its init and
 * keeps only the footer helper, so nothing reads from it.
 */
class HomeListHeaderHelperImpl
