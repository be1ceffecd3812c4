package unnamed

import androidx.fragment.app.Fragment

/**
 * Runtime exception that carries the fragment it was raised for.
 */
abstract class FragmentException(val fragment: Fragment, message: String?) : RuntimeException(message)
