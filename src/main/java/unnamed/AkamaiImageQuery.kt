/*
 * Builds an image URL query string from a remotely configured template, filling in the requested
 * width and height.
 */
package unnamed

import android.text.TextUtils
import com.calvizo.onboarding.OnboardingApplication
import com.carthero.driver.upload.AkamaiImageParams

object AkamaiImageQuery {
    @JvmStatic
    fun buildImageQuery(height: Int, width: Int, force: Boolean): String {
        var imageQueryParamValue = ""
        val config: AkamaiImageParams? = OnboardingApplication.gson.fromJson(
            RemoteConfig.getInstance().getString("akamai_image_optimization_param"),
            AkamaiImageParams::class.java
        )
        // Returns an empty string unless the remote config enables it or force is set; with force
        // and no config, the default template is still used.
        if (config?.enabled == true || force) {
            val queryParams = config?.queryParams
            imageQueryParamValue = if (queryParams == null || queryParams.isBlank())
                "fit=around%7C{image_width}%3A{image_height}&crop={image_width}%3A{image_height}%3B%2A%2C%2A"
            else queryParams
            if (!TextUtils.isEmpty(imageQueryParamValue))
                // Both placeholders are replaced and a leading ? is added, e.g. width 300 and
                // height 200 turn {image_width}%3A{image_height} into 300%3A200.
                imageQueryParamValue = "?" + imageQueryParamValue.replace("\\{image_width\\}".toRegex(), width.toString() + "").replace("\\{image_height\\}".toRegex(), height.toString() + "")
        }
        return imageQueryParamValue
    }
}
