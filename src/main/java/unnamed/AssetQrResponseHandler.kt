/*
 * Handles a QR asset linking response on behalf of QrAssetFragment. When pageData is present it
 * tracks qr_linking_error, binds that page and shows the captured image. When pageData is absent
 * but bottom sheet data exists, it binds any secondary page together with the image, stores the
 * sheet and tracks completion. It then either returns the result to the activity or requests a
 * selfie upload URL, depending on flow. A response with neither field does nothing.
 */
package unnamed

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zomato.driver.zriderselfie.data.assetqr.AssetQrLinkingResponse
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment

class AssetQrResponseHandler(
    private val fragment: QrAssetFragment
) : Function1<AssetQrLinkingResponse, Unit> {

    override fun invoke(response: AssetQrLinkingResponse) {
        val pageData = response.pageData
        if (pageData != null) {
            with(fragment) {
                tracker.trackEvent(QrAssetEvents.qr_linking_error, null)
                bindPageData(pageData)
                // binding!! throws if the fragment's view binding is gone, so this must run while
                // the view exists. Glide skips both memory and disk caches, so the image is always
                // reloaded from the URI.
                SnippetViewUtils.showView(binding!!.image)
                Glide.with(binding!!.image).load(capturedImageUri)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(binding!!.image)
            }
        } else {
            val bsData = response.bottomSheetData
            if (bsData != null) {
                val pageDataSecondary = response.secondaryPageData
                if (pageDataSecondary != null) {
                    with(fragment) {
                        SnippetViewUtils.showView(binding!!.image)
                        Glide.with(binding!!.image).load(capturedImageUri)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(binding!!.image)
                        bindPageData(pageDataSecondary)
                    }
                }
                // Must be stored before the linking branch, which reads fragment.bottomSheetData
                // back.
                fragment.bottomSheetData = bsData
                fragment.tracker.trackEvent(QrAssetEvents.qr_verification_complete, null)
                // Only the exact flow "linking" returns the result; any other value, including
                // null, requests a "SELFIE" upload URL.
                if (fragment.flow == "linking") {
                    fragment.activityListener?.onResult(fragment.bottomSheetData)
                } else {
                    fragment.sharedViewModel.requestUploadUrl("SELFIE")
                }
            }
        }
    }
}
