/*
 * Runs the app's startup sequence. It stores the device id, applies saved endpoint URLs, plays an
 * intro video and removes old notification channels. When the video ends it runs a chain of
 * requests: an API token, then a version check, then the season list. The language picker appears
 * only on a launch where no language has been saved yet. Last comes the version check that opens
 * MainActivity and forwards any notification extras. Each step starts only from the previous
 * step's observer, so the token is saved before seasons are requested, and seasons are saved
 * before MainActivity opens.
 */
package com.cyvirio.android.app.ui.splash

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.VideoView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import com.cyvirio.android.app.MainActivity
import com.cyvirio.android.app.R
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivitySplashBinding
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.locale.Locales
import com.cyvirio.android.app.model.MainRoot
import com.cyvirio.android.app.model.check_version.CheckVersionData
import com.cyvirio.android.app.model.season.SeasonData
import com.cyvirio.android.app.observeOnce
import com.cyvirio.android.app.utils.CheckValidation
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PrefUtils

class SplashActivity : BaseActivity() {

    private lateinit var splashViewModel: SplashViewModel
    private lateinit var binding: ActivitySplashBinding

    var videoView: VideoView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Settings.Secure.ANDROID_ID is stored as the UDID and later sent with the token request.
        val androidId = Settings.Secure.getString(
            contentResolver, Settings.Secure.ANDROID_ID
        )
        PrefUtils(this).saveUDID(androidId)
        Log.e("UDID",androidId)

