/*
 * Shows the stored signed-in user's profile and lets them edit name, email, phone and date of
 * birth, change the profile photo, or delete the account. onCreate reads the user from PrefUtils,
 * fills both the read-only view and the edit form through setUserData, and wires the buttons.
 * Saving runs validate, then UserProfileViewModel.updateUser, and on success writes the returned
 * user back to PrefUtils and refills the screen. A photo change goes from the attachment sheet to
 * onAttachmentSelectionListener, which asks for permissions and then opens the gallery or camera
 * launcher; the result is Base64-encoded and passed to uploadPicture. The camera path relies on
 * photoURICamera, which is set before the camera starts and kept across recreation through
 * onSaveInstanceState.
 */
package com.cyvirio.android.app.ui.profile

import android.Manifest
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityUpdateProfileBinding
import com.cyvirio.android.app.interfaces.AttachmentSelectionListener
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.UploadPicture
import com.cyvirio.android.app.model.login.User
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.ui.notifications.NotificationActivity
import com.cyvirio.android.app.ui.settings.SettingsActivity
import com.cyvirio.android.app.utils.AttachmentSheetDialog
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PathUtil
import com.cyvirio.android.app.utils.PrefUtils
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This activity is passed to AttachmentSheetDialog in openAttachment as its
 * AttachmentSelectionListener, so the chosen source arrives in onAttachmentSelectionListener.
 */
class UserProfileActivity : BaseActivity(), AttachmentSelectionListener {

    private lateinit var userProfileViewModel: UserProfileViewModel
    lateinit var binding: ActivityUpdateProfileBinding
    /**
     * True while the edit form is visible. btnEdit flips it, and a successful save sets it back to
     * false.
     */
    var isProfileEdit = false
    /**
     * Date of birth as yyyy-MM-dd, while the DOB text field shows dd MMM yyyy. setUserData sets it
     * from the stored user and the date picker replaces it; the save handler sends this value, not
     * the field text.
     */
    private var selectedDate: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored first so that a camera result delivered after the activity is recreated can
        // still find the photo uri. onSaveInstanceState writes it under the same key.
        photoURICamera = savedInstanceState?.getParcelable<Uri>("photoURICamera")
        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        userProfileViewModel = ViewModelProvider(this).get(UserProfileViewModel::class.java)
        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE

        // Back returns RESULT_OK to the caller with a "success" extra set to true.
        binding.appBar.imgBack.setOnClickListener {
            intent.putExtra("success", true)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Save, photo editing and the image load are wired only when the session flag is set and a
        // user is stored. Otherwise those buttons get no listener.
        val isSession = PrefUtils(this).session
        if (isSession) {
            val user = PrefUtils(this).user
            if (user != null) {
                setUserData(user)

                binding.btnLogin.setOnClickListener {
                    if (validate()) {
                        val name = binding.tilName.editText?.text.toString()
                        val email = binding.tilEmail.editText?.text.toString()
                        // selectedDate is non-null only if the stored user had a dob or the picker
                        // was used. The dob!! below depends on one of these.
                        val dob = this.selectedDate
                        // The code field and the phone field are joined with no separator, e.g.
                        // code "+1" and phone "5551234" give "+15551234".
                        val mobile =
                            binding.tilCode.editText?.text.toString() + binding.tilPhone.editText?.text.toString()
                        // The progress indicator replaces the button while the request runs. The
                        // first lines of the observer reverse this.
                        binding.progress.visibility = View.VISIBLE
                        binding.btnLogin.visibility = View.GONE
                        val data = userProfileViewModel.updateUser(name, email, user.userId!!, dob!!, mobile)
                        // Success is judged only by a non-null login.user.userId in the response.
                        // Any other response, including null, takes the error branch.
                        data.observe(this) {
                            binding.progress.visibility = View.GONE
                            binding.btnLogin.visibility = View.VISIBLE
                            if (it?.login?.user?.userId != null) {
                                Helpers(this).showSuccessDialogWithActionNotCancelable(
                                    resources.getString(R.string.alert),
                                    resources.getString(R.string.update_profile_success)
                                ) { dialog, which ->
                                    dialog.cancel()
                                    // These steps run only from the success dialog's action. The
                                    // session flag and the returned user (as JSON) are stored, and
                                    // the screen returns to read mode refilled from that user.
                                    PrefUtils(this).saveSession()
                                    PrefUtils(this).saveUser(Gson().toJson(it!!.login!!.user))
                                    isProfileEdit = false
                                    binding.llProfileEditView.visibility = View.GONE
                                    binding.rlProfileView.visibility = View.VISIBLE
                                    binding.btnEdit.setImageResource(R.drawable.ic_edit)
                                    setUserData(it.login!!.user!!)
                                }
                            } else {
                                Helpers(this).showErrorDialog(resources.getString(R.string.somethingWrong))
                            }
                        }
                    }
                }

                // imgEditImage is visible only in edit mode, because btnEdit toggles it.
                binding.imgEditImage.setOnClickListener {
                    openAttachment()
                }

                // Both Picasso memory and network caches are bypassed, so a photo re-uploaded at
                // the same URL is fetched again. The default account icon shows while loading and
                // on failure.
                Picasso.get()
                    .load(Constants().getMyImage("user", user.userId!!))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_baseline_account_circle_24)
                    .error(R.drawable.ic_baseline_account_circle_24)
                    .into(binding.imgUser)
            }
        }

