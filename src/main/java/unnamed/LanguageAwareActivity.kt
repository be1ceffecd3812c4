/*
 * Base activity that applies the stored language to the base context and reports each lifecycle
 * step to VisionHelper, tagged with the component's short class name. Several callbacks and
 * attachBaseContext are final, so subclasses can't change how these steps are reported. Status
 * events are also sent when state is saved or restored, and for one activity result request code.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.util.Locale

open class LanguageAwareActivity : BaseAppCompatActivity() {
    /**
     * The language comes from "selected_language" and falls back to the device's default language.
     * On API 33 and later the context is passed through unchanged. Any exception is logged, and
     * the unmodified base context is attached instead.
     */
    final override fun attachBaseContext(baseContext: Context?) {
        try {
            var context = baseContext
            val languageCode = UniqueHashPrefs.getString("selected_language", Locale.getDefault().language)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // This changes the process-wide default locale, and the configuration is then
                // built from that default.
                Locale.setDefault(Locale(languageCode))
                val config = context!!.resources.configuration
                config.setLocale(Locale.getDefault())
                context = context.createConfigurationContext(config)
            }
            super.attachBaseContext(context)
        } catch (e: Exception) {
            ResourceUtils2.logException(e)
            super.attachBaseContext(baseContext)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 17363 is handled. OK, cancelled and first-user results all send the
        // same status event, and any other result code is ignored.
        if (requestCode == 17363) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    VisionHelper.sendStatusEvent()
                }
                Activity.RESULT_CANCELED -> {
                    VisionHelper.sendStatusEvent()
                }
                Activity.RESULT_FIRST_USER -> {
                    VisionHelper.sendStatusEvent()
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the activity is restored, a status event is sent before super.onCreate.
        if(savedInstanceState != null) {
            VisionHelper.sendStatusEvent()
        }
        super.onCreate(savedInstanceState)
        VisionHelper.logOpenedBy(componentName.shortClassName)

    }
    final override fun onStart() {
        super.onStart()

        // Start, resume and pause are reported after the super call. Stop and destroy are reported
        // before it.
        VisionHelper.sendUiEvent(
            LaunchSource.ACTIVITY,
            ViewLifecycleState.STARTED,
            componentName.shortClassName
        )

    }
    final override fun onResume() {
        super.onResume()
        VisionHelper.sendUiEvent(
            LaunchSource.ACTIVITY,
            ViewLifecycleState.RESUMED,
            componentName.shortClassName
        )
    }

    final override fun onPause() {
        super.onPause()
        VisionHelper.sendUiEvent(
            LaunchSource.ACTIVITY,
            ViewLifecycleState.PAUSED,
            componentName.shortClassName
        )
    }

    override fun onStop() {
        VisionHelper.sendUiEvent(
            LaunchSource.ACTIVITY,
            ViewLifecycleState.STOPPED,
            componentName.shortClassName
        )
        super.onStop()

    }

    override fun onDestroy() {
        VisionHelper.sendUiEvent(
            LaunchSource.ACTIVITY,
            ViewLifecycleState.DESTROYED,
            componentName.shortClassName
        )
        super.onDestroy()

    }

    /**
     * The status event is sent before state is written to outState.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        VisionHelper.sendStatusEvent()
        super.onSaveInstanceState(outState)
    }

    /** The commons tag that started this screen (intent extra KeyCommonsTag), or "" without one. */
    fun getCurrentTag(): String = intent?.getStringExtra("KeyCommonsTag").orEmpty()
}
