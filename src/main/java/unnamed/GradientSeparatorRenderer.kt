/*
 * Specializes BaseActionDataList for GradientSeparatorData and adds nothing of its own.
 */
package unnamed

import com.library.zomato.uikit.snippets.type54.GradientSeparatorData

class GradientSeparatorRenderer : BaseActionDataList<GradientSeparatorData>()