        // Switches between the read view and the edit form. Cancelling changes only visibility, so
        // typed values stay in the fields until setUserData refills them.
        binding.btnEdit.setOnClickListener {
            if (isProfileEdit) {
                isProfileEdit = false
                binding.llProfileEditView.visibility = View.GONE
                binding.rlProfileView.visibility = View.VISIBLE
                binding.imgEditImage.visibility = View.GONE
                binding.btnEdit.setImageResource(R.drawable.ic_edit)
            } else {
                isProfileEdit = true
                binding.llProfileEditView.visibility = View.VISIBLE
                binding.rlProfileView.visibility = View.GONE
                binding.imgEditImage.visibility = View.VISIBLE
                binding.btnEdit.setImageResource(R.drawable.ic_cancel)
            }
        }

        // Tapping the DOB field opens the constrained date picker instead of allowing free typing.
        binding.tilDOB.editText?.setOnClickListener {
            selectDate()
        }

        binding.llNotifications.setOnClickListener {
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        binding.llSettings.setOnClickListener {
            startActivity(Intent(this, SettingsActivity::class.java))
        }
        binding.llRateApp.setOnClickListener {
            launchMarket()
        }
        // deleteAccount runs only from the OK button of this non-cancelable confirmation; Cancel
        // just closes the dialog.
        binding.btnDeleteAccount.setOnClickListener {
            Helpers(this).showDialogWithActionNotCancelable(
                resources.getString(R.string.delete_account),
                resources.getString(R.string.delete_account_question),
                resources.getString(R.string.lbl_ok),
                { dialog: DialogInterface?, which: Int ->
                    deleteAccount()
                },
                resources.getString(R.string.btn_cancel),
                { dialog: DialogInterface, which: Int ->
                    dialog.cancel()
                }
            )
        }
    }

