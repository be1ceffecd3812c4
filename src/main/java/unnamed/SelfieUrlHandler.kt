/*
 * Builds a callback that makes the fragment upload its fileName to the pre-signed URL from the
 * response.
 */
package unnamed

import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

fun preSignUrlHandler(
    fragment: SelfiePreviewFragment
): (PreSignUrlResponse) -> Unit = { response: PreSignUrlResponse ->
    fragment.uploadSelfie(response.url, fragment.fileName)
}
