/*
 * Drives the account screens under Robolectric against the server that AppUnderTest starts, from
 * the main screen's avatar through login, sign-up, forgotten password, profile, delete and logout.
 * Each screen is built from the Intent that the previous one started, read through the shadow's
 * nextStartedActivity. Its result goes back to MainActivity through returnFrom, as a launcher
 * would receive it. Server answers and dialogs are awaited with waitFor, which idles the main
 * looper until a condition holds. Outcomes are checked in the views, in PrefUtils' saved session
 * and user, and by asking the server directly over HTTP: RegisterUser, the image URL and
 * Authenticate2.
 */
package com.cyvirio.android.app

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.cyvirio.android.app.AppUnderTest.open
import com.cyvirio.android.app.AppUnderTest.waitFor
import com.cyvirio.android.app.ui.forgot_password.ForgotPasswordActivity
import com.cyvirio.android.app.ui.login.LoginActivity
import com.cyvirio.android.app.ui.notifications.NotificationActivity
import com.cyvirio.android.app.ui.profile.UserProfileActivity
import com.cyvirio.android.app.ui.settings.SettingsActivity
import com.cyvirio.android.app.ui.signup.SignUpActivity
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import java.io.File
import java.net.URL
import java.time.Duration

/** Log in (also by fingerprint), sign up with a photo, forgotten password, profile, delete, log out. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * The Robolectric application; it gives the system services, permission grants and cache
     * directory that the helpers below use.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The app starts on first use, so the pattern test never starts it. account() reads the API
     * token from main's preferences, so main is always launched before that read.
     */
    private val main by lazy { AppUnderTest.launchApp() }
    /**
     * The same text appears for a blank field and for a malformed one, such as an email without a
     * valid ending or a mobile number with a leading 0.
     */
    private val empty = "Please fill in this field correctly"

    /**
     * The !! fails the test at once if the layout has no EditText.
     */
    private fun TextInputLayout.type(text: String) = editText!!.setText(text)

    /**
     * The latest dialog may appear only after a server round trip, so the looper is idled until it
     * is showing. [what] only names the wait in the timeout message, and the cast fails if that
     * dialog is not an AlertDialog.
     */
    private fun dialog(what: String): AlertDialog {
        waitFor(what) { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * Reads the dialog's standard message view, which holds the server or validation text that the
     * tests compare.
     */
    private fun message(d: AlertDialog) = d.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /**
     * Presses the positive button, which is how these dialogs confirm a logout, an update or a
     * deletion, or acknowledge a message.
     */
    private fun ok(d: AlertDialog) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the click posted to the main looper, such as finishing the screen or
        // sending the next request, before the test looks at the outcome.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Waits for the next dialog and accepts it in one step.
     */
    private fun confirm(what: String) = ok(dialog(what))

    /**
     * The avatar's target depends on the session: LoginActivity for a guest and
     * UserProfileActivity after login, as the tests cast it.
     */
    private fun avatar(): Intent {
        main.findViewById<View>(R.id.appBar).findViewById<View>(R.id.imgUser).performClick()
        // nextStartedActivity removes the Intent from the shadow's queue, so each call sees only
        // starts made after the previous call.
        return shadowOf(main).nextStartedActivity
    }

    /**
     * The rows are read one by one because a RecyclerView binds only the rows it lays out.
     */
    private fun menuRows(): List<View> {
        val menu = main.findViewById<RecyclerView>(R.id.rvSideMenu)
        return (0 until menu.adapter!!.itemCount).map {
            // Scrolling and idling lays out row [it] first; without this, rows off screen would
            // have no view holder and the !! would fail.
            menu.scrollToPosition(it)
            shadowOf(Looper.getMainLooper()).idle()
            menu.findViewHolderForAdapterPosition(it)!!.itemView
        }
    }

    /**
     * The tests expect the last side-menu row to read Login for a guest and Logout after login.
     */
    private fun lastMenuItem() = menuRows().last()

    private fun title(row: View) = row.findViewById<TextView>(R.id.tvTitle).text.toString()

    /** The screen closes with its result, which MainActivity's launcher receives. */
    private fun returnFrom(screen: Activity, started: Intent) {
        // The screen finishes itself once it has set its result, possibly after a server answer,
        // so the wait polls isFinishing.
        waitFor("${screen.localClassName} to close") { screen.isFinishing }
        // Robolectric does not deliver results on its own; this passes the screen's code and data
        // to MainActivity under the Intent that started it.
        shadowOf(main).receiveResult(started, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * The greeting shows the logged-in user's full name, or Guest without a session.
     */
    private fun welcome() = main.findViewById<TextView>(R.id.tvUsername).text.toString()

    /**
     * The emulated BiometricManager then reports that it cannot authenticate, so a password login
     * finishes without the fingerprint offer.
     */
    private fun noFingerprint() =
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)

    /** The sign-up screen, reached from the login screen's register link. */
    private fun signUpScreen(): SignUpActivity {
        // A guest's avatar leads to the login screen, whose register link starts the sign-up
        // screen.
        val login = open(avatar()) as LoginActivity
        login.loginBinding.tvRegister.performClick()
        return open(shadowOf(login).nextStartedActivity) as SignUpActivity
    }

    /** The user picks [photo] from the gallery through the attachment sheet. */
    private fun pickPhoto(screen: androidx.fragment.app.FragmentActivity, imgEditImage: View, photo: File) {
        // Granted before the tap, because the emulated app starts with neither permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        imgEditImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its fragment tag; the !! fails the test if the tap did not show
        // it.
        val sheet = screen.supportFragmentManager.findFragmentByTag("AttachmentModalBottomSheet")!!
        sheet.requireView().findViewById<View>(R.id.llGallery).performClick()
        // The gallery Intent may be started after the sheet's own posted work, so the test waits
        // for it instead of reading it at once.
        waitFor("the gallery") { shadowOf(screen).peekNextStartedActivity() != null }
        val gallery = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, gallery.action)
        // Answers the document request with the file's Uri, as the system picker would on success.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /**
     * The file goes in the app's cache directory and is rewritten on every call, so a name reused
     * in a later test starts fresh.
     */
    private fun photo(name: String, bytes: Int = 0): File {
        val file = File(app.cacheDir, name)
        // With bytes above zero, only the length matters. For example, 6 * 1024 * 1024 = 6,291,456
        // bytes is the size the sign-up test expects to be refused.
        if (bytes > 0) file.writeBytes(ByteArray(bytes))
        else file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * The server returns the stored picture of user [userId]; the tests compare these bytes with
     * the uploaded file.
     */
    private fun pictureOnServer(userId: String) = URL("${AppUnderTest.server.imageUrl()}type=user&id=$userId").readBytes()

    /** An account made on the server beforehand (as another device's sign-up would). */
    private fun account(email: String): String {
        // Uses the token the launched app saved, so the request runs under that client's
        // credentials.
        val token = PrefUtils(main).getString(PrefUtils(main).KEY_API_TOKEN)
        // %2B is the encoded '+', so the stored mobile number is +971501112233, which the profile
        // test reads back. The reply is read only so that the request completes.
        URL("${AppUnderTest.server.baseUrl()}RegisterUser?token=$token&fullname=Sam+Lee&email=$email" +
            "&password=secret1&mobile=%2B971501112233&birth_date=1999-03-05").readText()
        // Returning the email lets a caller create the account and log in with it in one
        // expression.
        return email
    }

    @Test
    fun logInRefusesEmptyFieldsShowsServerErrorThenRebuildsMenu() {
        noFingerprint()
        val started = avatar()
        val login = open(started) as LoginActivity
        val b = login.loginBinding
        // An empty form marks only the username; the password error appears once the username has
        // been filled in.
        b.btnLogin.performClick()
        assertEquals(empty, b.tilUsername.error)
        b.tilUsername.type("fan@example.com")
        b.btnLogin.performClick()
        assertEquals(empty, b.tilPassword.error)
        b.tilPassword.type("wrong")
        // A wrong password passes the local checks, so the server's refusal arrives as a dialog.
        b.btnLogin.performClick()
        assertEquals("Invalid username or password", message(dialog("the server's error")))
        // Dismissed so that this dialog is no longer the showing one when a later dialog is
        // awaited.
        ShadowDialog.getLatestDialog().dismiss()

        b.tilPassword.type("fan12345")
        b.btnLogin.performClick()
        // The successful login finishes LoginActivity; its result makes MainActivity update its
        // greeting and menu.
        returnFrom(login, started)
        assertTrue(PrefUtils(main).session)
        // The server identifies this account as user "1"; the fingerprint test checks the same id
        // after the prompt.
        assertEquals("1", PrefUtils(main).user!!.userId)
        assertEquals("Welcome, Sara Fan", welcome())
        assertEquals("Logout", title(lastMenuItem()))
    }

    /** The fan logs in with the password; a phone with a fingerprint then offers to store it. */
    private fun logInByPasswordUntilTheFingerprintOffer(started: Intent): LoginActivity {
        val login = open(started) as LoginActivity
        login.loginBinding.tilUsername.type("fan@example.com")
        login.loginBinding.tilPassword.type("fan12345")
        login.loginBinding.btnLogin.performClick()
        // runCatching treats a failure to read the prompt as no prompt yet, and the loop keeps
        // polling.
        waitFor("the biometric offer") { runCatching { ShadowBiometricPrompt.getCurrentPrompt() }.getOrNull() != null }
        return login
    }

    @Test
    fun fingerprintIsOfferedAfterFirstLoginAndLogsInOnTheNextVisit() {
        val started = avatar()
        val login = logInByPasswordUntilTheFingerprintOffer(started)
        // Accepting the offer stores the credentials, which the second visit below relies on.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        returnFrom(login, started)
        assertEquals("Welcome, Sara Fan", welcome())

        // The last menu row is Logout while logged in; the confirmation dialog that follows is
        // accepted.
        lastMenuItem().performClick()
        confirm("the logout question")
        val again = avatar()
        val second = open(again) as LoginActivity
        // The second login screen shows the prompt by itself, with no fields typed.
        waitFor("the prompt") { runCatching { ShadowBiometricPrompt.getCurrentPrompt() }.getOrNull() != null }
        // While the prompt is up, the logout still holds: the session begins only after
        // authentication.
        assertFalse(PrefUtils(main).session)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        returnFrom(second, again)
        // The fingerprint alone restores the session with the same user id as the password login.
        assertTrue(PrefUtils(main).session)
        assertEquals("1", PrefUtils(main).user!!.userId)
    }

    @Test
    fun aDeclinedFingerprintOfferStillEndsTheLogin() {
        val started = avatar()
        val login = logInByPasswordUntilTheFingerprintOffer(started)
        // A cancel by the user is the error case; the login already made by password still
        // completes.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Cancelled")
        returnFrom(login, started)
        assertEquals("Welcome, Sara Fan", welcome())
        // Nothing is stored for the fingerprint, so a later visit would not prompt.
        assertFalse(PrefUtils.isBiometricRegistered(main))
    }

    @Test
    fun logOutAfterConfirmingRebuildsMenuForAGuest() {
        // Logs in without a fingerprint offer and hands the result to main, so the menu already
        // ends in Logout.
        AppUnderTest.login(main, "fan@example.com", "fan12345")
        lastMenuItem().performClick()
        confirm("the logout question")
        assertFalse(PrefUtils(main).session)
        // Logout clears the saved user as well as the session flag.
        assertEquals(null, PrefUtils(main).user)
        assertEquals("Welcome, Guest", welcome())
        assertEquals("Login", title(lastMenuItem()))
    }

    @Test
    fun signUpChecksFieldsUploadsPhotoThenTheNewUserLogsIn() {
        noFingerprint()
        val signUp = signUpScreen()
        val b = signUp.binding
        // Advances the looper's clock by half a second so work the screen posted with a delay can
        // run before the country list is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor("the country codes") { b.tilPhoneCode.text.isNotEmpty() }
        // The first dial code shown is +971, paired with its country name in the dropdown field.
        assertEquals("+971", b.tilPhoneCode.text.toString())
        assertEquals("United Arab Emirates", b.phoneCodeCompleteTextView.text.toString())

        // The name is checked first; with it empty, its error is the one asserted.
        b.btnLogin.performClick()
        assertEquals(empty, b.tilName.error)
        b.tilName.type("Sam Lee")
        // An address ending in ".comes" is refused, matching Helpers.isEmailValid in the pattern
        // test below.
        b.tilEmail.type("sam@example.comes")
        b.btnLogin.performClick()
        assertEquals(empty, b.tilEmail.error)
        b.tilEmail.type("sam@example.com")
        b.tilPhone.type("501112233")
        b.tilDOB.type("05 Mar 1999")
        b.tilPassword.type("secret1")
        // Every other field is now valid, so the mismatch is the error reported.
        b.tilConfirmPassword.type("secret2")
        b.btnLogin.performClick()
        assertEquals("Passwords do not match", b.tilConfirmPassword.error)
        b.tilConfirmPassword.type("secret1")

        // The oversized file must produce the size-limit dialog, whose text comes from the
        // validation_file_size resource.
        pickPhoto(signUp, b.imgEditImage, photo("big.jpg", 6 * 1024 * 1024))
        assertEquals(signUp.getString(R.string.validation_file_size), message(dialog("the size message")))
        // Dismissed before the second pick so that the later dialog wait does not match this one.
        ShadowDialog.getLatestDialog().dismiss()
        val picture = photo("me.png")
        // A real 8x8 PNG within the limit, whose bytes are compared with the server's copy at the
        // end.
        pickPhoto(signUp, b.imgEditImage, picture)

        b.btnLogin.performClick()
        val done = dialog("the account created")
        assertEquals("Your account has been created. You can now log in.", message(done))
        // Accepting the confirmation closes the sign-up screen.
        ok(done)
        assertTrue(signUp.isFinishing)

        // The new account logs in through the same avatar path as the fixture account.
        AppUnderTest.login(main, "sam@example.com", "secret1")
        assertEquals("Welcome, Sam Lee", welcome())
        val user = PrefUtils(main).user!!
        // The stored mobile is the dial code joined to the typed number: "+971" + "501112233".
        assertEquals("+971501112233", user.mobile)
        // The upload sent the picked file unchanged: the bytes the server returns for the new
        // user's id equal the PNG's.
        assertArrayEquals(picture.readBytes(), pictureOnServer(user.userId!!))
    }

    @Test
    fun thePhotoSheetStillOpensTheGalleryAfterThePhoneTurns() {
        noFingerprint()
        var signUp = signUpScreen()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Opens the attachment sheet on the first instance of the screen.
        signUp.binding.imgEditImage.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // turn rebuilds the screen from its saved state, so the old signUp is replaced by the new
        // instance.
        signUp = AppUnderTest.turn(signUp) as SignUpActivity
        shadowOf(Looper.getMainLooper()).idle()
        // The fragment manager restores the sheet under the same tag in the new instance.
        val sheet = signUp.supportFragmentManager.findFragmentByTag("AttachmentModalBottomSheet")!!
        sheet.requireView().findViewById<View>(R.id.llGallery).performClick()
        waitFor("the gallery") { shadowOf(signUp).peekNextStartedActivity() != null }
        // The gallery row of the restored sheet must still start the document picker.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(signUp).nextStartedActivity.action)
    }

    @Test
    fun aDialCodeCanBeSearchedAgainAfterATypo() {
        noFingerprint()
        val signUp = signUpScreen()
        val code = signUp.binding.phoneCodeCompleteTextView
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        waitFor("the country codes") { signUp.binding.tilPhoneCode.text.isNotEmpty() }
        // A prefix narrows the list to one entry, per the wait's label.
        code.setText("Qa")
        waitFor("Qatar alone") { code.adapter.count == 1 }
        // Replacing the text must filter the full list again, not only the one entry left from
        // "Qa".
        code.setText("Oman")
        waitFor("Oman alone") { code.adapter.count == 1 && code.adapter.getItem(0).toString().contains("Oman") }
        // The dropdown is opened explicitly so that its single row can be clicked like a tap.
        code.showDropDown()
        // The !! fails if the popup has no list.
        val rows = ShadowListPopupWindow.getLatestListPopupWindow().listView!!
        waitFor("the row") { rows.childCount == 1 }
        // Choosing the row sets the dial code field, so the selection is read from tilPhoneCode.
        rows.performItemClick(rows.getChildAt(0), 0, 0)
        assertEquals("+968", signUp.binding.tilPhoneCode.text.toString())
    }

    @Test
    fun forgotPasswordRefusesAnInvalidEmailThenShowsTheServerText() {
        val login = open(avatar()) as LoginActivity
        login.loginBinding.tvForgetPassword.performClick()
        val forgot = open(shadowOf(login).nextStartedActivity) as ForgotPasswordActivity
        // An address with no dot after the @ is refused locally, before any request.
        forgot.binding.tilEmail.type("fan@example")
        forgot.binding.btnLogin.performClick()
        assertEquals(empty, forgot.binding.tilEmail.error)
        forgot.binding.tilEmail.type("fan@example.com")
        forgot.binding.btnLogin.performClick()
        val sent = dialog("the server's text")
        // The server's reply text is shown as it comes, including the address it was sent to.
        assertEquals("Password reset instructions were sent to fan@example.com", message(sent))
        ok(sent)
        // Accepting the server's message closes the screen.
        assertTrue(forgot.isFinishing)
    }

    @Test
    fun profileChecksEditsSavesThemAndChangesThePhoto() {
        // A newly registered account, so the edits below change only that account's record.
        AppUnderTest.login(main, account("lee@example.com"), "secret1")
        val started = avatar()
        val profile = open(started) as UserProfileActivity
        val b = profile.binding
        // The profile shows the name, email, mobile and birth date stored at registration, with
        // the date formatted as on the sign-up form.
        assertEquals(listOf("Sam Lee", "lee@example.com", "+971501112233", "05 Mar 1999"),
            listOf(b.tvFullName, b.tvEmail, b.tvPhone, b.tvDOB).map { it.text.toString() })

        // Edit mode makes the input layouts usable; the save goes through btnLogin.
        b.btnEdit.performClick()
        b.tilName.type("Sam Lee Jr")
        b.tilEmail.type("lee@example")
        b.btnLogin.performClick()
        assertEquals(empty, b.tilEmail.error)
        b.tilEmail.type("lee.jr@example.com")
        // A leading 0 is refused, as isMobileNoValid refuses "0501112233" in the pattern test.
        b.tilPhone.type("0501112233")
        b.btnLogin.performClick()
        assertEquals(empty, b.tilPhone.error)
        b.tilPhone.type("551112233")
        b.btnLogin.performClick()
        // The save asks for confirmation; only after it are the new values shown and saved.
        confirm("the update")
        // The displayed mobile gets the +971 dial code prefixed to the nine digits typed.
        assertEquals(listOf("Sam Lee Jr", "lee.jr@example.com", "+971551112233"),
            listOf(b.tvFullName, b.tvEmail, b.tvPhone).map { it.text.toString() })
        // The updated name is also written to the saved user in preferences.
        assertEquals("Sam Lee Jr", PrefUtils(profile).user!!.nameEn)

        // The photo is picked in a new edit round after the save.
        b.btnEdit.performClick()
        val picture = photo("new.png")
        pickPhoto(profile, b.imgEditImage, picture)
        val userId = PrefUtils(profile).user!!.userId!!
        // The upload finishes in the background, so the server is polled until its picture
        // matches. runCatching counts a failed fetch as no match yet.
        waitFor("the upload") { runCatching { pictureOnServer(userId).contentEquals(picture.readBytes()) }.getOrDefault(false) }

        // The notifications and settings rows each start their screen; the Intents are consumed
        // and the screens are not opened.
        b.llNotifications.performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        b.llSettings.performClick()
        assertEquals(SettingsActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        // Back finishes the profile; its result gives MainActivity the edited name for the
        // greeting.
        b.appBar.imgBack.performClick()
        returnFrom(profile, started)
        assertEquals("Welcome, Sam Lee Jr", welcome())
    }

    @Test
    fun deleteAccountAfterConfirmingEndsTheSession() {
        // A separate account, so the fixture account used by other tests survives the deletion.
        AppUnderTest.login(main, account("gone@example.com"), "secret1")
        val started = avatar()
        val profile = open(started) as UserProfileActivity
        profile.binding.btnDeleteAccount.performClick()
        confirm("the delete question")
        // The latest dialog changes from the question to the server's answer; the wait polls its
        // message until the answer arrives.
        waitFor("the server's answer") { message(ShadowDialog.getLatestDialog() as AlertDialog) == "Your account has been deleted" }
        ok(ShadowDialog.getLatestDialog() as AlertDialog)
        // Closing the profile after the deletion returns a result that puts MainActivity back in
        // the guest state.
        returnFrom(profile, started)
        assertFalse(PrefUtils(main).session)
        assertEquals("Welcome, Guest", welcome())
        val token = PrefUtils(main).getString(PrefUtils(main).KEY_API_TOKEN)
        // Asking the server directly proves the account is gone, not only the local session.
        assertTrue(URL("${AppUnderTest.server.baseUrl()}Authenticate2?token=$token&username=gone@example.com&password=secret1")
            .readText().contains("Invalid username or password"))
    }

    @Test
    fun emailAndMobilePatterns() {
        val h = Helpers(app)
        assertTrue(h.isEmailValid("first.last-1@mail.example.org"))
        // A four-letter ending after the dot is refused.
        assertFalse(h.isEmailValid("sam@example.comes"))
        assertFalse(h.isEmailValid("sam.example.com"))
        assertTrue(h.isMobileNoValid("+971551112233"))
        // Nine local digits without the dial code are accepted.
        assertTrue(h.isMobileNoValid("501112233"))
        assertFalse(h.isMobileNoValid("0501112233"))
        // "+97155…" passes but "+97140…" does not, so the digit after the dial code is part of the
        // pattern.
        assertFalse(h.isMobileNoValid("+971401112233"))
    }
}
