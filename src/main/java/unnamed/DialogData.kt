/*
 * Serializable description of a dialog: title and subtitle text, a subtitle icon, two buttons, a
 * Lottie animation, two images, a corner radius and dismiss and cancel flags.
 */
package unnamed

import com.library.zomato.uikit.dialog.LottieData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * Defaults are dismissable true, cancelable false and cornerRadius 80, and every other parameter
 * is null; all are nullable, so callers may still pass null for these flags.
 */
class DialogData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitleIcon: IconStyleData? = null,
    val primaryButton: ButtonData? = null,
    val secondaryButton: ButtonData? = null,
    val dismissable: Boolean? = true,
    val lottie: LottieData? = null,
    val cornerRadius: Int? = 80,
    val image: ImageData? = null,
    val secondaryImage: ImageData? = null,
    val cancelable: Boolean? = false) : Serializable {
    /**
     * Cannot be set through the constructor; it starts as null and this class never assigns it.
     */
    val layoutConfig: LayoutConfigData? = null
}
