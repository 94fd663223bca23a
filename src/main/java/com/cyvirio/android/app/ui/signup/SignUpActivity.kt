/*
 * Runs the sign-up screen: it checks the form, registers the account through SignUpViewModel and,
 * when a profile picture was accepted, uploads it as Base64 once registration returns a user id. A
 * picture source is picked in a bottom sheet that calls back into onAttachmentSelectionListener,
 * which requests camera and storage or media permissions with Dexter and then opens the document
 * picker or the camera. The two result launchers check the image's size, record its URI in
 * photoURICamera and its name in fileName, and show a preview; the register button later reads
 * those two fields. The camera path keeps its target URI in pendingCameraUri, which is saved
 * across recreation, and rewrites the photo upright before use. A registration that returns a user
 * id ends, with or without a picture, in the same non-cancelable dialog that leads to
 * MainActivity.
 */
package com.cyvirio.android.app.ui.signup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.MainActivity
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.CountryCodeAutoCompleteTextViewAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivitySignUpBinding
import com.cyvirio.android.app.interfaces.AttachmentSelectionListener
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.model.UploadPicture
import com.cyvirio.android.app.utils.AttachmentSheetDialog
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PathUtil
import com.cyvirio.android.app.utils.PrefUtils
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Collects the sign-up form and an optional profile picture. It implements
 * AttachmentSelectionListener so the attachment bottom sheet can report the chosen source back
 * through onAttachmentSelectionListener.
 */
class SignUpActivity : BaseActivity(), AttachmentSelectionListener {
    lateinit var binding: ActivitySignUpBinding
    private lateinit var viewModel: SignUpViewModel
    /**
     * Birth date as yyyy-MM-dd, the form sent to registerUser. It stays empty until the date
     * picker's positive button is pressed, while the visible field holds the dd MMM yyyy form.
     */
    private var selectedDate = ""
    /**
     * URI of the last accepted picture from either launcher. It is only set after the size check
     * passes, and the register callback reads it together with fileName to decide whether to
     * upload.
     */
    internal var photoURICamera: Uri? = null
    /**
     * Camera output URI handed to the camera app before it runs. It is kept apart from
     * photoURICamera so a capture that is cancelled or fails the size check does not replace the
     * accepted picture.
     */
    private var pendingCameraUri: Uri? = null
    /**
     * Last path segment of the accepted picture, sent as the upload's file name; null means no
     * picture has been accepted yet.
     */
    internal var fileName: String? = null
    /**
     * Server message from registration, kept in a field because the success dialog in
     * uploadPicture shows it after a second asynchronous call.
     */
    internal var message: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before anything else because the camera app may run while this activity is
        // destroyed, and cameraResultLauncher then needs the URI the camera wrote to.
        pendingCameraUri = savedInstanceState?.getParcelable<Uri>("pendingCameraUri")
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Scoped to this activity, so the view model and its selectedCountryCode outlive
        // configuration changes.
        viewModel = ViewModelProvider(this)[SignUpViewModel::class.java]
        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE
        binding.appBar.imgBack.setOnClickListener { finish() }

        // The birth date field only opens a picker on click; its text is filled by selectDate.
        binding.tilDOB.editText?.setOnClickListener {
            selectDate()
        }

        // Starts the country list request at creation so the dial code field is filled before the
        // user reaches it.
        getCountryCodes()

        binding.imgEditImage.setOnClickListener {
            openAttachment()
        }