    /**
     * Keeps the camera output uri in case the activity is destroyed while the camera app is in
     * front.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photoURICamera", photoURICamera)
    }

    /**
     * Opens the store page through the market: scheme with this app's package name. If no app
     * handles the intent, a toast is shown instead.
     */
    private fun launchMarket() {
        val uri: Uri = Uri.parse("market://details?id=$packageName")
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show()
        }

    }
    /**
     * Needs a stored user with non-null email and userId. The response's msg takes precedence over
     * error; if both are null, the progress dialog closes and nothing else is shown.
     */
    private fun deleteAccount() {
        val user = PrefUtils(this).user
        if(user != null) {
            val progressDialog = ProgressDialog(this, R.style.AppCompatAlertDialogStyle)
            progressDialog.setTitle(null)
            progressDialog.setCancelable(true)
            progressDialog.setMessage(resources.getString(R.string.pull_to_refresh_refreshing_label))
            progressDialog.show()

            val data = userProfileViewModel.deleteUser(user.email!!, user.userId!!)
            data.observeOnce(this) {

                progressDialog.cancel()
                if(it?.root?.msg != null) {
                    Helpers(this).showSuccessDialogWithActionNoCancelable(
                        it.root?.msg
                    ) { dialog: DialogInterface, which: Int ->
                        dialog.cancel()
                        // Only after the user acknowledges the success message are the local user
                        // and session removed.
                        deleteSessionAndFinish()
                    }
                }
                else if(it?.root?.error != null) {
                    Helpers(this).showErrorDialogNotCancelable(it.root?.error)
                }
            }

        }
    }

    /**
     * Clears the stored user and session, then returns RESULT_OK with a "delete_account" extra so
     * the caller can react to the removed account.
     */
    private fun deleteSessionAndFinish() {
        PrefUtils(this).deleteUser()
        PrefUtils(this).deleteSession()
        intent.putExtra("delete_account", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Builds an UploadPicture from the stored user id, current language, the token stored under
     * KEY_API_TOKEN, the file name and the Base64 data, with json and comments sent as empty
     * strings. Only a response equal to "1" reloads the picture; any other value is ignored
     * without a message.
     */
    private fun uploadPicture(fileName: String?, base64: String?) {
        val API_Key = PrefUtils(this).getString(PrefUtils(this).KEY_API_TOKEN)
        val lang = LocaleHelper.getLanguage(this)
        val user = PrefUtils(this).user

        val picture = UploadPicture()
        picture.user_id = user?.userId
        picture.lang = lang
        picture.json = ""
        picture.token = API_Key
        picture.comments = ""
        picture.fileName = fileName
        picture.data_base64 = base64
        val data: LiveData<String?> = userProfileViewModel.updatePicture(picture)
        data.observe(this) {
            if (it != null && it == "1") {
                // Reloads with caches bypassed so the new photo replaces the old one at the same
                // URL.
                Picasso.get()
                    .load(Constants().getMyImage("user", user?.userId!!))
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_baseline_account_circle_24)
                    .error(R.drawable.ic_baseline_account_circle_24)
                    .into(binding.imgUser)
            }
        }

    }

    /**
     * Reads the whole stream into memory and encodes it with Base64.DEFAULT, which wraps lines
     * every 76 characters. Only IOException is caught; it yields null, and both callers then skip
     * the upload.
     */
    private fun getBase64ForUriAndPossiblyCrash(uri: Uri): String? {
        return try {
            val iStream = contentResolver.openInputStream(uri)
            val inputData = iStream?.use { it.readBytes() }
            Base64.encodeToString(inputData, Base64.DEFAULT)
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Fills both the read-only views and the edit form from one User. It also resets selectedDate
     * to that user's dob, so a later save sends this date unless the picker changes it.
     */
    fun setUserData(userData: User) {
        binding.tvEmail.setText(userData.email)
        binding.tvPhone.setText(userData.mobile)

        this.selectedDate = userData.dob
        // The dob is parsed as yyyy-MM-dd and shown as dd MMM yyyy, e.g. "1990-03-25" becomes "25
        // Mar 1990". A null or empty dob leaves both DOB views with their previous text.
        if (this.selectedDate != null && this.selectedDate?.isNotEmpty()!!) {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val date = inputFormat.parse(this.selectedDate!!)

            val formatter = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            val formatedDate = formatter.format(date!!)
            binding.tvDOB.setText(formatedDate)
            binding.tilDOB.editText?.setText(formatedDate)
        }

        // The edit phone field gets the number without a "+971" or leading "0" prefix, because
        // validate and save add a prefix back. For example, "+971501234567" and "0501234567" both
        // become "501234567". Numbers with any other start leave the edit phone field untouched.
        var mobileNo = userData.mobile
        if (mobileNo != null && mobileNo.isNotEmpty() && (mobileNo.startsWith("+971") || mobileNo.startsWith(
                "0"
            ))
        ) {
            mobileNo = if (mobileNo.startsWith("+971")) {
                mobileNo.substring(4)
            } else if (mobileNo.startsWith("0")) {
                mobileNo.substring(1)
            } else {
                mobileNo
            }
            binding.tilPhone.editText?.setText(mobileNo)
        }
        binding.tilEmail.editText?.setText(userData.email)

        // The name is shown from nameEn when LocaleHelper reports English, otherwise from nameAr,
        // in both the read and edit views.
        if (LocaleHelper.isLanguageEnglish(this)) {
            binding.tvFullName.setText(userData.nameEn)
            binding.tilName.editText?.setText(userData.nameEn)
        } else {
            binding.tvFullName.setText(userData.nameAr)
            binding.tilName.editText?.setText(userData.nameAr)
        }
    }

    /**
     * The range runs from 1 February 1901 (Calendar months are zero-based, so index 1 is February)
     * to the current moment.
     */
    private fun selectDate() {
        val calendar = Calendar.getInstance()
        calendar[1901, 1] = 1
        val startDate = calendar.timeInMillis
        val calendarEnd = Calendar.getInstance()
        val endDate = calendarEnd.timeInMillis
        val constraintsBuilderRange =
            CalendarConstraints.Builder().setStart(startDate).setEnd(endDate)

        val datePicker =
            MaterialDatePicker.Builder.datePicker().setTheme(R.style.ThemeMaterialCalendar)
                .setCalendarConstraints(constraintsBuilderRange.build())
                .setTitleText("Select date").build()

        // The picker's selection is UTC midnight in milliseconds, so both formatters use UTC to
        // keep the chosen day. For example, picking 25 March 1990 stores "1990-03-25" and shows
        // "25 Mar 1990".
        datePicker.addOnPositiveButtonClickListener {
            val date = Date(it)
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            selectedDate = formatter.format(date)

            val formatter1 = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            formatter1.timeZone = TimeZone.getTimeZone("UTC")
            val formatedDate = formatter1.format(date)
            binding.tilDOB.editText?.setText(formatedDate)
        }
        datePicker.show(supportFragmentManager, "tag")
    }

    /**
     * Checks name, email, phone and DOB in that order and stops at the first failure, setting the
     * validation_empty message on that field and focusing it. Each field that passes has its error
     * cleared and disabled.
     */
    private fun validate(): Boolean {
        var msg: String? = null
        // This check fails when Helpers.isEmptyOrNull returns false for the text. The DOB check
        // below uses the same rule.
        if (!Helpers(this).isEmptyOrNull(binding.tilName.editText?.text.toString())) {
            msg = getString(R.string.validation_empty)
            binding.tilName.error = msg
            binding.tilName.requestFocus()
            return false
        }
        binding.tilName.error = null
        binding.tilName.isErrorEnabled = false

        if (!Helpers(this).isEmailValid(binding.tilEmail.editText?.text.toString())) {
            msg = getString(R.string.validation_empty)
            binding.tilEmail.error = msg
            binding.tilEmail.requestFocus()
            return false
        }
        binding.tilEmail.error = null
        binding.tilEmail.isErrorEnabled = false

        // The phone is validated with the "+971" prefix added to the phone field. The code field
        // that the save handler uses is not part of this check.
        if (!Helpers(this).isMobileNoValid("+971" + binding.tilPhone.editText?.text.toString())) {
            msg = getString(R.string.validation_empty)
            binding.tilPhone.error = msg
            binding.tilPhone.requestFocus()
            return false
        }
        binding.tilPhone.error = null
        binding.tilPhone.isErrorEnabled = false

        if (!Helpers(this).isEmptyOrNull(binding.tilDOB.editText?.text.toString())) {
            msg = getString(R.string.validation_empty)
            binding.tilDOB.error = msg
            binding.tilDOB.requestFocus()
            return false
        }
        binding.tilDOB.error = null
        binding.tilDOB.isErrorEnabled = false

        return true
    }

    /**
     * Camera permission is requested on every API level. On API 33 and above it is paired with
     * READ_MEDIA_IMAGES; below that, with read and write external storage.
     */
    override fun onAttachmentSelectionListener(type: Int) {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            listOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // The gallery opens only for type 1 when every permission is granted; type 0 only requests
        // permissions. Any other type opens the camera when everything is granted.
        if (type == 0 || type == 1) {
            Dexter.withContext(this)
                .withPermissions(
                    permissions
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // Check if all permissions are granted
                        if (report.areAllPermissionsGranted() && type != 0) {
                            //Method to open Gallery.
                            openImageActivityForResult()
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied) {
                            // permission is denied permanently,
                            // open settings
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The package: uri with this app's package name makes the settings
                            // screen open this app's own details.
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivityForResult(
                                intent,
                                101
                            )
                        }
                    }

                    // Continue the request without showing a rationale
                    override fun onPermissionRationaleShouldBeShown(
                        list: MutableList<PermissionRequest>,
                        permissionToken: PermissionToken
                    ) {
                        // The request continues without showing a rationale screen.
                        permissionToken.continuePermissionRequest()
                    }
                }).withErrorListener {

                    // Dexter errors are reported only through this short toast.
                    Toast.makeText(
                        this, "Error occurred! ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .onSameThread()
                .check()
        } else {
            Dexter.withContext(this)
                .withPermissions(
                    permissions
                )
                .withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // Check if all permissions are granted
                        if (report.areAllPermissionsGranted()) {
                            // openCameraActivityForResult may still launch nothing if no camera
                            // app resolves the intent or the temp file cannot be created.
                            openCameraActivityForResult()
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied) {
                            // permission is denied permanently,
                            // open settings
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivityForResult(
                                intent,
                                101
                            )
                        }
                    }

                    // Continue the request without showing a rationale
                    override fun onPermissionRationaleShouldBeShown(
                        list: MutableList<PermissionRequest>,
                        permissionToken: PermissionToken
                    ) {
                        permissionToken.continuePermissionRequest()
                    }
                }).withErrorListener {
                    Toast.makeText(
                        this, "Error occurred! ",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                .onSameThread()
                .check()
        }
    }


    /**
     * The sheet gets -1 and this activity as its listener.
     */
    private fun openAttachment() {
        val bottomSheetFragment = AttachmentSheetDialog(-1, this)
        bottomSheetFragment.show(supportFragmentManager, "AttachmentModalBottomSheet")
    }

    /**
     * The launcher is registered in a property initializer, so registration happens during
     * construction and before the activity starts, as the Activity Result API requires.
     */
    private val galleryResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result!!.resultCode == RESULT_OK) {
                val data = result.data
                val uri = data?.data
                val ctx = this
                // The path from PathUtil is used only for the size check and the file name. The
                // bytes are read again through the uri. A null or empty path leads to the error
                // toast below.
                val selectedPath = PathUtil.getPathFromUri(ctx, uri!!)

                if (selectedPath != null && selectedPath != "") {
                    val file = File(selectedPath)
                    // A file that Helpers.isFileLessThan5MB rejects gets an error dialog and no
                    // upload.
                    if(!Helpers.isFileLessThan5MB(file)){
                        Helpers(ctx).showErrorDialog(
                            resources.getString(R.string.validation_file_size)
                        )
                        return@registerForActivityResult
                    }

                    // The name is the text after the last '/', e.g. "/storage/pics/IMG_1.jpg"
                    // gives "IMG_1.jpg". With no '/', lastIndexOf returns -1 and the whole path is
                    // used.
                    val fileName =
                        selectedPath.substring(selectedPath.lastIndexOf('/') + 1, selectedPath.length)

                    val byteArray: String? = getBase64ForUriAndPossiblyCrash(uri)
                    if (byteArray != null) {
                        uploadPicture(fileName, byteArray)
                    }
                } else {
                    Toast.makeText(
                        ctx,
                        resources.getString(R.string.error_attachment_upload),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    /**
     * openCameraActivityForResult sets this before launching the camera, and onCreate restores it.
     * The camera result reads the photo from this uri, not from the returned intent.
     */
    private var photoURICamera: Uri? = null
    private val cameraResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result!!.resultCode == RESULT_OK) {
                val data = result.data
                if (data?.data != null) Log.e("xyz", data.data.toString())
                val ctx = this
                // The camera writes to the EXTRA_OUTPUT uri, so the file is located through
                // photoURICamera rather than the result data.
                val selectedPath = PathUtil.getPathFromUri(ctx, photoURICamera!!)

                if (selectedPath != null && selectedPath.isNotEmpty()) {
                    val file = File(selectedPath)
                    if(!Helpers.isFileLessThan5MB(file)){
                        Helpers(ctx).showErrorDialog(
                            resources.getString(R.string.validation_file_size)
                        )
                        return@registerForActivityResult
                    }

                    val fileName =
                        selectedPath.substring(selectedPath.lastIndexOf('/') + 1, selectedPath.length)
                    // The photo is rotated upright from its EXIF orientation, then re-encoded as
                    // JPEG at quality 60 over the same uri. The Base64 upload then reads this
                    // rewritten file. The 5 MB check ran on the file before re-encoding.
                    val myBitmap = MediaStore.Images.Media.getBitmap(contentResolver, photoURICamera)
                    // Orientations other than the three rotations, including NORMAL, leave the
                    // matrix as identity, so the bitmap is copied unchanged. The EXIF tag is read
                    // from the original file before it is overwritten.
                    val matrix = Matrix()
                    when (ExifInterface(selectedPath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                    }
                    // With a 90 or 270 degree rotation, the new bitmap's width and height are
                    // swapped relative to the original; filtering is on for the transform.
                    val scaledBitmap =
                        Bitmap.createBitmap(myBitmap, 0, 0, myBitmap.width, myBitmap.height, matrix, true)
                    // The rotated JPEG overwrites the same file through the FileProvider uri that
                    // the camera wrote to.
                    val os = contentResolver.openOutputStream(photoURICamera!!)
                    os!!.use { scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }

                    // Encodes the rewritten file, not the camera's original bytes.
                    val byteArray: String? = getBase64ForUriAndPossiblyCrash(photoURICamera!!)
                    if (byteArray != null) {
                        uploadPicture(fileName, byteArray)
                    }
                } else {
                    Toast.makeText(
                        ctx,
                        resources.getString(R.string.error_attachment_upload),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    fun openImageActivityForResult() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryResultLauncher.launch(intent)
    }

    /**
     * Does nothing unless some app handles the capture intent. If the temp file cannot be created,
     * the stack trace is printed and nothing is launched, with no message to the user.
     */
    fun openCameraActivityForResult() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go
            val photoFile: File? = try {
                // The prefix is a fixed word plus a yyyyMMdd_HHmmss timestamp. createTempFile adds
                // random characters before ".jpg", so names stay unique within the same second.
                val imageFileName =
                    "CYVIRIO_" + SimpleDateFormat(
                        "yyyyMMdd_HHmmss",
                        Locale.ENGLISH
                    ).format(Date()) + "_"
                // The app-specific external pictures directory needs no storage permission for
                // this app to write to it.
                val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                File.createTempFile(imageFileName, ".jpg", storageDir)
            } catch (ex: IOException) {
                ex.printStackTrace()
                null
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The authority string must match the FileProvider declared for this app. The uri
                // is stored before launch so the result handler and onSaveInstanceState can use
                // it.
                photoURICamera = FileProvider.getUriForFile(
                    this,
                    "com.cyvirio.android.app.provider",
                    photoFile
                )
                // The camera app writes the full photo into this uri instead of returning it in
                // the result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURICamera)
                cameraResultLauncher.launch(intent)
            }
        }
    }
}
