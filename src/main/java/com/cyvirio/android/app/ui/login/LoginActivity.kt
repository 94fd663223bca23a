/*
 * Runs the login screen and returns the outcome to its caller as a "success" extra. A password
 * login goes through validate, then callAuthenticate, then LoginViewModel.login. The LiveData from
 * that call drives the progress view and error dialogs, and when it returns a user ID it saves the
 * session. loginResult then either finishes or, on a biometric-capable device with no stored
 * credentials, shows the prompt so the typed username and password get stored. On a later launch
 * with stored credentials, the prompt opens at once, and a match sends those stored credentials
 * back through callAuthenticate.
 */
package com.cyvirio.android.app.ui.login

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityLoginBinding
import com.cyvirio.android.app.model.login.AppUser
import com.cyvirio.android.app.ui.forgot_password.ForgotPasswordActivity
import com.cyvirio.android.app.ui.signup.SignUpActivity
import com.cyvirio.android.app.utils.CheckValidation
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils
import java.util.concurrent.Executor

class LoginActivity : BaseActivity() {
    /**
     * Main-thread executor, so the prompt callbacks below run on the UI thread and can touch views
     * and finish the activity.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    lateinit var loginBinding: ActivityLoginBinding
    lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(loginBinding.root)

        loginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        loginBinding.appBar.imgMenu.visibility = View.GONE
        loginBinding.appBar.imgBack.visibility = View.VISIBLE
        // Back sends success false, because loginResult(false) always takes its finish branch.
        loginBinding.appBar.imgBack.setOnClickListener {
            loginResult(false)
        }

        loginBinding.tvRegister.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }

        loginBinding.tvForgetPassword.setOnClickListener {
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        loginBinding.btnLogin.setOnClickListener {
            if (!CheckValidation.isConnected(this)) {
                Helpers(this).showErrorDialog(resources.getString(R.string.error_network))
                return@setOnClickListener
            }
            if (validate()) {
                callAuthenticate()
            }
        }

        executor = ContextCompat.getMainExecutor(this)
        biometricPrompt = BiometricPrompt(this, executor, object :
            BiometricPrompt.AuthenticationCallback() {
            // Finishes with success true when the device reports no biometrics or when no
            // credentials are stored yet. The second case covers dismissing the enrollment prompt
            // after a password login has already succeeded. When credentials are stored, any other
            // error, such as pressing "Use account password", leaves the screen open for typing.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                if (errorCode == BiometricPrompt.ERROR_NO_BIOMETRICS || PrefUtils.isBiometricRegistered(this@LoginActivity) == false) {
                    intent.putExtra("success", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }

            // Without stored credentials, this is the enrollment prompt from loginResult, so the
            // typed fields are saved. With stored credentials, this is the launch prompt, so the
            // saved pair is loaded into the view model and sent for authentication.
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                if (PrefUtils.isBiometricRegistered(this@LoginActivity) == false) {
                    // Registration must be set before loginResult(true) runs, or loginResult would
                    // show the prompt again instead of finishing.
                    PrefUtils.registerBiometricLogin(this@LoginActivity, true)
                    PrefUtils.saveBiometricUsername(
                        this@LoginActivity,
                        loginBinding.tilUsername.editText?.text.toString()
                    )
                    PrefUtils.saveBiometricPassword(
                        this@LoginActivity,
                        loginBinding.tilPassword.editText?.text.toString()
                    )
                    loginResult(true)
                } else {
                    loginViewModel.mUsername =
                        PrefUtils.getBiometricUsername(this@LoginActivity)
                    loginViewModel.mPassword =
                        PrefUtils.getBiometricPassword(this@LoginActivity)
                    callAuthenticate()
                }
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
            }
        })

        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Biometric login for my app")
            .setSubtitle("Log in using your biometric credential")
            .setNegativeButtonText("Use account password")
            .build()

        val isBiometricRegistered = PrefUtils.isBiometricRegistered(this)
        val isDeviceHasBiometric = checkDeviceHasBiometric()
        // Offer biometric login right away when credentials were stored earlier.
        if (isBiometricRegistered && isDeviceHasBiometric) {
            biometricPrompt.authenticate(promptInfo)
        }
    }

    /**
     * Shows the prompt only for a successful login on a device that passes checkDeviceHasBiometric
     * and has no credentials stored. Every other combination puts "success" into the launching
     * intent and returns RESULT_OK, so even a failed login comes back as RESULT_OK and the caller
     * must read the extra.
     */
    private fun loginResult(isSuccess: Boolean) {
        val isBiometricRegistered = PrefUtils.isBiometricRegistered(this)
        val isDeviceHasBiometric = checkDeviceHasBiometric()
        if (isSuccess && (isDeviceHasBiometric && !isBiometricRegistered)) {
            biometricPrompt.authenticate(promptInfo)
        } else {
            intent.putExtra("success", isSuccess)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The button stays hidden until the observer restores it, so it can't be tapped twice while a
     * request is pending.
     */
    private fun callAuthenticate() {
        loginBinding.btnLogin.visibility = View.GONE
        loginBinding.progress.visibility = View.VISIBLE
        val appUser: LiveData<AppUser> = loginViewModel.login()

        appUser.observe(this) { user ->
            loginBinding.progress.visibility = View.GONE
            loginBinding.btnLogin.visibility = View.VISIBLE
            // Elvis binds tighter than >, so a null user or null errors counts as length 0 and
            // falls through to the user ID check. For example, errors "Invalid" (length 7) shows
            // that text and stops here.
            if (user?.errors?.length ?: 0 > 0) {
                Helpers(this@LoginActivity).showErrorDialog(user!!.errors!!)
                return@observe
            }

            val userId = user?.login?.user?.userId

            // Only a non-null user ID counts as a login. A response with no errors and no ID gets
            // the generic login error.
            if (userId != null) {
                PrefUtils(this@LoginActivity).saveSession()
                PrefUtils(this@LoginActivity).saveUser(Gson().toJson(user!!.login!!.user))
                loginResult(true)
            } else {
                Helpers(this@LoginActivity).showErrorDialog(resources.getString(R.string.alert_login_error_message))
            }
        }
    }

    /**
     * Checks username before password and stops at the first empty field, so when both are empty
     * only the username shows an error. Each field is copied into the view model, and its error
     * cleared, only after it passes.
     */
    private fun validate(): Boolean {
        val isUsernameEmpty = loginBinding.tilUsername.editText?.text?.isEmpty()!!
        if (isUsernameEmpty) {
            loginBinding.tilUsername.error = resources.getString(R.string.validation_empty)
            loginBinding.tilUsername.requestFocus()
            return false
        }
        loginViewModel.mUsername = loginBinding.tilUsername.editText?.text?.toString()
        loginBinding.tilUsername.error = null
        val isPasswordEmpty = loginBinding.tilPassword.editText?.text?.isEmpty()!!
        if (isPasswordEmpty) {
            loginBinding.tilPassword.error = resources.getString(R.string.validation_empty)
            loginBinding.tilPassword.requestFocus()
            return false
        }
        loginViewModel.mPassword = loginBinding.tilPassword.editText?.text?.toString()
        loginBinding.tilPassword.error = null
        return true
    }

    /**
     * Asks for BIOMETRIC_WEAK support. Only BIOMETRIC_SUCCESS returns true; the listed errors and
     * any other status return false.
     */
    private fun checkDeviceHasBiometric(): Boolean {
        val biometricManager = BiometricManager.from(this)
        when (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Log.d("MY_APP_TAG", "App can authenticate using biometrics.")
                return true
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Log.e("MY_APP_TAG", "No biometric features available on this device.")
                return false
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Log.e("MY_APP_TAG", "Biometric features are currently unavailable.")
                return false
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // Enrollment intent is built but never launched.
                val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        putExtra(
                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                            BIOMETRIC_STRONG or DEVICE_CREDENTIAL
                        );
                    }
                }
                return false
            }
        }
        return false
    }

}
