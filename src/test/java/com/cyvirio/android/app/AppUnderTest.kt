package com.cyvirio.android.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvirio.android.app.ui.splash.SplashActivity
import com.cyvirio.android.app.utils.PrefUtils
import com.cyvirio.stubserver.StubServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the app as a phone would, against the replacement server in stubs/server: one server per
 * Robolectric sandbox (RetrofitService keeps the base URL it was first built with), reached through
 * the URL preferences that SplashActivity.developerMode() reads.
 */
object AppUnderTest {
    init {
        // Retrofit delivers callbacks on the main thread when it runs on Android's VM, as MainRepository expects.
        System.setProperty("java.vm.name", "Dalvik")
    }

    val server: StubServer by lazy { StubServer().apply { start(0) } }

    fun pointAtServer() {
        val app = RuntimeEnvironment.getApplication()
        // Each test is a new phone: no state kept from an earlier test of this sandbox.
        forgetEarlierApplication()
        setClockToNow()
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .set(null, HashMap<String, Any>())
        // A phone has its ANDROID_ID from the start; the emulated one has none until it is set.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        // The system creates the manifest's providers before the first Activity; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        val prefs = PrefUtils(app)
        prefs.saveString("app_url", server.baseUrl())
        prefs.saveString("load_image", server.imageUrl())
        prefs.saveString("pending_url", server.pendingUrl())
    }

    /** Runs the main looper and waits for the server's answers until [done] holds (10 s at most). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The splash as the phone plays it: the video completes, then the first-run language choice. */
    fun launchSplash(): SplashActivity {
        pointAtServer()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val video = splash.findViewById<android.widget.VideoView>(R.id.videoView)
        shadowOf(video).onCompletionListener.onCompletion(null)
        return splash
    }

    /** From the launcher to MainActivity, choosing English as a first-time user does. */
    fun launchApp(): MainActivity {
        val splash = launchSplash()
        val english = splash.findViewById<TextView>(R.id.tvEnglish) as android.widget.CompoundButton
        waitFor("the language choice") { splash.findViewById<View>(R.id.rlLanguage).visibility == View.VISIBLE }
        english.isChecked = true
        waitFor("MainActivity to start") { shadowOf(splash).peekNextStartedActivity() != null }
        return open(shadowOf(splash).nextStartedActivity) as MainActivity
    }

    /** Creates the Activity that an Intent names, as the system would. */
    fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The controller that drives [screen]'s lifecycle, as the system does. */
    fun controller(screen: Activity) = org.robolectric.shadows.ShadowActivity::class.java.getDeclaredField("controller")
        .apply { isAccessible = true }.get(shadowOf(screen)) as org.robolectric.android.controller.ActivityController<*>

    /** Turns the phone: the system builds [screen] again from its saved state; returns the new Activity. */
    fun turn(screen: Activity): Activity = controller(screen).recreate().get()

    /** The texts a person sees on the screen, in order. */
    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view is ViewGroup) return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        return emptyList()
    }

    fun visibleTexts(activity: Activity) = visibleTexts(activity.window.decorView)

    /** Opens the drawer and taps the side menu's row titled [title]; returns the screen it starts. */
    fun tapSideMenu(main: MainActivity, title: String): Activity {
        main.findViewById<View>(R.id.appBar).findViewById<View>(R.id.imgMenu).performClick()
        val menu = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSideMenu)
        for (i in 0 until menu.adapter!!.itemCount) {
            menu.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            val row = menu.findViewHolderForAdapterPosition(i)!!.itemView
            if (row.findViewById<TextView>(R.id.tvTitle).text == title) {
                row.performClick()
                return open(shadowOf(main).nextStartedActivity)
            }
        }
        throw AssertionError("no side menu item $title")
    }

    /**
     * Logs in from the avatar on a phone without a fingerprint sensor (so no biometric offer follows),
     * then hands LoginActivity's result back to [main], which rebuilds its side menu for the user.
     */
    fun login(main: MainActivity, email: String, password: String) {
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowBiometricManager>(
            app.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(false)
        main.findViewById<View>(R.id.appBar).findViewById<View>(R.id.imgUser).performClick()
        val started = shadowOf(main).nextStartedActivity
        val login = open(started) as com.cyvirio.android.app.ui.login.LoginActivity
        login.loginBinding.tilUsername.editText!!.setText(email)
        login.loginBinding.tilPassword.editText!!.setText(password)
        login.loginBinding.btnLogin.performClick()
        waitFor("the login") { login.isFinishing }
        shadowOf(main).receiveResult(started, shadowOf(login).resultCode, shadowOf(login).resultIntent)
    }

    /**
     * lifecycle keeps its AndroidViewModel factory in a static field, with the Application of the first
     * test in this sandbox: its view models would read that test's preferences. A phone has one Application.
     */
    fun forgetEarlierApplication() {
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** A phone's clock shows today; Robolectric's starts in 1970, where DateUtils.isToday misses today's matches. */
    fun setClockToNow() {
        android.os.SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /** Asks the server directly, as a second client would, with its own token. */
    fun ask(service: String, query: String): JsonObject {
        val token = JsonParser.parseString(URL("${server.baseUrl()}getToken?id=second-client").readText())
            .asJsonObject.getAsJsonObject("root").get("token").asString
        return JsonParser.parseString(URL("${server.baseUrl()}$service?lang=en&token=$token&$query").readText()).asJsonObject
    }

    fun JsonObject.rows(vararg path: String): List<JsonObject> {
        var o = this
        for (p in path.dropLast(1)) o = o.getAsJsonObject(p)
        return o.getAsJsonArray(path.last()).map { it.asJsonObject }
    }

    fun rows(rv: RecyclerView, what: String): RecyclerView {
        waitFor(what) { (rv.adapter?.itemCount ?: 0) > 0 && rv.findViewHolderForAdapterPosition(0) != null }
        return rv
    }

    fun row(rv: RecyclerView, i: Int): View {
        rv.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Shows the pager's page [i] and returns its fragment once its view is built. */
    fun page(activity: FragmentActivity, pager: ViewPager2, i: Int): Fragment {
        pager.currentItem = i
        waitFor("page $i") { activity.supportFragmentManager.findFragmentByTag("f$i")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("f$i")!!
    }
}
