/*
 * Shows the user's settings screen: language choice, notification and sound switches, a per-club
 * team notification list and, for developer users, editable server addresses. Club and team data
 * come from LiveData returned by HomeViewModel, which fills the adapter. Taps on the adapter come
 * back through onClubTeamClick, which posts the change and reloads the list when the reply reports
 * success. A change of language or a save of the server addresses ends by relaunching
 * MainActivity. The switch flags are kept in PrefUtils as the strings "1" and "0".
 */
package com.cyvirio.android.app.ui.settings

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.iielse.switchbutton.SwitchView
import com.google.gson.Gson
import com.cyvirio.android.app.MainActivity
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.ClubTeamNotificationsAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivitySettingsBinding
import com.cyvirio.android.app.interfaces.NotificationTeamClickListener
import com.cyvirio.android.app.locale.LocaleHelper
import com.cyvirio.android.app.locale.Locales
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.Constants
import com.cyvirio.android.app.utils.PrefUtils
import com.cyvirio.android.app.utils.StartSnapHelper

class SettingsActivity : BaseActivity(), NotificationTeamClickListener {
    lateinit var settingsBinding: ActivitySettingsBinding
    private var mAdapter: ClubTeamNotificationsAdapter? = null
    /**
     * The club list is reloaded only when the returned result carries an Intent; a result with no
     * data leaves the current list on screen.
     */
    private val selectNotificationIntent =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

