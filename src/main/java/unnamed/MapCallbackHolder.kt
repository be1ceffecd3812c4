package unnamed

import android.app.AlertDialog
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import com.calvizo.storeob.R
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the host activity for runtime permissions, and shows the dialog that explains a refused
 * one.
 */
class MapCallbackHolder(private val host: HostActivity) {

    val context: Context
        get() = host

    /**
     * Asks for [permissions] and hands the answer, permission by permission, to [onResult]. The
     * request is registered for this one answer, so it may be made at any point of the host's
     * life.
     */
    fun requestPermissions(permissions: Array<String>, onResult: (Map<String, Boolean>) -> Unit) {
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = host.activityResultRegistry.register(
            "permission_request_" + requestCount.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            onResult(result)
        }
        launcher.launch(permissions)
    }

    /** The dialog that says why a permission is needed: OK runs [onPositive], cancel [onNegative]. */
    object PermissionDialog {
        @JvmStatic
        fun show(context: Context, @StringRes message: Int, onPositive: () -> Unit, onNegative: () -> Unit) {
            AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.text_label_ok) { _, _ -> onPositive() }
                .setNegativeButton(android.R.string.cancel) { _, _ -> onNegative() }
                .show()
        }
    }

    object Factory {
        @JvmStatic
        fun showRationale(context: Context, @StringRes message: Int, onPositive: () -> Unit, onNegative: () -> Unit) {
            PermissionDialog.show(context, message, onPositive, onNegative)
        }
    }

    companion object {
        private val requestCount = AtomicInteger()
    }
}
