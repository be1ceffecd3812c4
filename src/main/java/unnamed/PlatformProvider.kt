package unnamed

import android.os.Build

object PlatformProvider : Function0<Any> {
    override fun invoke(): Any {
        // Reading this field makes sure ProviderHolder is initialized.
        ProviderHolder.initialValue

        // API 33 (TIRAMISU) and newer get RoomDnsHelper; older versions get MediaHelpers.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            RoomDnsHelper()
        } else {
            MediaHelpers()
        }
    }
}
