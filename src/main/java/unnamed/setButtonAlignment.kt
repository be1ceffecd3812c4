package unnamed

import com.zomato.ui.atomiclib.atom.ZButton

/** Places the button across its container as [alignment] (a ButtonAlignment value) says. */
fun ZButton.setButtonAlignment(alignment: String?) {
    buttonAlignment = alignment
}
