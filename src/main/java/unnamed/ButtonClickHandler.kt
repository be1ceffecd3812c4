package unnamed

import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

class ButtonClickHandler(private val target: GenericListingFragment) : Function1<ButtonData?, Unit> {

    override fun invoke(buttonData: ButtonData?) {
        // Null button data still calls handleActionItemClick with null, while a null viewModel skips the
        // call.
        target.viewModel?.handleActionItemClick(buttonData?.clickAction)
    }
}
