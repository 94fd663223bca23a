/*
 * Shows a web page in a full-screen WebView with a back button that closes the activity. onCreate
 * reads the URL from the "data" extra, configures and wipes the WebView, and optionally appends
 * the stored API token. It then starts a coroutine that loads the page two seconds later, which
 * onDestroy cancels. File chooser results come back through getFile, which hands the picked URIs
 * to the pending filePath callback.
 */
package com.cyvirio.android.app.utils

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat

import com.cyvirio.android.app.base.BaseActivity
import com.cyvirio.android.app.databinding.ActivityWebBrowsingBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Content types the WebView accepts through the receive-content listener registered in onCreate.
 */
val MIME_TYPES = arrayOf("image/*", "video/*")

class WebBrowsingActivity : BaseActivity() {
    var url: String? = null

    lateinit var binding: ActivityWebBrowsingBinding
    var  filePath: ValueCallback<Array<Uri?>?>? = null
    private var loadJob: Job? = null

    // A cancelled pick answers the callback with null, and a successful one passes the parsed URI
    // array and clears filePath so the callback is answered only once. Any other result code
    // leaves it pending.
    val getFile: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.getResultCode() == RESULT_CANCELED) {
                if (filePath != null) filePath!!.onReceiveValue(null)
            } else if (result.getResultCode() == RESULT_OK) {
                if (filePath != null) {
                    filePath!!.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            result.resultCode,
                            result.data
                        )
                    )
                    filePath = null
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBrowsingBinding.inflate(layoutInflater)
        setContentView(binding.root)


        ViewCompat.setOnReceiveContentListener(
            binding.webView,
            MIME_TYPES, MyReceiver()
        )

        binding.appBar.imgMenu.visibility = View.GONE
        binding.appBar.imgBack.visibility = View.VISIBLE

        binding.appBar.imgBack.setOnClickListener {
            finish()
        }


        if (intent != null && intent.getStringExtra("data") != null) {
            url = intent.getStringExtra("data");
            if(url == null)
                finish()


        }


        binding.webView.getSettings().setJavaScriptEnabled(true)
        binding.webView.getSettings().setLoadsImagesAutomatically(true)
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webView.getSettings().setDomStorageEnabled(true)
        binding.webView.getSettings().setBuiltInZoomControls(false)
        binding.webView.getSettings().setDatabaseEnabled(true)
        binding.webView.getSettings().setAllowFileAccess(true)
        binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY


        // History, form data, the cache including disk files, and SSL decisions are wiped on every
        // open, so nothing from an earlier visit carries over.
        binding.webView.clearHistory()

        binding.webView.clearFormData()
        binding.webView.clearCache(true)
        binding.webView.clearSslPreferences()

        CookieManager.getInstance().setAcceptCookie(true)
        binding.webView.setWebChromeClient(MyWebChromeClient(this@WebBrowsingActivity))

        binding.webView.setWebViewClient(object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progress.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Hiding the progress bar on error as well keeps it from spinning forever when a
                // load fails.
                binding.progress.visibility = View.GONE
            }
        })


        var token: String? = null
        // The token is appended with no separator, so the URL extra must already end where the
        // token belongs.
        if (intent.hasExtra("isWait")) {
            token = PrefUtils(this).getString(PrefUtils(this).KEY_API_TOKEN)
            url += token
        }

        // The API token is kept out of the log
        Log.e("url_webbrowser", url!!.removeSuffix(token ?: ""))

        // The job is kept so onDestroy can cancel it; without that, the delayed loadUrl could run
        // after the activity is destroyed.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            binding.webView.loadUrl(url!!)
        }


    }

    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }
}
