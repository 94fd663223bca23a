/*
 * Shows a download center screen: it loads grouped downloadable files through HomeViewModel, lists
 * each group as a collapsible row, and downloads and opens a file the user taps. The observer in
 * onCreate fills DCAdapter, and each of its rows hosts a DownloadCenterInnerAdapter; a tap there
 * records the title and calls downloadFile. downloadFile asks for storage permissions with Dexter,
 * starts the download through FilesUtility, keeps its id in docId and registers onComplete once.
 * When the DownloadManager completion broadcast for that id arrives, onComplete opens the file as
 * a PDF screen or through FilesUtility, and onDestroy unregisters the receiver.
 */
package com.cyvirio.android.app.ui.download_center

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.cyvirio.android.app.R
import com.cyvirio.android.app.adapter.DownloadCenterInnerAdapter
import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityDownloadCenterBinding
import com.cyvirio.android.app.databinding.ItemDownloadCenterBinding
import com.cyvirio.android.app.interfaces.OnDownloadClick
import com.cyvirio.android.app.model.download_center.DCType
import com.cyvirio.android.app.model.download_center.RootCenterGroupData
import com.cyvirio.android.app.ui.home.HomeViewModel
import com.cyvirio.android.app.utils.FilesUtility
import com.cyvirio.android.app.utils.Helpers
import com.cyvirio.android.app.utils.PDFOpenActivity

import java.util.ArrayList

class DownloadCenterActivity:BaseActivity() {

    /**
     * Assigned in onCreate before the LiveData is observed, because both the observer and the
     * adapter read views from it.
     */
    lateinit var bindings: ActivityDownloadCenterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings= ActivityDownloadCenterBinding.inflate(layoutInflater)
        setContentView(bindings.root)

        bindings.appBar.imgMenu.visibility=View.GONE
        bindings.appBar.imgBack.visibility=View.VISIBLE

        bindings.appBar.imgBack.setOnClickListener {
            finish()
        }

        // Scoped to this activity, so the same ViewModel instance is kept across configuration
        // changes while the activity lives.
        val homeViewModel= ViewModelProvider(this).get(HomeViewModel::class.java)

