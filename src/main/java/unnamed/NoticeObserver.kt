package unnamed

import android.view.View
import com.zomato.android.zmediakit.photos.photos.view.SelectMediaActivity

/**
 * Shows the media picker's access state: the grid with full access, the grid and the partial
 * access notice with partial access, and the grant-permission view with none.
 */
class NoticeObserver(val activity: SelectMediaActivity) : ValueReceiver<PermissionResult2?> {
    override fun accept(value: PermissionResult2?) {
        val binding = activity.binding
        val denied = value == PermissionResult2.DENIED
        binding.recyclerView.visibility = if (denied) View.GONE else View.VISIBLE
        binding.grantPermission.visibility = if (denied) View.VISIBLE else View.GONE
        binding.noContentView.visibility = if (denied) View.VISIBLE else View.GONE
        binding.partialMediaAccess.visibility = if (value == PermissionResult2.PARTIAL) View.VISIBLE else View.GONE
    }
}
