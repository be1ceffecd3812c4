/*
 * Hides the activity's loader and, when a scanning-page response carries data, opens a
 * QrAssetFragment in the activity's container with the activity's flow, config and sheet listener.
 * The fragment gets its data through a Bundle. A response with null data only closes the loader.
 * An IllegalStateException thrown inside the try block is logged and not rethrown.
 */
package unnamed

import android.os.Bundle
import com.zomato.driver.zriderselfie.data.assetqr.AssetQrScanningPageResponse
import com.zomato.driver.zriderselfie.qrasset.AssetQrHomeActivity
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class AssetQrResponseHandler2(val activity: AssetQrHomeActivity) : ArityLambda(1),
    Function1<AssetQrScanningPageResponse, Unit> {
    override fun invoke(response: AssetQrScanningPageResponse) {
        val dialog = this.activity.loaderDialog
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        val flow = this.activity.flow
        val data = response.data
        // The loader is closed before this check, so it is gone even when nothing new is shown.
        if (data != null) {
            val fragment = QrAssetFragment()
            val bundle = Bundle()
            bundle.putString("flow", flow)
            bundle.putSerializable("asset_qr_scanning_data", data)
            bundle.putSerializable("config", this.activity.config)
            fragment.arguments = bundle
            fragment.activityListener = this.activity.sheetListener
            val id = this.activity.binding!!.container.id
            try {
                if (!this.activity.isFinishing()) {
                    val name: String? = QrAssetFragment::class.java.name
                    // With flag 0 this pops entries above the one named after the class and
                    // returns true when it finds one, so the earlier fragment with its old
                    // arguments is shown and the fragment built here is dropped.
                    if (!this.activity.supportFragmentManager.popBackStackImmediate(name, 0)) {
                        val fragmentManager = this.activity.supportFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        transaction.replace(id, fragment, "QrAssetFragment")
                        transaction.addToBackStack(name)
                        transaction.commit()
                    }
                }
            } catch (e: IllegalStateException) {
                ResourceUtils.logException(e)
            }
        }
    }
}
