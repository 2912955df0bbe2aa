/*
 * Base class for screens whose layout is held in a view binding; it inflates that layout in
 * onCreate and sends the app back to SplashActivity when no language is set. It also gives
 * subclasses Koin-injected helpers, a callback-style wrapper around activity results and a toolbar
 * setup. For permissions, checkPermissions stores the list and a callback, then picks a path by
 * SDK level. That path asks for missing permissions or shows a dialog leading to system settings.
 * Returning from settings or from the permission prompt re-runs the check, and the callback runs
 * once nothing is missing.
 */
package com.bratelor.shopifymobileapp.ui.commons

import android.view.View
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.bratelor.shopifymobileapp.R
import com.bratelor.shopifymobileapp.commons.extensions.beVisible
import com.bratelor.shopifymobileapp.commons.extensions.showToast
import com.bratelor.shopifymobileapp.commons.utils.CurrencyUtils
import com.bratelor.shopifymobileapp.commons.utils.ProgressUtil
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.AlertDialog
import com.bratelor.shopifymobileapp.controller.BaseApplication
import com.bratelor.shopifymobileapp.databinding.LayoutToolbarBinding
import com.bratelor.shopifymobileapp.db.contracts.CartContract
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    companion object {
        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult; results with any
         * other code are ignored by this class.
         */
        const val REQUEST_CODE_PERMISSION = 2

        @JvmStatic
        fun handleToolbarBack(activity: BaseActivity<*>, view: View) {
            // The view argument is not used; a click just triggers the activity's back handling.
            activity.onBackPressed()
        }
    }

    /**
     * Cleared right after it runs, so each checkPermissions call grants its callback at most once.
     */
    private var permissionGranted: (() -> Unit)? = null
    private var onActivityResult: ((ActivityResult) -> Unit)? = null


    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. Only one callback is pending at a time: a second launch before a result
     * replaces the first, and clearing it stops a stale callback from firing later.
     */
    private val startIntent = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onActivityResult?.invoke(result)
        onActivityResult = null
    }
    /**
     * Koin resolves these lazily on first access; parametersOf(this) hands this activity to the
     * definitions that take one.
     */
    val mLoader by inject<ProgressUtil> { parametersOf(this) }

    lateinit var firebaseAnalytics: FirebaseAnalytics
    val cartManager by inject<AddToCartController> { parametersOf(this) }
    val database by inject<CartContract>()
    val screenTracker by inject<ActivityTracker>()
    val currencyUtils by inject<CurrencyUtils>()

    /**
     * Replaces any earlier permission list and callback, so only the latest request is tracked.
     */
    fun checkPermissions(permission: Array<String>, callBack: () -> Unit) {
        permissionGranted = callBack
        allPermission.clear()
        allPermission.addAll(permission)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            checkAndroid11()
        } else {
            checkAndroidLessOr10()
        }
    }

    /**
     * Keeps the callback in onActivityResult; the default empty callback suits launches whose
     * result is not needed.
     */
    fun startActivityForResult(intent: Intent, callback: (ActivityResult) -> Unit = {}) {
        onActivityResult = callback
        startIntent.launch(intent)
    }

    /**
     * Read in onCreate by setContentView, so a subclass must have it available before
     * super.onCreate returns.
     */
    abstract val binding: VB

    private val allPermission = arrayListOf<String>()
    private var commonMsgDialog: AlertDialog? = null

    private fun openPermissionDialog(
        title: String,
        message: String,
        positText: String,
        negaText: String,
        click: ((Int) -> Unit) = {}
    ) {
        // Closes the previous dialog first, so only one permission dialog is open at a time.
        commonMsgDialog?.finishDialog()
        commonMsgDialog = AlertDialog(this, title, message, positText, negaText) {
            click.invoke(it)
        }.also { it.openDialog() }
    }

    @RequiresApi(30)
    private fun checkAndroid11() {
        // Example: with [CAMERA, MANAGE_EXTERNAL_STORAGE], CAMERA granted and storage manager off,
        // hasPermission returns an empty list. The second check then fails, the dialog opens, and
        // OK leads to the all-files access screen.
        val message = if (hasPermission(allPermission).isNotEmpty()) {
            // A false rationale leads to a direct runtime request; a true one opens the settings
            // dialog instead.
            if (!shouldShowRequestPermissionRationale(hasPermission(allPermission)[0])) {
                requestPermissionFor10OrLess()
                return
            } else {
                "This app needs permission to use this feature. You can grant them in app settings."
            }
        } else {
            // On API 30 and up, hasPermission skips MANAGE_EXTERNAL_STORAGE, so that one is
            // checked here through Environment.isExternalStorageManager.
            if ((!allPermission.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE) || Environment.isExternalStorageManager()) && hasPermission(
                    allPermission
                ).isEmpty()
            ) {
                onPermissionGrant()
                return
            } else {
                "This app needs permission to use this feature"
            }
        }
        openSettingPage(message)
    }

    private fun onPermissionGrant() {
        permissionGranted?.invoke()
        permissionGranted = null
    }

    @RequiresApi(23)
    private fun checkAndroidLessOr10() {
        if (hasPermission(allPermission).isNotEmpty()) {
            // Same order as on newer systems: a true rationale leads to the settings dialog, a
            // false one to a direct request.
            if (shouldShowRequestPermissionRationale(hasPermission(allPermission)[0])) {
                openSettingPage("This app needs permission to use this feature. You can grant them in app settings.")
            } else {
                requestPermissionFor10OrLess()
            }
        } else onPermissionGrant()
    }

    @RequiresApi(23)
    private fun openSettingPage(message: String = "") {
        // Only a click value of 1 acts; any other value leaves the callback pending and not run.
        openPermissionDialog("Permission", message, "OK", "Cancel") {
            if (it == 1) {
                // Missing runtime permissions go to the app details page. Otherwise only all-files
                // access can be missing, and that has its own screen on API 30 and up.
                if (hasPermission(allPermission).isNotEmpty()) {
                    startForResult.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    })
                } else {
                    if (Build.VERSION.SDK_INT >= 30) {
                        requestPermissionFor11()
                    }
                }
            }
        }
    }

    @RequiresApi(23)
    private fun hasPermission(permissions: ArrayList<String>): List<String> {
        val listNeedPermission = arrayListOf<String>()
        permissions.forEach {
            // Example: [CAMERA, READ_EXTERNAL_STORAGE] with only CAMERA granted returns
            // [READ_EXTERNAL_STORAGE].
            if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && it == Manifest.permission.MANAGE_EXTERNAL_STORAGE) && checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED) {
                listNeedPermission.add(it)
            }
        }
        return listNeedPermission
    }

    @RequiresApi(23)
    private fun requestPermissionFor10OrLess() {
        // Requests the whole list, not only the missing entries; the outcome arrives in
        // onRequestPermissionsResult.
        requestPermissions(allPermission.toTypedArray(), REQUEST_CODE_PERMISSION)
    }

    @RequiresApi(30)
    private fun requestPermissionFor11() {
        // If the package-specific screen cannot be launched, the catch falls back to the general
        // all-files access screen with no data.
        try {
            val intent = Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION)
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse(String.format("package:%s", applicationContext.packageName))
            startForResult.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            val intent = Intent()
            intent.action = Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION
            startForResult.launch(intent)
        }
    }

    // Re-checks the permissions after returning from a settings screen
    private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // If permissions are still missing with a rationale, only a toast is shown and the
        // callback stays pending. If none are missing, the SDK check runs again, which may grant
        // or ask for storage access.
        if (hasPermission(allPermission).isNotEmpty()) {
            if (!shouldShowRequestPermissionRationale(hasPermission(allPermission)[0])) {
                openSettingPage("This app needs permission to use this feature. You can grant them in app settings")
            } else {
                "This app needs permission to use this feature. You can grant them in app settings".showToast(this)
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) checkAndroid11() else checkAndroidLessOr10()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The rest of this onCreate and any subclass onCreate still run after the splash is
        // started.
        if(BaseApplication.language == null){
            startActivity(Intent(this, SplashActivity::class.java))
            finishAffinity()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION) {
            // Mirrors the startForResult handling, so runtime prompts and settings returns end in
            // the same checks.
            if (hasPermission(allPermission).isNotEmpty()) {
                if (!shouldShowRequestPermissionRationale(hasPermission(allPermission)[0])) {
                    openSettingPage("This app needs permission to use this feature. You can grant them in app settings")
                } else {
                    "This app needs permission to use this feature. You can grant them in app settings".showToast(this)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) checkAndroid11() else checkAndroidLessOr10()
            }
        }
    }

    abstract fun sendScreenEvent()
    fun setupToolbar(binding: LayoutToolbarBinding, isShowBackButton: Boolean = true) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.setDisplayHomeAsUpEnabled(false);
        supportActionBar?.setBackgroundDrawable(ColorDrawable(-1))
        // The status bar color set below only takes effect with this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#FFFFFF")
        if (isShowBackButton) {
            binding.imageLeftMenu.beVisible()
            binding.imageLeftMenu.setImageResource(R.drawable.ic_back)
            // When isShowBackButton is false, the left image is left as the layout defines it.
            binding.imageLeftMenu.setOnClickListener(ActivityCartClickListener(this, 0))
        }
    }

}
