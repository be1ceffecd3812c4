/*
 * Serializable holder for a single progress value, which defaults to zero.
 */
package unnamed

import java.io.Serializable

data class CustomProgressCircleData(val progress: Float = 0f): Serializable{

}
