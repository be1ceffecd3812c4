package unnamed

import androidx.lifecycle.lifecycleScope
import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment
import com.zomato.driver.zriderselfie.assetselfie.RequiredModelsFinalStep

// Suspend block used by AssetSelfieFragment.checkRequiredModels
fun AssetSelfieModelCheckCoroutine(fragment: AssetSelfieFragment): suspend (Unit) -> Unit = {
    CoroutineHelper.launchInScope(
        fragment.lifecycleScope,
        Unit,
        RequiredModelsLoadStep(fragment, null),
        RequiredModelsResultStep(fragment, null),
        RequiredModelsFinalStep(fragment, null),
        RequiredModelsCallback(fragment)
    )
}