        binding = ActivitySplashBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Runs before the view model is created and before any request, so the endpoint URLs
        // stored in preferences are already in Constants when the first request is made.
        developerMode()
        splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        Picasso.get().load(Constants().getSponsorURL()).centerInside().fit().into(binding.imgSponsor)
        // Builds an android.resource URI from the package name and the raw resource id, so the
        // video plays from the APK without a file path.
        var uri: Uri = Uri.parse("android.resource://" + packageName + "/" + R.raw.splash)
        binding.videoView.setVideoURI(uri)
        binding.videoView.requestFocus()
        binding.videoView.start()
        // Once the intro video ends, fetch the API token and continue with the season lookup
        binding.videoView.setOnCompletionListener {
            if (!CheckValidation.isConnected(this)) {
                Helpers(this).showErrorDialog(this.resources.getString(R.string.error_network))
                return@setOnCompletionListener
            }

            // Uses the same androidId read above. The observer below is added each time the video
            // completes.
            var rootData = splashViewModel.getToken(androidId)
            rootData.observe(this@SplashActivity, object : Observer<MainRoot?> {
                override fun onChanged(task: MainRoot?) {
                    var token = task?.root?.token
                    // A null token, or a null root, stops the chain here and leaves the splash
                    // screen showing.
                    if (token != null) {
                        PrefUtils(this@SplashActivity).saveString(
                            PrefUtils(this@SplashActivity).KEY_API_TOKEN, task?.root?.token!!
                        )
                       this@SplashActivity.callSeason()
                    }
                }
            })
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = this.getSystemService(NotificationManager::class.java)
            // deleteNotificationChannel exists only from API 26, hence the version guard. The six
            // channel ids come from string resources and are removed on every launch.
            notificationManager.deleteNotificationChannel(getString(com.cyvirio.android.app.R.string.default_notification_channel_id_match1))
            notificationManager.deleteNotificationChannel(getString(com.cyvirio.android.app.R.string.default_notification_channel_id_match2))
            notificationManager.deleteNotificationChannel(getString(com.cyvirio.android.app.R.string.default_notification_channel_id_match3))
            notificationManager.deleteNotificationChannel(getString(com.cyvirio.android.app.R.string.default_notification_channel_id_text))
            notificationManager.deleteNotificationChannel(getString(com.cyvirio.android.app.R.string.default_notification_channel_id_assignment))
            notificationManager.deleteNotificationChannel(getString(com.cyvirio.android.app.R.string.default_notification_channel_id_plain))
        }
    }

    // Uses the endpoint URLs saved in preferences if present, otherwise stores the defaults
    private fun developerMode() {
        // Each of the three keys follows one rule. A stored non-empty value overrides the
        // Constants field. A null or "" value writes the current default back, so later launches
        // read it from preferences.
        val value = PrefUtils(this@SplashActivity).getString("app_url")
        if (value != null && value != "") {
            Constants.URL = value
        } else {
            PrefUtils(this@SplashActivity).saveString("app_url", Constants.URL)
        }

        val valueAssignment = PrefUtils(this@SplashActivity).getString("pending_url")
        if (valueAssignment != null && valueAssignment != "") {
            Constants.URL_PENDING_ASSIGNMENT = valueAssignment
        } else {
            PrefUtils(this@SplashActivity).saveString("pending_url", Constants.URL_PENDING_ASSIGNMENT)
        }
        val liveScoreImage = PrefUtils(this@SplashActivity).getString("load_image")
        if (liveScoreImage != null && liveScoreImage != "") {
            Constants.URL_LOAD_IMAGES = liveScoreImage
        } else {
            PrefUtils(this@SplashActivity).saveString("load_image", Constants.URL_LOAD_IMAGES)
        }
    }

    /**
     * Called only once a token has been saved. The value delivered by this first checkVersion is
     * not read; its arrival only triggers the season request.
     */
    fun callSeason(){
        if (!CheckValidation.isConnected(this)) {
            Helpers(this).showErrorDialog(this.resources.getString(R.string.error_network))
            return
        }
        splashViewModel.checkVersion().observeOnce(this, {
            val seasonData = splashViewModel.getSeason()
            seasonData.observeOnce(this, object : Observer<SeasonData?> {
                override fun onChanged(task: SeasonData?) {
                    // An empty or null season list saves nothing and goes no further, so the
                    // splash screen stays up.
                    if (task?.seasons?.season != null && !task?.seasons?.season?.isEmpty()!!) {
                        PrefUtils(this@SplashActivity).saveString(
                            PrefUtils(this@SplashActivity).KEY_SEASON_DATA,
                            Gson().toJson(task?.seasons!!.season)
                        )

                        // The first entry of the list becomes the current season. For seasons [A,
                        // B], A's seasonId is stored.
                        PrefUtils(this@SplashActivity).saveString(
                            PrefUtils(this@SplashActivity).KEY_CURRENT_SEASON,
                            task?.seasons?.season!![0].seasonId!!
                        )
                        // On the first launch, show the language picker before continuing
                        if (!PrefUtils.isFirstTimeAppOpen(this@SplashActivity)){
                            binding.rlLanguage.visibility = View.VISIBLE
                            Helpers.fromBottom(this@SplashActivity,binding.rlLanguage,200)
                        }else{
                            checkVersion()
                        }

                    }
                }
            })
        })

        // These listeners are set on every callSeason call. Checking one button clears the other.
        // That clearing fires the other listener with b false, which does nothing, so only one
        // locale change and one checkVersion run per pick.
        binding.tvEnglish.setOnCheckedChangeListener { compoundButton, b ->
            if(b){
                binding.tvArabic.isChecked = false
                LocaleHelper.setLocale(this@SplashActivity, Locales.english)
                PrefUtils.saveFirstTimeAppOpen(this@SplashActivity, true)
                checkVersion()
            }
        }

        binding.tvArabic.setOnCheckedChangeListener { compoundButton, b ->
            if(b){
                binding.tvEnglish.isChecked = false
                LocaleHelper.setLocale(this@SplashActivity, Locales.arabic)
                PrefUtils.saveFirstTimeAppOpen(this@SplashActivity, true)
                checkVersion()
            }
        }
    }

    /**
     * Opens MainActivity only when root.isOK is the string "1". For any other value, such as "0",
     * a non-null root.error shows a dialog whose action opens the Play Store listing for this
     * package. If error is null, nothing happens.
     */
    private fun checkVersion() {
        val rootData = splashViewModel.checkVersion()
        rootData.observe(this@SplashActivity, object : Observer<CheckVersionData?> {
            override fun onChanged(task: CheckVersionData?) {
                if (task?.root != null && task?.root?.isOK != null && task?.root?.isOK == "1") {
                    val intent = Intent(this@SplashActivity, MainActivity::class.java)
                    // FLAG_ACTIVITY_CLEAR_TOP together with the finish() below keeps the splash
                    // screen out of the back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // Forward notification data to the main screen
                    if (getIntent()?.extras != null) {
                        Log.e("On new intent",this@SplashActivity.intent?.extras.toString())
                        val extras = getIntent()?.extras
                        // A missing "type" gives "" and so falls to the plain-text branch.
                        // Matching ignores case, so "Match" counts as "match".
                        var type = extras?.getString("type","")!!
                        if(type.equals("match", ignoreCase = true)){
                            intent.putExtra("notificationData_payload", extras?.getString("title"))
                            intent.putExtra("notificationData_msg", extras?.getString("body"))
                            intent.putExtra("isNotificationMatch", true)
                            intent.putExtra("match_id", extras?.getString("match_id"))
                        }else if(type.equals("assignment", ignoreCase = true)){
                            intent.putExtra("isNotificationAssignment", true)
                        }else if(type.equals("match_start_list", ignoreCase = true)){
                            intent.putExtra("isNotificationMatch", true)
                            intent.putExtra("match_id", extras?.getString("match_id"))
                            intent.putExtra("isStartingListReady", true)
                        }else{
                            intent.putExtra("isNotificationText", true)
                            intent.putExtra("notificationData_payload", extras?.getString("title"))
                            intent.putExtra("notificationData_msg", extras?.getString("body"))
                        }
                    }
                    startActivity(intent)
                    finish()
                } else if (task?.root?.error != null) {
                    Helpers(this@SplashActivity).showErrorDialogWithAction(task?.root?.error) { p0, _ ->
                        p0!!.cancel()

                        Helpers.takeToPlayStore(this@SplashActivity, this@SplashActivity.packageName)
                    }
                }
            }
        })
    }
}
