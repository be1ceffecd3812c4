/*
 * Subclasses GenericTypeHolder with AlertData fixed, so the type argument is kept in the
 * superclass signature.
 */
package unnamed

import com.zomato.ui.atomiclib.data.AlertData

class AlertDataTypeToken : GenericTypeHolder<AlertData>()
