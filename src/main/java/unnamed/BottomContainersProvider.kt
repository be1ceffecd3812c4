/*
 * Contract for types that may supply a nullable list of bottom containers.
 */
package unnamed

import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

interface BottomContainersProvider {
    fun getBottomContainers(): List<ResBottomContainer>?
}
