/*
 * Shows one FAQ entry: onCreate reads a serialized Faq from the fragment arguments, hands it to
 * the view model, and then renders each UI state the view model emits while the fragment is at
 * least started. The question is set as compact HTML in a text view, and the answer is wrapped in
 * a full HTML page for a WebView. An optional image or video preview is loaded with Glide. Tapping
 * a video preview swaps the scroll view for a VideoView, and the back button undoes that swap
 * before it leaves the screen. The binding lives from onCreateView to onDestroyView, and every
 * state handler assumes it is set.
 */
package com.welrolin.jncworld.ui.profiletab.faqdetail

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.MediaController
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.welrolin.jncworld.R
import com.welrolin.jncworld.data.model.Faq
import com.welrolin.jncworld.databinding.FragmentFaqDetailBinding
import com.welrolin.jncworld.ui.base.BaseFragment
import kotlinx.coroutines.launch

class FaqDetailFragment : BaseFragment() {
    /**
     * Built directly on first use, so it lives exactly as long as this fragment instance.
     */
    val viewModel: FaqDetailViewModel by lazy { FaqDetailViewModel() }
    /**
     * Null outside the view's lifetime, so every binding!! below relies on being called between
     * onCreateView and onDestroyView.
     */
    var binding: FragmentFaqDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Three failures end up in onFailure: missing arguments, a null from the typed lookup
        // hitting !!, or a value that is not a Faq hitting the cast. Each shows a toast and leaves
        // the screen.
        runCatching {
            // API 33 and up use the typed overload; older versions use the untyped call and a
            // cast.
            val faq = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireArguments().getSerializable(ARG_FAQ, Faq::class.java)!!
            } else {
                requireArguments().getSerializable(ARG_FAQ) as Faq
            }
            faq
        }.onSuccess {
            viewModel.loadContent(it)
        }.onFailure {
            Toast.makeText(getParentActivity(), "Error on faq loading from arguments.", Toast.LENGTH_SHORT)
                .show()
            parentFragmentManager.popBackStack()
        }

        // Collection is tied to the fragment's own lifecycle and restarts on each STARTED. Since
        // onStart follows onCreateView, the binding exists when a state arrives.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    when (uiState) {
                        is FaqDetailViewModel.FaqDetailUiState.FaqLoaded -> {
                            getParentActivity().hideProgress()
                            // FROM_HTML_MODE_COMPACT separates block elements with a single line
                            // break instead of blank lines.
                            binding!!.faqDetailQuestionTextView.text = HtmlCompat.fromHtml(
                                uiState.faq.question, HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            binding!!.faqDetailAnswerWebView.settings.javaScriptEnabled = true
                            // A null base URL with the wrapped page; the page's stylesheet pulls
                            // its font over the network.
                            binding!!.faqDetailAnswerWebView.loadDataWithBaseURL(
                                null, completeHtmlFrom(uiState.faq.answer), "text/html", "UTF-8", null
                            )
                            // A transparent background lets the layout behind the answer show
                            // through.
                            binding!!.faqDetailAnswerWebView.setBackgroundColor(0x00000000);
                            binding!!.faqDetailAnswerWebView
                                .setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
                            // Both preview views are reset first, so a repeated FaqLoaded emission
                            // starts from a hidden state.
                            binding!!.faqDetailImageLayout.visibility = View.GONE
                            binding!!.faqDetailPlayImageView.visibility = View.GONE
                            // With no media at all, the image view is hidden as well as its
                            // layout.
                            if (uiState.faq.image == null && uiState.faq.video == null) {
                                binding!!.faqDetailImageView.visibility = View.GONE
                            }
                            // When both image and video are present, the image is the preview. The
                            // video branch below then only adds the play icon and the tap handler.
                            if (uiState.faq.image != null) {
                                binding!!.faqDetailImageLayout.visibility = View.VISIBLE
                                Glide.with(requireActivity()).load(uiState.faq.image?.url)
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_jc_logo)
                                    .into(binding!!.faqDetailImageView)
                            }
                            if (uiState.faq.video != null) {
                                binding!!.faqDetailImageLayout.visibility = View.VISIBLE
                                binding!!.faqDetailPlayImageView.visibility = View.VISIBLE
                                // Without an image, the video itself serves as the preview
                                if (uiState.faq.image == null) {
                                    Glide.with(requireActivity()).load(uiState.faq.video?.url)
                                        .centerCrop()
                                        .placeholder(R.drawable.ic_jc_logo)
                                        .into(binding!!.faqDetailImageView)
                                }
                                // The tap handler exists only for FAQs with a video, so an
                                // image-only preview does nothing when tapped.
                                binding!!.faqDetailImageView.setOnClickListener {
                                    // The progress overlay stays up until the prepared, completion
                                    // or error listener hides it.
                                    getParentActivity().showProgress()
                                    binding!!.faqDetailScrollView.visibility = View.GONE
                                    binding!!.faqDetailVideoView.visibility = View.VISIBLE
                                    val mediaController = MediaController(requireContext())
                                    mediaController.setAnchorView(binding!!.faqDetailVideoView)
                                    binding!!.faqDetailVideoView.setOnCompletionListener {
                                        getParentActivity().hideProgress()
                                    }
                                    // Returning true marks the error as handled, so VideoView
                                    // shows no error dialog of its own and the completion listener
                                    // is not called. The scroll view comes back instead.
                                    binding!!.faqDetailVideoView.setOnErrorListener { _, _, _ ->
                                        getParentActivity().hideProgress()
                                        binding!!.faqDetailScrollView.visibility = View.VISIBLE
                                        binding!!.faqDetailVideoView.visibility = View.GONE
                                        true
                                    }
                                    binding!!.faqDetailVideoView.setMediaController(mediaController)
                                    binding!!.faqDetailVideoView.setVideoURI(Uri.parse(uiState.faq.video?.url))
                                    binding!!.faqDetailVideoView.requestFocus()
                                    binding!!.faqDetailVideoView.start()
                                    binding!!.faqDetailVideoView.setOnPreparedListener {
                                        getParentActivity().hideProgress()
                                    }
                                }
                            }
                        }
                        FaqDetailViewModel.FaqDetailUiState.Progress -> {
                            getParentActivity().showProgress()
                        }

                        // Nothing to draw before the view model has content.
                        FaqDetailViewModel.FaqDetailUiState.Initializing -> {}
                    }
                }
            }
        }
    }

    /**
     * Inserts bodyContents between the body tags without escaping, so the answer's HTML markup is
     * rendered as is. Body text is 17px at weight 500 in a translucent dark grey. h2 headings are
     * 20px at weight 700 in black.
     */
    fun completeHtmlFrom(bodyContents: String): String {
        return "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\"\n" +
                "        \"http://www.w3.org/TR/html4/loose.dtd\">\n\n" +
                "        <html>\n" +
                "        <head>\n" +
                "        <style type=\"text/css\">\n" +
                "        @import url('https://fonts.cdnfonts.com/css/satoshi');\n\n" +
                "        @font-face {\n" +
                "            font-family: 'Satoshi', sans-serif;\n" +
                "        }\n\n" +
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
                "        }\n\n" +
                "        </style>\n" +
                "        </head>\n\n" +
                "        <body> " + bodyContents + " </body>\n\n" +
                "        </html>\n\n        "
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // onDestroyView clears the binding, so normally each new view is inflated fresh and
        // initLayout runs once per inflation.
        if (binding == null) {
            binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_faq_detail, container, false
            )
            initLayout()
        }
        return binding!!.root
    }

    override fun initLayout() {
        // The video view starts hidden, so the back button's check below sees GONE until a preview
        // is tapped.
        binding!!.faqDetailVideoView.visibility = View.GONE
        binding!!.faqDetailBackButton.setOnClickListener {
            // While the video is showing, the first back press only returns to the scroll view; a
            // second press pops the fragment.
            if (binding!!.faqDetailVideoView.visibility == View.VISIBLE) {
                binding!!.faqDetailVideoView.visibility = View.GONE
                binding!!.faqDetailScrollView.visibility = View.VISIBLE
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A video still being prepared when the view goes away never calls back to hide the
        // progress overlay.
        if (binding!!.faqDetailVideoView.visibility == View.VISIBLE) getParentActivity().hideProgress()
        // Cleared after the progress check above, which still needs the binding.
        binding = null
    }

    companion object {
        const val ARG_FAQ = "arg_faq"
        /**
         * Stores the Faq under ARG_FAQ so onCreate can read it back, including after the fragment
         * is recreated from saved state.
         */
        fun get(faq: Faq): FaqDetailFragment {
            val fragment = FaqDetailFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(ARG_FAQ, faq)
            }
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-registered on every resume so the parent activity tracks this screen again when
        // returning from another fragment.
        getParentActivity().currentFragment = this@FaqDetailFragment
    }
}
