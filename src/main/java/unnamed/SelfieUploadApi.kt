/*
 * Declares two selfie upload operations. One obtains an upload URL for a folder and file name
 * using an UploadImageCoroutine and returns an untyped value. The other is a suspending upload of
 * an optional payload that returns a nullable Result.
 */
package unnamed

import com.zomato.driver.core.presignedurl.SelfieUploadPayloadData
import com.zomato.driver.network.data.GeneralResponse

interface SelfieUploadApi {
    fun getSelfieUploadUrl(
        folderName: String,
        fileName: String,
        uploadCoroutine: UploadImageCoroutine
    ): Any?

    suspend fun uploadSelfie(
        folderName: String,
        fileName: String,
        postDataSelfie: SelfieUploadPayloadData?
    ): Result<GeneralResponse?>?
}
