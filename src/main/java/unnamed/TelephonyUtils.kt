/*
 * Works out once, when the object is first used, whether both SIM slots report ready, by calling a
 * per-slot SIM state method on TelephonyManager through reflection. isSimStateReady turns any
 * reflection or parse failure into an Exception named after the method, which moves the init loop
 * on to the next candidate name. dialPhoneNumber opens the dialer for a number.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.TelephonyManager
import com.calvizo.storeob.R
import java.lang.reflect.Method

object TelephonyUtils {
    @JvmField
    val dualSimReady: Boolean

    init {
        // Both SIM slots must be ready, checked with the first method that can be called
        val simMethods = listOf("getSimStateGemini", "getSimState")
        // Stays false when neither method name can be called.
        var result = false
        for (simMethod in simMethods) {
            try {
                val isSimSlotOOneReady = isSimStateReady(0, simMethod)
                val isSimSlotTwoReady = isSimStateReady(1, simMethod)
                result = isSimSlotOOneReady && isSimSlotTwoReady
                // The loop stops at the first name that works for both slots, even if the answer
                // is false.
                break
            } catch (e: Exception) {
                e.message
                DebugLog.DEBUG
            }
        }
        dualSimReady = result
    }

    @JvmStatic
    @Throws(Exception::class)
    fun isSimStateReady(simIndex: Int, methodName: String): Boolean {

        val appContext = WorkManagerSetup.getAppContext()
        val tm = appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var getSimStateGemini = false
        try {
            // Invoke the per-slot SIM state method by reflection
            val managerClass: Class<*> = Class.forName(tm.javaClass.getName())
            val getSimState: Method =
                managerClass.getMethod(methodName, Int::class.javaPrimitiveType)
            val simState: Any? = getSimState.invoke(tm, simIndex)
            // A slot counts as ready only when the returned state parses to 5; a null state gives
            // false.
            getSimStateGemini = simState != null && Integer.parseInt(simState.toString()) == 5
        } catch (ex: Exception) {
            throw Exception(methodName)
        }
        return getSimStateGemini
    }

    @JvmStatic
    fun dialPhoneNumber(context: Context?, phoneNumber: String?) {
        var resultIntent: Intent
        try {
            // A null number becomes an empty tel URI instead of being rejected; ACTION_DIAL only
            // fills in the dialer and does not place the call.
            resultIntent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber ?: "", null))
            // A null context skips the launch without any error.
            context?.startActivity(resultIntent)
        } catch (e: Exception) {
            DebugLog.DEBUG
            try {
                resultIntent =
                    Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber ?: "", null))
                // If the first launch fails, the same intent is retried through a chooser; if that
                // also fails, a generic error toast is shown.
                context?.startActivity(Intent.createChooser(resultIntent, "Choose"))
            } catch (eE: Exception) {
                ResourceUtils.showToast(
                    ResourceUtils.getString(R.string.something_went_wrong)
                )
            }
        }
    }
}