            if (result.data != null) {
                getNotificationClubTeams()
            }
        }

    private lateinit var homeViewModel: HomeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingsBinding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(settingsBinding.root)
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        val context: Context = this

        settingsBinding.appBar.imgMenu.visibility = View.GONE
        settingsBinding.appBar.imgBack.visibility = View.VISIBLE

        settingsBinding.appBar.imgBack.setOnClickListener {
            finish()
        }

        // A null language or "en" checks English, and any other value checks Arabic. These checks
        // run before the listeners below are attached, so setting the initial state does not
        // change the locale or restart the app.
        var language = LocaleHelper.getLanguage(context)

        if (language != null && language != "en") {
            settingsBinding.tvEnglish.isChecked = false
            settingsBinding.tvArabic.isChecked = true
        } else {
            settingsBinding.tvEnglish.isChecked = true
            settingsBinding.tvArabic.isChecked = false
        }



        val smoothScroller: StartSnapHelper = StartSnapHelper()
        // The adapter starts with an empty list and is filled later, when getNotificationClubTeams
        // receives its data.
        mAdapter = ClubTeamNotificationsAdapter(context, ArrayList(), this)
        settingsBinding.rvClubNotifications.adapter = mAdapter
        settingsBinding.rvClubNotifications.layoutManager = LinearLayoutManager(context)
        smoothScroller.attachToRecyclerView(settingsBinding.rvClubNotifications)

        getNotificationClubTeams()


        // Checking one option unchecks the other. That unchecked callback gets b == false and does
        // nothing, so each switch of language runs updateLocale and checkVersion only once.
        settingsBinding.tvEnglish.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                settingsBinding.tvArabic.isChecked = false
                updateLocale(Locales.english)
                checkVersion(homeViewModel)
            }
        }

        settingsBinding.tvArabic.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                settingsBinding.tvEnglish.isChecked = false
                updateLocale(Locales.arabic)
                checkVersion(homeViewModel)
            }
        }
        val notifications = PrefUtils.isNotificationEnabled(context)
        val sounds = PrefUtils.isSoundEnabled(context)
        // Only the exact string "1" opens a switch; "0", null or any other value leaves it closed.
        if (notifications == "1") {
            settingsBinding.switchNotifications.setOpened(true)
        }
        if (sounds == "1") {
            settingsBinding.switchSound.setOpened(true)
        }
        settingsBinding.btnSelect.setOnClickListener {

            val intent = Intent(this, SelectNotificationClubsActivity::class.java)

            selectNotificationIntent.launch(intent)
        }

        settingsBinding.switchNotifications.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            // The listener moves the switch to its new state itself, then saves the flag.
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)
                actionEnableNotification("1")

            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                actionEnableNotification("0")
            }


        })

        settingsBinding.switchSound.setOnStateChangedListener(object :
            SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView) {
                view.toggleSwitch(true)

                actionSoundNotification("1")

            }

            override fun toggleToOff(view: SwitchView) {
                view.toggleSwitch(false)
                actionSoundNotification("0")

            }

        })

        // The environment editor is only shown to signed-in developers
        if (PrefUtils(context).session) {
            val user = PrefUtils(context).user
            // If there is no session, neither branch runs and the environment panel keeps the
            // visibility it has in the layout.
            if (user?.permissions?.developer
                    ?.let { it != null } == true
            ) {
                // Only the value "1" opens the panel and wires the save button; any other non-null
                // value hides it.
                if (user.permissions?.developer == "1") {
                    settingsBinding.llEnvironment.visibility = View.VISIBLE
                    devModeActions()
                } else {
                    settingsBinding.llEnvironment.visibility = View.GONE
                }
            } else {
                settingsBinding.llEnvironment.visibility = View.GONE

            }

        }
    }

    /**
     * The flag is saved first. The version check that follows only logs its response as JSON.
     */
    private fun actionSoundNotification(isChecked: String) {
        PrefUtils.setSoundEnabled(this, isChecked)
        val data = homeViewModel.checkVersion()
        data.observe(
            this
        ) {
            Log.e("checkversion", Gson().toJson(it))

        }
    }

    private fun actionEnableNotification(isChecked: String) {
        PrefUtils.setNotificationEnabled(this, isChecked)
        val data = homeViewModel.checkVersion()
        data.observe(
            this
        ) {
            Log.e("checkversion", Gson().toJson(it))

        }
    }

    /**
     * Every value this LiveData emits, including null, relaunches MainActivity, so the new locale
     * is applied by restarting the app.
     */
    private fun checkVersion(homeViewModel: HomeViewModel) {

        val data = homeViewModel.checkVersion()
        data.observe(
            this
        ) {
            restartApp()
        }
    }

    private fun devModeActions() {
        val context: Context = this
        // These keys are the same ones btnSave writes, so a saved override is shown the next time
        // the panel opens.
        val url = PrefUtils(context).getString("app_url")
        val pendingAssignements = PrefUtils(context).getString("pending_url")
        val url_load_images = PrefUtils(context).getString("load_image")

        // A stored value that is null or empty falls back to the matching Constants default.
        if (url != null && url != "") {
            settingsBinding.envUrl.setText(url)
        } else {
            settingsBinding.envUrl.setText(Constants.URL)
        }

        if (pendingAssignements != null && pendingAssignements != "") {
            settingsBinding.envPendingUrl.setText(pendingAssignements)
        } else {
            settingsBinding.envPendingUrl.setText(Constants.URL_PENDING_ASSIGNMENT)
        }

        if (url_load_images != null && url_load_images != "") {
            settingsBinding.envLoadIamge.setText(url_load_images)
        } else {
            settingsBinding.envLoadIamge.setText(Constants.URL_LOAD_IMAGES)
        }

        // Each field is trimmed of characters up to and including the space character, which
        // covers whitespace and control characters. For example, "  abc \n" becomes "abc". The
        // values are written to Constants for the running process and to preferences for later
        // launches, and then the app is relaunched.
        settingsBinding.btnSave.setOnClickListener {
            Constants.URL = settingsBinding.envUrl.text.toString().trim { it <= ' ' }
            Constants.URL_PENDING_ASSIGNMENT = settingsBinding.envPendingUrl.text.toString().trim { it <= ' ' }
            Constants.URL_LOAD_IMAGES = settingsBinding.envLoadIamge.text.toString().trim { it <= ' ' }

            PrefUtils(this).saveString("app_url", Constants.URL)
            PrefUtils(this).saveString("pending_url", Constants.URL_PENDING_ASSIGNMENT)
            PrefUtils(this).saveString("load_image", Constants.URL_LOAD_IMAGES)

            restartApp()
        }
    }

    private fun restartApp() {
        val intent = Intent(this@SettingsActivity, MainActivity::class.java)
        // Without FLAG_ACTIVITY_NEW_TASK, CLEAR_TOP finishes the activities above an existing
        // MainActivity in the task, this one included, and delivers the Intent to that instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * A reply with a non-empty club list replaces the adapter's contents. A null reply, a null
     * device, or a null or empty club list takes the else branch and clears the list. For example,
     * an empty club list makes isEmpty() == false evaluate to false, so the list is cleared.
     */
    fun getNotificationClubTeams() {
        val data = homeViewModel.getClubTeamNotification()
            data.observe(
                this,
                Observer { data ->
                    if (data?.device?.club?.isEmpty() == false) {
                        // The old rows are removed before the new clubs are added, so calling this
                        // again replaces the list instead of appending to it.
                        mAdapter?.getList()?.clear()
                        settingsBinding.rvClubNotifications.removeAllViews()
                        mAdapter?.addAll(data.device?.club!!)
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        mAdapter?.getList()?.clear()
                        settingsBinding.rvClubNotifications.removeAllViews()

                        mAdapter?.notifyDataSetChanged()
                    }
                }
            )

    }

    private fun setNotificationClubTeams(mClubId: String, teamGrId: String,value:String, type: Int) {


        val mProgressDialog: ProgressDialog
        mProgressDialog =
            ProgressDialog(this, R.style.AppCompatAlertDialogStyle)
        mProgressDialog.setTitle(null)
        mProgressDialog.setCancelable(true)
        // The dialog can be cancelled, and it is dismissed on the first value the LiveData emits.
        mProgressDialog.setMessage(resources?.getString(R.string.pull_to_refresh_refreshing_label))
        mProgressDialog.show()
        val data = homeViewModel.setClubTeamNotification(mClubId,teamGrId,value)

            data.observe(
                this,
                Observer { data ->
                    mProgressDialog.dismiss()
                    // The list is reloaded only when isOK equals "1". A null reply, an empty value
                    // or any other value dismisses the dialog and shows nothing more.
                    if (data?.root?.isOK?.isNotEmpty() == true) {
                        if (data?.root?.isOK == "1") {
                            getNotificationClubTeams()
                        }
                    }
                }
            )
    }

    /**
     * Type 0 sends the tapped team group and its enable value. Any other type sends an empty team
     * id with "0".
     */
    override fun onClubTeamClick(clubId: String, teamGrpId: String,enable:String, type: Int) {
        if (type == 0) {
            setNotificationClubTeams(clubId, teamGrpId,enable,0)
        } else {
            setNotificationClubTeams(clubId, "","0", 1)
        }
    }

}
