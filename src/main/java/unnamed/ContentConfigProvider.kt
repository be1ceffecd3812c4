package unnamed

import com.zomato.ui.atomiclib.utils.rv.interfaces.ContentConfigData

/**
 * Interface implemented by components that provide content configuration.
 */
interface ContentConfigProvider {
    /**
     * Gets the content configuration data for this component.
     *
     * @return The ContentConfigData object, or null if there is none
     */
    val contentConfig: ContentConfigData?
}
