/*
 * Fixes GenericTypeToken's type argument to OtofToggleData in a concrete subclass.
 */
package unnamed

import com.zomato.ui.lib.data.action.OtofToggleData

class OtofToggleWrapper : GenericTypeToken<OtofToggleData>()
