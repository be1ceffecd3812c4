package unnamed

import com.zomato.android.zcommons.genericbottomsheet.BaseGenericBottomSheet
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

// Kind 0 passes the value to a bottom sheet as its header; any other kind hands it to a function.
class DispatchingCallback(private val kind: Int, private val target: Any?) : ValueReceiver<Any?> {

   @Suppress("UNCHECKED_CAST")
   override fun accept(value: Any?) {
      when (this.kind) {
         // A target of another type, or null, throws at the cast; a null value sets a null header.
         0 -> (this.target as BaseGenericBottomSheet).setHeader(value as GenericBottomSheetData.Header?)
         else -> (this.target as (Any?) -> Any?).invoke(value)
      }

   }
}