        // Loading state: only the spinner shows until the first value reaches the observer below.
        bindings.progress.visibility=View.VISIBLE
        bindings.rvDownloads.visibility=View.GONE
        bindings.tvNoData.visibility=View.GONE
        val id="1"
        // Each emission hides the spinner and shows either the list or the no-data text. A null
        // value, a null root or an empty type list all lead to the no-data text. A new DCAdapter
        // is built for every emission, so no row is expanded after new data arrives.
        homeViewModel.getDownloadCenter("",id).observe(this,object :Observer<RootCenterGroupData?>{
            override fun onChanged(value: RootCenterGroupData?) {
                bindings.progress.visibility=View.GONE
                bindings.rvDownloads.visibility=View.VISIBLE
                if (value?.root!=null &&
                    value.root!!.type.isNotEmpty()){
                    bindings.rvDownloads.layoutManager=LinearLayoutManager(this@DownloadCenterActivity)
                    bindings.rvDownloads.adapter=DCAdapter(this@DownloadCenterActivity,value.root?.type)
                }else{
                    bindings.rvDownloads.visibility=View.GONE
                    bindings.tvNoData.visibility=View.VISIBLE
                }

            }

        })

    }

    /**
     * Row adapter for the category list; as an inner class it writes the activity's downloadTitle
     * and calls its downloadFile when a file inside a row is tapped.
     */
    inner class DCAdapter(val context: Context, private val list: ArrayList<DCType>?):RecyclerView.Adapter<DCAdapter.MyViewHolder>() {

        /**
         * Position of the single expanded row, or -1 (the value of RecyclerView.NO_POSITION) when
         * none is; onBindViewHolder compares each position to it, so at most one row shows its
         * files.
         */
        private var expandedPosition: Int = -1

        inner class MyViewHolder(val bind:ItemDownloadCenterBinding):RecyclerView.ViewHolder(bind.root) {

            init {
                // Only the affected rows are rebound. Example: with row 2 open, tapping row 5 sets
                // expandedPosition to 5 and rebinds row 2 (now closed) and row 5 (now open);
                // tapping row 5 again sets it to NO_POSITION and rebinds only row 5.
                bind.headerLayout.setOnClickListener {
                    // Ignores taps that arrive while the holder has no adapter position, so
                    // expandedPosition is never set to an invalid index.
                    if (bindingAdapterPosition!=RecyclerView.NO_POSITION){
                        // If the clicked item is already expanded, collapse it. Otherwise, expand it.
                        if (expandedPosition == bindingAdapterPosition) {
                            expandedPosition = RecyclerView.NO_POSITION
                            notifyItemChanged(bindingAdapterPosition)
                        } else {
                            // Saved before it is overwritten, so the row that was open can be told
                            // to redraw as closed.
                            val previousExpandedPosition = expandedPosition
                            expandedPosition = bindingAdapterPosition
                            // Collapse the previously expanded item (if any)
                            if (previousExpandedPosition >= 0) {
                                notifyItemChanged(previousExpandedPosition)
                            }
                            // Expand the clicked item
                            notifyItemChanged(bindingAdapterPosition)
                        }
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DCAdapter.MyViewHolder {
            
            // Inflated without attaching to the parent; RecyclerView attaches the row itself.
            val binding = ItemDownloadCenterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MyViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DCAdapter.MyViewHolder, position: Int) {
            val bind=holder.bind
            // The category at this position; its attach list supplies both the count text and the
            // inner list.
            val item=list?.get(position)
            bind.tvDownloadCategory.text=item?.name
            if (item?.attach?.size!! > 0) {
                // Example: a category with three attachments shows "(3)", and an empty one shows
                // no text.
                bind.tvTotalDownloads.text="(${item?.attach?.size})"
            } else {
                bind.tvTotalDownloads.text=""
            }
            bind.tvDownloadCategory.tag=position

            // The inner adapter is created only the first time this holder is bound. It stays tied
            // to the right category because getItemViewType gives every position its own type, so
            // a holder is never rebound to another position.
            if (bind.rvMatches.adapter==null) {
                bind.rvMatches.layoutManager = LinearLayoutManager(bind.root.context)
                bind.rvMatches.adapter =
                    DownloadCenterInnerAdapter(bind.root.context, item!!.attach, OnDownloadClick {
                        // The PDF screen's title is the comment of the first attachment whose url
                        // equals the tapped url. If two attachments share a url, the first one's
                        // comment is used.
                        downloadTitle = item.attach.first { file -> file.url == it }.comment
                        downloadFile(it)
                    })
            }

            // Apply visibility based on expanded state
            bind.rvMatches.visibility = if (expandedPosition == position) View.VISIBLE else View.GONE

            // Rotate arrow to indicate expanded/collapsed state
            bind.ivArrow.rotation = if (expandedPosition == position) 180f else 0f
        }

        /**
         * A null list gives an empty adapter instead of an error.
         */
        override fun getItemCount(): Int {
            return list?.size?:0
        }

        /**
         * Returning the position makes every row a distinct view type, so RecyclerView never
         * reuses a holder across positions. This gives up view recycling in exchange for keeping
         * each row's inner adapter bound to its own category.
         */
        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    private fun expandView(view: View) {
        // Measure the view to get the correct final height
        view.measure(View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        val targetHeight = view.measuredHeight

        // Set initial height to 0 before animation
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE

        // Animate to target height
        val animator = ValueAnimator.ofInt(0, targetHeight).apply {
            duration = 300
            addUpdateListener { animation ->
                view.layoutParams.height = animation.animatedValue as Int
                view.requestLayout()
            }
        }
        animator.start()
    }

    private fun collapseView(view: View) {
        val initialHeight = view.measuredHeight

        // Animate from the current height to 0
        val animator = ValueAnimator.ofInt(initialHeight, 0).apply {
            duration = 300
            addUpdateListener { animation ->
                view.layoutParams.height = animation.animatedValue as Int
                view.requestLayout()
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.GONE
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    private fun animateArrow(imageView: ImageView, expand: Boolean) {
        val animator = ObjectAnimator.ofFloat(imageView, "rotation", if (expand) 0f else 180f, if (expand) 180f else 0f)
        animator.duration = 300
        animator.start()
    }

    /**
     * Id of the latest download started from this screen, or -1 before any. Each new download
     * overwrites it, so only the latest one is opened when it completes.
     */
    private var docId:Long=-1
    /**
     * Set by the inner list's click just before downloadFile runs, and read when the PDF screen is
     * started.
     */
    private var downloadTitle: String? = null
    /**
     * Receives every DownloadManager completion broadcast and ignores any whose id differs from
     * docId.
     */
    private val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (docId == id) {
                Toast.makeText(
                    this@DownloadCenterActivity, "Download Completed",
                    Toast.LENGTH_SHORT
                ).show()
                val mimeType = FilesUtility.getDownloadManagerFileMimeType(
                    this@DownloadCenterActivity,
                    docId
                )
                // Chosen by MIME type: a PDF opens in PDFOpenActivity with its file path as "data"
                // and the saved title, while any other type is passed to FilesUtility.openFile.
                if (mimeType == "application/pdf") {
                    val pdf = Intent(this@DownloadCenterActivity, PDFOpenActivity::class.java)
                    pdf.putExtra("data", FilesUtility.getDownloadManagerFilePath(this@DownloadCenterActivity, docId))
                    pdf.putExtra("title", downloadTitle)
                    startActivity(pdf)
                } else {
                    FilesUtility.openFile(this@DownloadCenterActivity, docId)
                }
            }
        }
    }

    /**
     * A null or empty url only shows an error toast. Otherwise the download starts from the Dexter
     * listener's callback after the permission check, not directly in this call.
     */
    private fun downloadFile(url:String?) {
        if (url!=null && url.isNotEmpty()){
            // On API 33 and above only READ_MEDIA_IMAGES is requested; older versions request read
            // and write external storage.
            val check_permission =if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                )
            } else {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            Dexter.withContext(this)
                .withPermissions(
                    *check_permission
                ).withListener(object : MultiplePermissionsListener {
                    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                        // The download starts only when every requested permission is granted; a
                        // partial grant starts nothing.
                        if (report.areAllPermissionsGranted()) {
                            docId =
                                FilesUtility.downloadFile(
                                    this@DownloadCenterActivity, url)
                        }
                        // check for permanent denial of any permission
                        if (report.isAnyPermissionPermanentlyDenied) {
                            // show alert dialog navigating to Settings
                            val helpers = Helpers(this@DownloadCenterActivity)
                            // A non-cancelable dialog: "GOTO SETTINGS" closes it and opens this
                            // app's settings page, and "Cancel" only closes it.
                            helpers.showDialogWithActionNotCancelable(
                                "Need Permissions",
                                "This app needs permission to use this feature. You can grant them in app settings.",
                                "GOTO SETTINGS",
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(p0: DialogInterface?, p1: Int) {
                                        p0?.cancel()
                                        openSettings()
                                    }
                                },
                                "Cancel", object : DialogInterface.OnClickListener {
                                    override fun onClick(p0: DialogInterface?, p1: Int) {
                                        p0?.cancel()
                                    }
                                })
                        }
                    }

                    override fun onPermissionRationaleShouldBeShown(
                        permissions: List<PermissionRequest>,
                        token: PermissionToken
                    ) {
                        // Goes straight on to the system prompt without showing any rationale to
                        // the user.
                        token.continuePermissionRequest()
                    }
                }).withErrorListener {
                    // Errors raised by Dexter itself, as opposed to denials, only show a toast.
                    Toast.makeText(this@DownloadCenterActivity, "Error occurred! ", Toast.LENGTH_SHORT).show()
                }
                .check()

        }else{
            Toast.makeText(this@DownloadCenterActivity,resources.getString(R.string.download_file_error),
                Toast.LENGTH_SHORT).show()
        }

        // The completion broadcast comes from the system DownloadManager, so the receiver must be
        // exported to receive it. It is registered once, on the first tap.
        if (!isReceiverRegistered) {
            registerReceiver(
                onComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                Context.RECEIVER_EXPORTED
            )
            isReceiverRegistered = true
        }

    }

    private var isReceiverRegistered = false

    override fun onDestroy() {
        // The flag prevents unregistering a receiver that was never registered, which throws
        // IllegalArgumentException. Resetting it keeps the flag in step with the receiver's real
        // state.
        if (isReceiverRegistered) {
            unregisterReceiver(onComplete)
            isReceiverRegistered = false
        }
        super.onDestroy()
    }

    private fun openSettings() {
        // Opens the system details page for this package, where the user can grant the denied
        // permissions.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.setData(uri)
        startActivityForResult(intent, 101)
    }
}
