/*
 * Shows a title and either inline HTML or a web page, as chosen by extras in the launching Intent.
 * onCreate inflates the binding, wires the back button and asks HtmlContentViewModel to load
 * content for the title and URL. It then collects uiState while the activity is STARTED, toggling
 * progress, filling the title and setting up the WebView. With no URL, the content string is HTML:
 * its ordered lists are stripped, completeHtmlFrom wraps it, and a client hands tel and mailto
 * links to other apps. With a URL, the content string is loaded as an address, and ARG_SHOW_BACK
 * decides which header shows.
 */
package com.welrolin.jncworld.ui.htmlcontent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welrolin.jncworld.BuildConfig
import com.welrolin.jncworld.R
import com.welrolin.jncworld.databinding.FragmentHtmlContentBinding
import com.welrolin.jncworld.ui.base.BaseActivity
import com.welrolin.jncworld.ui.htmlcontent.HtmlContentViewModel.HtmlContentUiState
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HtmlContentActivity : BaseActivity() {

    val myFont = "file:///android_res/font/satoshi_regular.ttf"

    /**
     * Supplied by Koin's viewModel() delegate, which creates it lazily on first access and scopes
     * it to this activity.
     */
    private val viewModel: HtmlContentViewModel by viewModel()

    /**
     * Assigned by setContentView in onCreate; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentHtmlContentBinding

    /**
     * Read only in onResume, where true closes the screen whenever it comes back to the
     * foreground.
     */
    private var isURLLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_html_content)

        // Must follow setContentView because initLayout reads binding.
        initLayout()

        // Falls back to the terms title when the key is absent. Title is null only when the Intent
        // has no extras, and then loadContent is never called.
        val title = intent.extras?.getString(ARG_TITLE,
            getString(R.string.settings_terms_title)
        )
        // A null or empty URL selects inline-HTML mode further down.
        val url = intent.extras?.getString(ARG_URL, "")
        // Nullable because extras may be missing, so later checks compare against true and false
        // explicitly rather than negating.
        val showBack = intent.extras?.getBoolean(ARG_SHOW_BACK, false)

        title?.let {
            viewModel.loadContent(it, url)
        }

        lifecycleScope.launch {
            // Collection is cancelled when the activity drops below STARTED and relaunched when it
            // returns, so a state collected again reruns its branch.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        HtmlContentUiState.Initializing -> {
                        }
                        HtmlContentUiState.Progress -> {
                            showProgress()
                        }
                        is HtmlContentUiState.ContentLoaded -> {

                            hideProgress()

                            binding.htmlContentTitleTextView.text = uiState.title

                            // JavaScript must be on for the javascript: margin scripts injected in
                            // onPageFinished.
                            binding.htmlContentWebView.settings.javaScriptEnabled = true
                            // A plain client keeps link navigation inside the WebView. It is
                            // replaced below in inline mode and when showBack is false.
                            binding.htmlContentWebView.webViewClient = WebViewClient()

                            if (url.isNullOrEmpty()) {
                                // Strip ordered lists from the inline HTML content
                                val emphasis = "<ol>.*<\\/ol>";
                                // Without DOTALL, '.' stops at line breaks, so only an ol block on
                                // one line matches, and the greedy .* runs from the first <ol> to
                                // the last </ol> on that line. For example,
                                // "<ol>a</ol><p>x</p><ol>b</ol>" on one line is removed entirely.
                                val pattern: Pattern = Pattern.compile(emphasis)

                                // With a null base URL, relative links in the inline HTML have no
                                // site to resolve against.
                                binding.htmlContentWebView.loadDataWithBaseURL(null, completeHtmlFrom(pattern.matcher(uiState.contentHtml).replaceAll("")), "text/html", "UTF-8", null)

                                binding.htmlContentWebView.webViewClient = object : WebViewClient() {
                                    override fun onPageFinished(view: WebView?, url: String?) {
                                        super.onPageFinished(view, url)
                                        // Runs after every page finishes, including pages reached
                                        // by links. The trailing void 0 keeps the page from being
                                        // replaced by the script's result.
                                        view!!.loadUrl("javascript:document.body.style.margin=\"20px\"; void 0")
                                    }

                                    override fun shouldOverrideUrlLoading(
                                        view: WebView?,
                                        request: WebResourceRequest?
                                    ): Boolean {
                                        // The !! throws if the WebView passes a null request.
                                        val uri: Uri = request?.url!!

                                        val host = uri.host
                                        val scheme = uri.scheme

                                        Log.d("host", host ?:"")
                                        Log.d("scheme", scheme ?:"")

                                        // finish() only schedules closing and does not return, so
                                        // the scheme checks below still run for the same link.
                                        if (!host.isNullOrEmpty()) {
                                            if (host.contains(BuildConfig.HOST[0])) {
                                                finish()
                                            }
                                        }

                                        // Returning true means the app handled the URL, so the
                                        // WebView stays put; a tel:123 link, for example, opens
                                        // the dialer with 123 filled in.
                                        return if (scheme == "tel") {
                                            val intent = Intent(Intent.ACTION_DIAL, uri)
                                            startActivity(intent)
                                            true
                                        } else if (scheme == "mailto") {
                                            val intent = Intent(Intent.ACTION_VIEW, uri)
                                            startActivity(intent)
                                            true
                                        } else
                                            return super.shouldOverrideUrlLoading(view, request)
                                    }
                                }
                            }
                            else {
                                // The navigation bar and the title are mutually exclusive:
                                // showBack true shows the bar and hides the title, and false does
                                // the reverse.
                                binding.htmlContentNavigationLayout.visibility = if (showBack == true)
                                    View.VISIBLE else View.GONE

                                    binding.htmlContentTitleTextView.visibility = if (showBack != true)
                                        View.VISIBLE
                                    else
                                        View.GONE



                                // In this mode the content string is used as the address to load.
                                binding.htmlContentWebView.loadUrl(uiState.contentHtml)
                                // When showBack is true, the plain client set earlier stays, so no
                                // margin script or host check applies.
                                if (showBack == false) {
                                    binding.htmlContentWebView.webViewClient = object : WebViewClient() {
                                        override fun onPageFinished(view: WebView?, url: String?) {
                                            super.onPageFinished(view, url)
                                            // Only the top margin is set here, unlike the 20px on
                                            // all sides used for inline content.
                                            view!!.loadUrl("javascript:document.body.style.marginTop=\"30px\"; void 0")
                                        }

                                        override fun shouldOverrideUrlLoading(
                                            view: WebView?,
                                            request: WebResourceRequest?
                                        ): Boolean {
                                            val uri: Uri = request?.url!!

                                            val host = uri.host
                                            val scheme = uri.scheme

                                            Log.d("host", host ?:"")
                                            Log.d("scheme", scheme ?:"")

                                            if (!host.isNullOrEmpty()) {
                                                if (host.contains(BuildConfig.HOST[0])) {
                                                    finish()
                                                }
                                            }

                                            // There is no tel or mailto handling here, so every
                                            // link goes to the default behaviour.
                                            return super.shouldOverrideUrlLoading(view, request)
                                        }

                                    }
                                }

                            }
                        }
                        is HtmlContentUiState.Error -> {

                            hideProgress()
                            binding.htmlContentTitleTextView.text = uiState.title
                            // The title is still shown alongside the error, which is passed to
                            // BaseActivity for display.
                            showError(uiState.thr)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wraps body fragments in a full HTML 4.01 document whose CSS sets body text to 17px, weight
     * 500, translucent dark grey, and h2 to 20px, weight 700, black. The contents are inserted as
     * given, without escaping.
     */
    private fun completeHtmlFrom(bodyContents: String) =
        "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\"\n" +
                "        \"http://www.w3.org/TR/html4/loose.dtd\">\n" +
                "\n" +
                "        <html>\n" +
                "        <head>\n" +
                "        <style type=\"text/css\">\n" +
                "        @import url('https://fonts.cdnfonts.com/css/satoshi');\n" +
                "\n" +
                "        @font-face {\n" +
                "            font-family: 'Satoshi', sans-serif;\n" +
                "            \n" +
                "        }\n" +
                "\n" +
                "        body { \n" +
                "            font-family: \"Satoshi\"; \n" +
                "            font-style: normal;\n" +
                "            font-weight: 500;\n" +
                "            font-size: 17px;\n" +
                "            color: rgba(37, 38, 38, 0.6);\n" +
                "        }\n" +
                "        \n" +
                "        h2 { \n" +
                "            font-family: 'Satoshi';\n" +
                "            font-style: normal;\n" +
                "            font-weight: 700;\n" +
                "            font-size: 20px;\n" +
                "            color: black;\n" +
                "        }\n" +
                "        \n" +
                "        </style>\n" +
                "        </head>\n" +
                "\n" +
                "        <body> $bodyContents </body>\n" +
                "\n" +
                "        </html>\n" +
                "\n" +
                "        "

    /**
     * Relies on binding being assigned, so it is only safe after setContentView.
     */
    fun initLayout() {
        binding.htmlContentBackButton.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * Extra keys read in onCreate; callers must build the Intent with these exact names.
         */
        const val ARG_TITLE = "arg_title"
        const val ARG_URL = "arg_url"
        const val ARG_SHOW_BACK = "arg_show_back"
    }

    override fun onResume() {
        // Runs after onCreate and onStart, and again each time the user returns, for example from
        // the dialer opened by a tel link.
        super.onResume()
        if (isURLLoaded)
            finish()
    }
}
