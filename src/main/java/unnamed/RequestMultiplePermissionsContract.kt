/*
 * Activity result contract that requests several runtime permissions at once and returns a map
 * from each permission to whether it was granted. Before any launch, getSynchronousResult answers
 * directly when nothing is asked or everything is already granted. Otherwise the request intent
 * carries the permission array, and parseResult pairs the returned names with their grant codes.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat

class RequestMultiplePermissionsContract : 
    ActivityResultContract<Array<String>, Map<String, Boolean>>() {

    override fun createIntent(context: Context, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun getSynchronousResult(context: Context, input: Array<String>): SynchronousResult<Map<String, Boolean>>? {
        // An empty array gives an empty map at once, so no request is launched.
        if (input.isNullOrEmpty()) {
            return SynchronousResult(MapUtils.emptyMap())
        }
        
        // 0 is PackageManager.PERMISSION_GRANTED; a single missing permission fails the whole
        // check.
        val allGranted = input.all { permission ->
            ContextCompat.checkSelfPermission(context, permission) == 0
        }
        
        return if (allGranted) {
            // The map keeps the input order.
            val resultMap = LinkedHashMap<String, Boolean>(input.size)
            
            input.forEach { permission ->
                resultMap[permission] = true
            }
            SynchronousResult(resultMap)
        } else {
            // Null tells the caller that at least one permission is missing and the request intent
            // must be launched.
            null
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Map<String, Boolean> {
        return when {
            // -1 is Activity.RESULT_OK; any other code, such as a cancel, gives an empty map.
            resultCode != -1 -> MapUtils.emptyMap()
            intent == null -> MapUtils.emptyMap()
            else -> {
                val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                
                when {
                    grantResults == null || permissions == null -> MapUtils.emptyMap()
                    else -> {
                        // Code 0 maps to true, so names [A, B] with codes [0, -1] give {A=true,
                        // B=false}. If the lengths differ, zip drops the extra entries.
                        val grantResultsList = grantResults.map { it == 0 }
                        permissions.toList()
                            .zip(grantResultsList)
                            .toMap()
                    }
                }
            }
        }
    }
}