        binding.btnLogin.setOnClickListener {
            // validate stops at the first failing field and focuses it, so nothing is sent until
            // every check passes.
            if (validate()) {

                val userName: String = binding.tilName.editText?.text.toString()
                val email: String = binding.tilEmail.editText?.text.toString()
                val password: String = binding.tilPassword.editText?.text.toString()

                val phoneCode: String = binding.tilPhoneCode.text.toString()
                val phone: String = binding.tilPhone.editText?.text.toString()
                // The dial code is prefixed with no separator, e.g. "+971" and "501234567" give
                // "+971501234567".
                val number = "${phoneCode}${phone}"

                // The button is hidden while the request runs so it cannot be pressed again; the
                // response callback shows it again on every outcome.
                binding.progress.visibility = View.VISIBLE
                binding.btnLogin.visibility = View.GONE
                val res = viewModel.registerUser(userName, email, password, selectedDate, number)
                // The labeled lambda lets the error branch leave the observer with
                // return@ResponseCallback without leaving onCreate.
                res.observe(this) ResponseCallback@{
                    binding.progress.visibility = View.GONE
                    binding.btnLogin.visibility = View.VISIBLE

                    // A non-empty error string from the server takes precedence: only the error
                    // dialog is shown and no picture is uploaded.
                    val responseError = it?.root?.error
                    if (responseError != null && responseError.isNotEmpty()) {
                        val helpers = Helpers(this@SignUpActivity)
                        helpers.showErrorDialog(responseError)
                        return@ResponseCallback
                    }

                    val userId = it?.root?.userId
                    if (userId != null) {
                        // Stored before the branch because either the dialog below or the one in
                        // uploadPicture reads it.
                        message = it?.root?.msg
                        val imageUri = photoURICamera
                        val fileName = fileName
                        // The picture upload needs the userId that registration returns, so it can
                        // only start after the account exists. On that path the success dialog
                        // comes from uploadPicture once the upload answers.
                        // A picture that cannot be read is skipped and the account is still confirmed.
                        val base64 = if (imageUri != null && fileName != null) getBase64ForUriAndPossiblyCrash(imageUri) else null
                        if (fileName != null && base64 != null) {
                            uploadPicture(fileName, base64, userId)
                        } else {
                            val helpers = Helpers(this@SignUpActivity)
                            helpers.showSuccessDialogWithActionNotCancelable(resources.getString(R.string.alert), message) { dialog, which ->
                                dialog.cancel()
                                // CLEAR_TOP removes any activities above an existing MainActivity
                                // in the task, and finish closes this screen, so back does not
                                // return to the form.
                                val intent = Intent(this@SignUpActivity, MainActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                                finish()
                            }
                        }
                    } else {
                        // Reached when the response has neither an error nor a user id, including
                        // a null response.
                        Toast.makeText(this@SignUpActivity, resources.getString(R.string.alert_competition_registration_fail), Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the pending camera URI is saved; it is the value a camera result arriving after
        // recreation depends on.
        outState.putParcelable("pendingCameraUri", pendingCameraUri)
    }

    /**
     * Shows a Material date picker limited to dates from a fixed 1901 start up to today, and on
     * confirmation fills both the stored and the shown date.
     */
    private fun selectDate() {
        //date from
        val minDate = Calendar.getInstance()
        minDate.set(1901, 1, 1)

        // The end bound is the current moment, so future birth dates cannot be chosen.
        val dateConstraint = CalendarConstraints.Builder()
            .setStart(minDate.timeInMillis)
            .setEnd(Calendar.getInstance().timeInMillis)
        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setTheme(R.style.ThemeMaterialCalendar)
            .setCalendarConstraints(dateConstraint.build())
            .setTitleText("Select date")
            .build()
        // The picker returns the selection as milliseconds at midnight UTC, so both formats use
        // UTC to keep the same calendar day; e.g. a selection of 15 March 2000 stores "2000-03-15"
        // and shows "15 Mar 2000".
        datePicker.addOnPositiveButtonClickListener {
            val date = Date(it)
            // Locale.ENGLISH keeps digits and month names fixed whatever language the app uses.
            val sdf1: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            sdf1.timeZone = TimeZone.getTimeZone("UTC")
            selectedDate = sdf1.format(date)
            val sdf2: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            sdf2.timeZone = TimeZone.getTimeZone("UTC")
            val selectedDateString = sdf2.format(date)
            binding.tilDOB.editText?.setText(selectedDateString)
        }
        datePicker.show(supportFragmentManager, "tag")
    }

    /**
     * Checks the fields in screen order: name, email, code, phone, birth date, password,
     * confirmation, then that the two passwords match. The first failure sets the error text,
     * focuses the field and returns false; each passing field has its error cleared and disabled
     * so earlier messages go away.
     */
    private fun validate(): Boolean {
        val helpers = Helpers(this@SignUpActivity)
        val name: String = binding.tilName.editText?.text.toString()
        // A field fails when helpers.isEmptyOrNull returns false for its text; the same test is
        // used for every required field below.
        if (!helpers.isEmptyOrNull(name)) {
            binding.tilName.error = getString(R.string.validation_empty)
            binding.tilName.requestFocus()
            return false
        } else {
            binding.tilName.error = null
            binding.tilName.isErrorEnabled = false
        }
        val email: String = binding.tilEmail.editText?.text.toString()
        // The email check uses isEmailValid, and its failure shows the same validation_empty
        // message as the empty checks.
        if (!helpers.isEmailValid(email)) {
            binding.tilEmail.error = getString(R.string.validation_empty)
            binding.tilEmail.requestFocus()
            return false
        } else {
            binding.tilEmail.error = null
            binding.tilEmail.isErrorEnabled = false
        }
        val code: String = binding.tilCode.editText?.text.toString()
        if (!helpers.isEmptyOrNull(code)) {
            binding.tilCode.error = getString(R.string.validation_empty)
            binding.tilCode.requestFocus()
            return false
        } else {
            binding.tilCode.error = null
            binding.tilCode.isErrorEnabled = false
        }
        val phone: String = binding.tilPhone.editText?.text.toString()
        if (!helpers.isEmptyOrNull(phone)) {
            binding.tilPhone.error = getString(R.string.validation_empty)
            binding.tilPhone.requestFocus()
            return false
        } else {
            binding.tilPhone.error = null
            binding.tilPhone.isErrorEnabled = false
        }
        // The shown birth date text is checked, not selectedDate; the date picker sets both
        // together.
        val dob: String = binding.tilDOB.editText?.text.toString()
        if (!helpers.isEmptyOrNull(dob)) {
            binding.tilDOB.error = getString(R.string.validation_empty)
            binding.tilDOB.requestFocus()
            return false
        } else {
            binding.tilDOB.error = null
            binding.tilDOB.isErrorEnabled = false
        }
        val password: String = binding.tilPassword.editText?.text.toString()
        if (!helpers.isEmptyOrNull(password)) {
            binding.tilPassword.error = getString(R.string.validation_empty)
            binding.tilPassword.requestFocus()
            return false
        } else {
            binding.tilPassword.error = null
            binding.tilPassword.isErrorEnabled = false
        }
        val confirmPassword = binding.tilConfirmPassword.editText?.text.toString()
        if (!helpers.isEmptyOrNull(confirmPassword)) {
            binding.tilConfirmPassword.error = getString(R.string.validation_empty)
            binding.tilConfirmPassword.requestFocus()
            return false
        } else {
            binding.tilConfirmPassword.error = null
            binding.tilConfirmPassword.isErrorEnabled = false
        }
        // Runs only after both password fields passed, so the mismatch message appears only for
        // two filled fields that differ.
        val value = binding.tilPassword.editText?.text.toString()
        if (value != binding.tilConfirmPassword.editText?.text.toString()) {
            binding.tilConfirmPassword.error = getString(R.string.reg_invalid_pass)
            binding.tilConfirmPassword.requestFocus()
            return false
        } else {
            binding.tilConfirmPassword.error = null
            binding.tilConfirmPassword.isErrorEnabled = false
        }
        return true
    }

    /**
     * Loads the country list from the view model and wires it into the dial code dropdown,
     * selecting the first country by default.
     */
    private fun getCountryCodes() {
        val codes = viewModel.countryCode()
        codes.observe(this) ResponseCallback@{
            val countries = it?.root?.country
            if (countries == null || countries.isEmpty()) {
                // With no country list, the fields fall back to the +971 dial code and get no
                // adapter.
                binding.phoneCodeCompleteTextView.setText("+971")
                binding.tilPhoneCode.setText("+971")
                return@ResponseCallback
            }

            val adapter = CountryCodeAutoCompleteTextViewAdapter(
                this,
                R.layout.item_dropdown, countries
            )
            binding.phoneCodeCompleteTextView.setDropDownBackgroundResource(R.drawable.radial_gradient)
            binding.phoneCodeCompleteTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            binding.phoneCodeCompleteTextView.setAdapter(adapter)
            // Threshold 1 makes suggestions appear after one typed character.
            binding.phoneCodeCompleteTextView.threshold = 1
            // position indexes countries directly, and the chosen country's phoneCode is copied
            // into tilPhoneCode, which the register button reads.
            binding.phoneCodeCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                viewModel.selectedCountryCode = countries[position]
                binding.tilPhoneCode.setText(viewModel.selectedCountryCode?.phoneCode)
            }
            // After 500 ms on the main thread the first country becomes the default; it writes
            // selectedCountryCode and both fields, replacing any choice made before it runs.
            // Passing false to setText keeps the dropdown from filtering or opening.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    viewModel.selectedCountryCode = countries[0]
                    binding.phoneCodeCompleteTextView.setText(adapter.getItem(0)?.name, false)
                    binding.tilPhoneCode.setText(viewModel.selectedCountryCode?.phoneCode)
                },
                500
            )
        }
    }

    /**
     * Sends the picture for a newly registered user. The API token is read from preferences and
     * the app language from LocaleHelper; json and comments go out empty.
     */
    internal fun uploadPicture(fileName: String, base64Str: String, userId: String) {
        val token = PrefUtils(this).getString(PrefUtils(this).KEY_API_TOKEN)
        val lang = LocaleHelper.getLanguage(this)

        val pictureModel = UploadPicture()
        pictureModel.user_id = userId
        pictureModel.lang = lang
        pictureModel.json = ""
        pictureModel.token = token
        pictureModel.comments = ""
        pictureModel.fileName = fileName
        pictureModel.data_base64 = base64Str

        val response = viewModel.updatePicture(pictureModel)
        response.observe(this@SignUpActivity) {
            // The upload reports success as the string "1". Only then does the new picture load
            // from the server. The success dialog appears either way, as the account exists.
            if (it == "1") {
                // Picasso shows the account icon while loading and if the server image fails.
                Picasso.get().load(Constants().getClubImage("user", userId))
                    .placeholder(R.drawable.ic_baseline_account_circle_24).error(R.drawable.ic_baseline_account_circle_24).into(binding.imgUser)
            } else {
                Toast.makeText(this@SignUpActivity, resources.getString(R.string.error_attachment_upload), Toast.LENGTH_SHORT).show()
            }
            val helpers = Helpers(this@SignUpActivity)
            helpers.showSuccessDialogWithActionNotCancelable(resources.getString(R.string.alert), message) { dialog, which ->
                dialog.cancel()
                val intent = Intent(this@SignUpActivity, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Reads the whole stream behind uri into memory and returns it as Base64 text with DEFAULT
     * flags, so line breaks are inserted. An IOException while opening or reading is swallowed and
     * leaves the result null, which the register callback treats as no picture.
     */
    internal fun getBase64ForUriAndPossiblyCrash(uri: Uri): String? {
        var return_base64Str: String? = null
        try {
            val ins: InputStream? = this.contentResolver.openInputStream(uri)
            // use closes the stream after reading, even if readBytes throws.
            val bytes = ins?.use { it.readBytes() }
            return_base64Str = Base64.encodeToString(bytes, Base64.DEFAULT)
        } catch (e: IOException) {
        }

        return return_base64Str
    }

    /**
     * Called by the attachment sheet with the chosen source. Types 0 and 1 take the picker branch
     * and any other value the camera branch; both request the same permission list first.
     */
    override fun onAttachmentSelectionListener(type: Int) {
        val naPermissionsList: MutableList<String>
        // From Android 13 (TIRAMISU) image access uses READ_MEDIA_IMAGES; older versions ask for
        // external storage read and write instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            naPermissionsList = listOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            ).toMutableList()
        } else {
            naPermissionsList = listOf(
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).toMutableList()
        }
        if (type == 0 || type == 1) {
            Dexter.withContext(this).withPermissions(
                naPermissionsList
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The picker opens only when every permission is granted and type is not 0, so
                    // with type 0 a full grant opens nothing. The infix and evaluates both sides.
                    if (report.areAllPermissionsGranted() and (type != 0)) {
                        openImageActivityForResult()
                    }
                    // This check is separate from the grant check: a permanently denied permission
                    // sends the user to this app's system settings page, built from the package
                    // name.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        // If user clicks on the “Deny & Don’t Ask Again”, so re-direct to Settings
                        startActivityForResult(intent, 101)
                    }

                }

                // Continues straight to the system dialog without showing any rationale of its
                // own.
                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }

            }).withErrorListener { error: DexterError? -> Toast.makeText(this, error?.name, Toast.LENGTH_SHORT).show() }
                .onSameThread()
                .check()
        } else {
            Dexter.withContext(this).withPermissions(
                naPermissionsList
            ).withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // The camera opens only when every permission in the list is granted, storage
                    // or media included.
                    if (report.areAllPermissionsGranted()) {
                        openCameraActivityForResult()
                    }
                    if (report.isAnyPermissionPermanentlyDenied) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri

                        startActivityForResult(intent, 101)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(permissions: List<PermissionRequest>, token: PermissionToken) {
                    token.continuePermissionRequest()
                }

            }).withErrorListener {
                Toast.makeText(this, "Error occurred! ", Toast.LENGTH_SHORT).show()
            }
                .onSameThread()
                .check()
        }
    }

    /**
     * Opens the bottom sheet that reports the chosen source back through
     * onAttachmentSelectionListener.
     */
    private fun openAttachment() {
        val modalBottomSheet = AttachmentSheetDialog(-1, this)
        modalBottomSheet.show(supportFragmentManager, "AttachmentModalBottomSheet")
    }

    /**
     * Uses ACTION_OPEN_DOCUMENT for a single openable image; galleryResultLauncher handles the
     * answer.
     */
    fun openImageActivityForResult() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryResultLauncher.launch(intent)
    }

    /**
     * Creates an empty JPEG in the app's external pictures folder, exposes it through the
     * FileProvider authority and asks the camera app to write there. Nothing starts if no camera
     * app resolves or the file cannot be made.
     */
    fun openCameraActivityForResult() {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(packageManager) != null) {
            // Create the File where the photo should go.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            // createTempFile appends generated characters before .jpg, so captures within the same
            // second still get distinct names.
            val imageFileName = "CYVIRIO_${timeStamp}_"
            // getExternalFilesDir can return null when shared storage is unavailable;
            // createTempFile then falls back to the default temporary directory.
            val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            var image: File? = null
            try {
                image = File.createTempFile(imageFileName, ".jpg", storageDir)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (image != null) {
                // The URI is stored before launch because the camera result is read back from this
                // field, not from the returned intent.
                pendingCameraUri = FileProvider.getUriForFile(
                    this,
                    "com.cyvirio.android.app.provider",
                    image
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pendingCameraUri)
                cameraResultLauncher.launch(takePictureIntent)
            }
        }
    }

    /**
     * Both launchers are registered in property initializers, which run before onCreate, as the
     * Activity Result API requires registration before the activity starts.
     */
    private val galleryResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The gallery result reuses the camera field once the image is accepted, so whichever
            // accepted image was chosen last is the one uploaded.
            val pickedUri = it.data?.data
            // PathUtil turns the content URI into a file path for the size check and name; the URI
            // itself is what is kept and later read for upload.
            val filePath =
                PathUtil.getPathFromUri(
                    this,
                    pickedUri!!
                )
            // A null or empty path means the file cannot be located, and the picture is rejected
            // with a toast.
            if (filePath != null && filePath != "") {
                val file = File(filePath)
                val flag = Helpers.isFileLessThan5MB(file)
                if (flag) {
                    // Takes the text after the last slash, e.g.
                    // "/storage/emulated/0/Pictures/cat.jpg" gives "cat.jpg"; a path without a
                    // slash gives the whole path, since -1 + 1 is 0.
                    val file1 = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length)
                    photoURICamera = pickedUri
                    fileName = file1
                    Picasso.get().load(pickedUri).into(binding.imgUser)
                } else {
                    val helpers = Helpers(this@SignUpActivity)
                    helpers.showErrorDialog(this@SignUpActivity.resources.getString(R.string.validation_file_size))
                    return@registerForActivityResult
                }
            } else {
                Toast.makeText(
                    this@SignUpActivity,
                    this@SignUpActivity.resources.getString(R.string.error_attachment_upload),
                    Toast.LENGTH_SHORT
                ).show()
                return@registerForActivityResult
            }
        }
    }

    /**
     * Handles the camera answer; the picture is read back from pendingCameraUri rather than from
     * the result intent.
     */
    private val cameraResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            // Any URI in the result data is only logged.
            data?.data?.let { returnedUri -> Log.e("xyz", returnedUri.toString()) }
            // Set in openCameraActivityForResult before launch and restored in onCreate after
            // recreation.
            val imageUri = pendingCameraUri!!
            val filePath =
                PathUtil.getPathFromUri(
                    this,
                    imageUri
                )
            if (filePath != null && filePath.isNotEmpty()) {
                val file = File(filePath)
                val flag = Helpers.isFileLessThan5MB(file)
                if (flag) {
                    val file1 = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.length)
                    photoURICamera = imageUri
                    fileName = file1

                    // Every captured image is turned upright from its EXIF orientation. It is then
                    // written back over the same file as JPEG at quality 60 of 100. The 5 MB check
                    // above runs on the file before this re-compression.
                    val bitmap = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                    // Orientations other than the three rotations, such as normal or mirrored,
                    // leave the matrix as identity so the pixels are copied unchanged. E.g.
                    // ROTATE_90 turns a 4000x3000 bitmap into 3000x4000.
                    val matrix = Matrix()
                    when (ExifInterface(filePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90F)
                        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180F)
                        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270F)
                    }
                    // The filter flag smooths pixels when the matrix rotates.
                    val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                    // The output stream writes over the captured file through the same content
                    // URI.
                    val stream = this.contentResolver.openOutputStream(imageUri)!!
                    stream.use { rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) } //to override image with less quality
                    // Picasso loads the rewritten file, so the preview shows the upright image.
                    Picasso.get().load(imageUri).into(binding.imgUser)

                } else {
                    val helpers = Helpers(this@SignUpActivity)
                    helpers.showErrorDialog(this@SignUpActivity.resources.getString(R.string.validation_file_size))
                    return@registerForActivityResult
                }
            } else {
                Toast.makeText(
                    this@SignUpActivity, this@SignUpActivity.resources.getString(
                        R.string.error_attachment_upload
                    ), Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
