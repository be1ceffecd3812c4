/*
 * Sets the fragment's ML analysis flag: false when selfieHelper has no model for "asset";
 * otherwise it reflects whether that model's selfie file exists, checked on the IO dispatcher.
 */
package unnamed

import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AssetSelfieFragment.checkRequiredModels() {
    if (!selfieHelper.isModelAvailable("ASSET".lowercase(Locale.ROOT))) {
        this.isMlAnalysisEnabled = false
        return
    }
    val helper = selfieHelper
    val modelName = "ASSET".lowercase(Locale.ROOT)
    this.isMlAnalysisEnabled =
        withContext(Dispatchers.IO) { helper.checkSelfieFileExists(modelName) }
}
