/*
 * Runs the location-permission step of the signup flow: it shows the location terms page with
 * "later" and "allow" buttons, or moves straight on when the step does not apply. Every exit goes
 * to overlay_permission_fragment with the same NavPermissionGraphArgs. The allow button first
 * updates the title and content and hides the terms. If the permissions are already held, it logs
 * the journey and moves on. Otherwise it launches the system permission request, and the result
 * callback moves on whatever the user chose.
 */
package com.melvevex.whowho.layer.presenters.permission

import androidx.fragment.app.Fragment
import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import com.melvevex.whowho.NavPermissionGraphArgs
import com.melvevex.whowho.analytics.AnalyticsUtil
import com.melvevex.whowho.base.JourneyType
import com.melvevex.whowho.extension.navigateWithOptions
import com.melvevex.whowho.layer.presenters.main.MainActivity
import com.whox2.lguplus.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import one.adconnection.sdk.internal.SignLocationFragmentArgs
import one.adconnection.sdk.internal.booleanOrDefault
import com.melvevex.whowho.extension.hasAllPermissions
import one.adconnection.sdk.internal.FragmentSignLocationBinding

/**
 * Hilt injects the analytics field, so that field must not be read before the fragment is
 * attached.
 */
@AndroidEntryPoint
class SignLocationFragment :
    SignLocationFragmentBase("P12", arrayOf(JourneyType.SIGNUP)) {
    /**
     * Only read in onPermissionButtonClick, once the allow button is tapped.
     */
    @Inject
    lateinit var analytics: AnalyticsUtil
    private val navArgs by navArgs<SignLocationFragmentArgs>()
    /**
     * Base journey code: `plus` builds a new list, so each allow tap logs two codes and leaves
     * this list unchanged.
     */
    private val analyticsCodes = listOf("LOCAA")
    private val locationPermissions =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

    /**
     * Registered while the fragment is being constructed, because the Activity Result API needs
     * registration before the fragment is started.
     */
    private val permissionLauncher =
        // Called on Fragment: the generated base extends its parent as a raw type, which hides the
        // generic signature of the call.
        (this as Fragment).registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { result ->
            onPermissionResult(result)
        }

    override fun initView() {
        // When the host is not a MainActivity, the safe call yields null and booleanOrDefault
        // decides the result, so both isAgree and the host check must pass before the terms page
        // is shown.
        if (navArgs.isAgree && (activity as? MainActivity)?.canShowSignLocation().booleanOrDefault()) {
            (binding as FragmentSignLocationBinding).webView.loadUrl("https://terms.example/static/terms/app/location/location_use.html")
            (binding as FragmentSignLocationBinding).btnLater.setOnClickListener { navigateToOverlay(it) }
            (binding as FragmentSignLocationBinding).btnAllow.setOnClickListener { onPermissionButtonClick(it) }
        } else {
            // Without agreement, or when the host does not allow the screen, the terms page is
            // never set up and navigation happens straight away.
            navigateWithOptions(
                R.id.overlay_permission_fragment,
                NavPermissionGraphArgs(false, "APPRS").toBundle(),
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setBackCloseDialog()
    }

    override val layoutResource: Int get() = R.layout.fragment_sign_location

    // Proceeds to the overlay permission step whatever the user granted.
    private fun onPermissionResult(result: Map<String, Boolean>) {
        navigateWithOptions(
            R.id.overlay_permission_fragment,
            NavPermissionGraphArgs(false, "APPRS").toBundle(),
        )
    }

    /**
     * Handler for the "later" button. The clicked view is ignored, and navigation is the same as
     * after a permission result.
     */
    private fun navigateToOverlay(it: View?) {
        navigateWithOptions(
            R.id.overlay_permission_fragment,
            NavPermissionGraphArgs(false, "APPRS").toBundle(),
        )
    }

    /**
     * Text and terms changes happen before the permission check, so they apply even when
     * navigation follows at once. INVISIBLE keeps the terms layout's space in the layout.
     */
    private fun onPermissionButtonClick(view: View?) {
        (binding as FragmentSignLocationBinding).tvTitle.text = Html.fromHtml(getString(R.string.sign_location_title))
        (binding as FragmentSignLocationBinding).tvContent.text = Html.fromHtml(getString(R.string.sign_location_content))
        (binding as FragmentSignLocationBinding).layoutTerms.visibility = View.INVISIBLE
        val activity: Activity = requireActivity()
        val hasAllPermissions = activity.hasAllPermissions(locationPermissions)
        // Two separate checks rather than if/else. If logging or navigation throws here, the
        // exception is only recorded, and the request below is still skipped because its check
        // needs false.
        if (hasAllPermissions.booleanOrDefault()) {
            try {
                analytics.logJourneyWithContext(
                    requireContext(),
                    journeyCodes = analyticsCodes.plus(listOf("LOCAS")).toTypedArray(),
                )

                navigateWithOptions(
                    R.id.overlay_permission_fragment,
                    NavPermissionGraphArgs(false, "APPRS").toBundle(),
                )
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
            }
        }
        // Only reached with a false result. Granting or denying then reaches onPermissionResult,
        // which navigates either way.
        if (hasAllPermissions.booleanOrDefault() == false) {
            try {
                permissionLauncher.launch(locationPermissions)
            } catch (e: Exception) {
                // A failed launch is recorded and the user stays on this screen.
                Firebase.crashlytics.recordException(e)
            }
        }
    }
}
