package unnamed

import androidx.lifecycle.lifecycleScope
import com.calvizo.storeob.R
import com.zomato.driver.core.presignedurl.PresignUrlData
import com.zomato.driver.zriderselfie.qrasset.QrAssetFragment
import java.io.File

class QrAssetUploadCallback(val fragment: QrAssetFragment) : ArityLambda(1), Function1<PresignUrlData, Unit> {
    override fun invoke(qrAssetUploadData: PresignUrlData) {
        // Without an upload URL the callback does nothing, not even show an error.
        val responseUrl = qrAssetUploadData.url ?: return
        val uploadKey = qrAssetUploadData.uploadKey

        // Shared with the blocking step, which may replace the file before upload
        val fileHolder = ObjectHolder<File>()
        val file = fragment.capturedImageUri?.toFile()
        fileHolder.value = file

        // A missing capture resets captureState to 0 and resumes scanning before the error shows.
        if (file == null) {
            fragment.captureState = 0
            fragment.isScanning = true
            fragment.showError(Utils.getString(R.string.image_capture_failed))
        } else {
            // 307200 bytes is 300 KiB; only larger files go through the blocking step.
            if (file.length() > 307200L) {
                CoroutineUtils.launchBlock(QrSelfieUploadCoroutine(fileHolder, null))
            }

            // Read the holder rather than file, so a replacement from the blocking step is
            // uploaded.
            val fileUploadData = FileUploadData(
                responseUrl,
                fileHolder.value!!,
                MediaType.IMAGE,
                true,
                SupportActionType.GROOMING_SELFIE.name
            )

            CoroutineUtils.launch(
                fragment.lifecycleScope,
                null,
                QrAssetUploadSuspendLambda(fileUploadData, fragment, uploadKey, null),
                3
            )
        }
    }
}
