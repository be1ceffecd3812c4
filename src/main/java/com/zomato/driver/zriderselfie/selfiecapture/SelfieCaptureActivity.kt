/*
 * Hosts the selfie flow in a single frame container and picks its first screen from the
 * SelfieState passed in the "selfie_config" extra. The chosen fragment gets all of the intent's
 * extras as its arguments. It is added only on a fresh start, because after recreation the
 * fragment manager restores the fragment that was already showing.
 */
package com.zomato.driver.zriderselfie.selfiecapture

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.calvizo.storeob.R
import com.zomato.driver.zriderselfie.assetselfie.AssetSelfieFragment
import com.zomato.driver.zriderselfie.faceselfie.FaceSelfieFragment
import unnamed.SelfieCaptureBinding
import unnamed.SelfieState

class SelfieCaptureActivity : AppCompatActivity() {

    private lateinit var binding: SelfieCaptureBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_selfie_capture, null, false)
            ?: throw NullPointerException("rootView")
        val root = rootView as FrameLayout
        binding = SelfieCaptureBinding(root, root)
        setContentView(root)

        // On API 33 and above the class-typed overload is used, and older versions use the
        // deprecated untyped getter with a safe cast, so a missing or wrong-typed extra gives null
        // on both paths.
        val state = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("selfie_config", SelfieState::class.java)
        } else {
            @Suppress("deprecation")
            intent.getSerializableExtra("selfie_config") as? SelfieState
        }

        // The online and plain variants of each type open the same fragment; a null state or any
        // other stateType falls back to the plain capture fragment.
        val fragment: Fragment = when (state?.stateType) {
            "ONLINE_FACE", "FACE" -> FaceSelfieFragment()
            "ONLINE_ASSETS", "ASSETS" -> AssetSelfieFragment()
            else -> SelfieCaptureFragment()
        }
        fragment.arguments = intent.extras
        // Puts the chosen fragment into the container
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(binding.container.id, fragment, fragment.tag)
            transaction.commit()
        }
    }
}
