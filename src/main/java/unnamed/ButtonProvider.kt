package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData

/** Snippet data that carries a button. */
interface ButtonProvider {
    val button: ButtonData?
}
