package unnamed

import com.zomato.ui.atomiclib.utils.video.toro.widget.Container

/**
 * Lets a caller get a Container without knowing the implementing type.
 */
interface RvContainerProvider {

    fun getRvContainer(): Container

}
