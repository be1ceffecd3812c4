/*
 * Exception for a fragment added through a <fragment> tag; a null container prints as null.
 */
package unnamed

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagException(
    fragment: Fragment,
    container: ViewGroup?
) : FragmentException(fragment, "Attempting to use <fragment> tag to add fragment $fragment to container $container")
