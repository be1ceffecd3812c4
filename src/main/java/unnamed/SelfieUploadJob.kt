package unnamed

import com.zomato.driver.zriderselfie.selfieviewer.SelfiePreviewFragment

/**
 * The upload that SelfiePreviewFragment launches for a previewed selfie: the file goes to the
 * presigned URL, and the upload callback then names the uploaded asset.
 */
class SelfieUploadJob(
    private val request: FileUploadData,
    private val fragment: SelfiePreviewFragment,
    private val assetUUID: String
) {
    suspend fun execute() {
        fragment.uploadSelfieFile(request, assetUUID)
    }
}
