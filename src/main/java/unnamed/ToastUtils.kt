package unnamed

import android.content.Context
import android.widget.Toast

/** Short toasts; without a context at hand they show on the app context. */
object ToastUtils {

    @JvmStatic
    fun show(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun show(message: String?) {
        show(ResourceUtils.context, message)
    }

    /** The int is the caller's display option; the toast is a short one either way. */
    @JvmStatic
    fun show(message: String?, option: Int) {
        show(message)
    }

    @JvmStatic
    fun showToast(context: Context, message: String?) {
        show(context, message)
    }
}
