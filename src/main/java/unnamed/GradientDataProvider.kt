/*
 * Exposes a nullable GradientColorData that each implementing type supplies.
 */
package unnamed

import com.zomato.ui.atomiclib.data.GradientColorData

interface GradientDataProvider {
    val gradientColorData: GradientColorData?
}
