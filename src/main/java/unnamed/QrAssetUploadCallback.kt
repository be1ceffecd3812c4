package unnamed

import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.network.data.PreSignUrlResponse
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class QrAssetUploadCallback(val fragment: QrAssetFragment) : ArityLambda(1), Function1<PreSignUrlResponse, Unit> {
    override fun invoke(qrAssetUploadData: PreSignUrlResponse) {
        val responseUrl = qrAssetUploadData.url
        val uploadKey = qrAssetUploadData.key

        val file = fragment.capturedImageUri?.toFile()

        // A missing capture resets the scan count to 0 and resumes scanning before the error shows.
        if (file == null) {
            fragment.scanCount = 0
            fragment.isScanning = true
            fragment.showErrorMessage(ResourceUtils.getString(R.string.image_capture_failed))
        } else {
            // 307200 bytes is 300 KiB; only larger files go through the blocking step.
            // The blocking step replaces the file with its compressed copy before upload.
            val uploadFile = if (file.length() > 307200L) runBlocking { file.compressFile(300L) } else file

            val fileUploadData = FileUploadData(
                responseUrl,
                uploadFile,
                MediaType.IMAGE,
                true,
                SupportActionType.GROOMING_SELFIE.name
            )

            fragment.lifecycleScope.launch {
                QrAssetUploadSuspendLambda(fileUploadData, fragment, uploadKey).invoke()
            }
        }
    }
}
