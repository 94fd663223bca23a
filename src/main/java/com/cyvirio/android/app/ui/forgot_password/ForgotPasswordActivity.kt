/*
 * Lets the user ask for a password reset by email. A button tap runs validate, and only a valid
 * address is sent through ForgotPasswordViewModel.sendEmail. The activity then observes the
 * returned LiveData. When the response has root.text, a success dialog shows that text, and
 * dismissing it cancels the dialog and closes the activity. An invalid address puts an error on
 * the email field and sends nothing.
 */
package com.cyvirio.android.app.ui.forgot_password

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityForgotPasswordBinding
import com.cyvirio.android.app.utils.Helpers

class ForgotPasswordActivity : BaseActivity() {
    lateinit var binding: ActivityForgotPasswordBinding
    private var selectedDate: String = ""
    private lateinit var viewModel: ForgotPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[ForgotPasswordViewModel::class.java]
        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener { finish() }
        binding.btnLogin.setOnClickListener {
            if (validate()) {
                val out = binding.tilEmail.editText?.text.toString()
                // Each valid tap makes a new request and adds a new observer to the LiveData it
                // returns.
                viewModel.sendEmail(out).observe(this) { data ->
                    data?.root?.text?.apply {
                        Helpers(this@ForgotPasswordActivity)
                            .showSuccessDialogWithAction(resources.getString(R.string.forgot_password),this@apply) { dialogInterface: DialogInterface, i: Int ->
                                dialogInterface.cancel()
                                finish()
                            }
                    }
                }
            }
        }
    }

    private fun validate(): Boolean {
        // Any address that fails the check gets the validation_empty message, whether it is blank
        // or just malformed.
        if (!Helpers(this).isEmailValid(binding.tilEmail.editText?.text.toString())) {
            binding.tilEmail.error = this.getString(R.string.validation_empty)
            binding.tilEmail.requestFocus()
            return false
        } else {
            binding.tilEmail.error = null
            // Turning error display off also collapses the space the error line took up.
            binding.tilEmail.isErrorEnabled = false
        }
        return true
    }
}
