package unnamed

import com.zomato.ui.atomiclib.data.button.ButtonData

/** A button of the type 4 card: its data and the dimen resource of its corner radius. */
class ButtonData2(
    val buttonData: ButtonData? = null,
    val cornerRadius: Int? = null
) : java.io.Serializable
