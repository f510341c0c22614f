/*
 * Shows a URL from the intent extras in a WebView. When the boolean extra is true, the WebView is
 * set up by WebViewManager and a login form holding the redirect target, the stored service number
 * and the password is POSTed to the login endpoint. Otherwise the URL is loaded directly. In both
 * cases the URL, null included, is reported to firebaseRepo.
 */
package com.dalsarel.myconsumercellular.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.dalsarel.myconsumercellular.R
import com.dalsarel.networking.WebViewManager
import com.dalsarel.repository.MyCCRepository

import java.net.URLEncoder

class WebViewActivity : AppCompatActivity() {

    private lateinit var repo: MyCCRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repo = MyCCRepository.getInstance(this)
        setContentView(R.layout.activity_web_view)
        val redirectUrl = intent.getStringExtra(WEBVIEW_URL)
        // The extra defaults to false when it is missing, which selects the plain load.
        val doesRequireLoginLogic = intent.getBooleanExtra(WEBVIEW_BOOL_CCI_URL, false)
        if (doesRequireLoginLogic) {
            WebViewManager.setupWebView(findViewById(R.id.webview), this, this)
            // Log the user in through a POST, then redirect to the requested page
            redirectUrl?.let {
                // The redirect URL is URL-encoded so its own & and = characters do not split the
                // form fields.
                val body = String.format(REDIRECT_FORMAT, URLEncoder.encode(it, "UTF-8"), repo.sharedPreferenceRepository.getServiceNumber(), repo.sharedPreferenceRepository.password)
                findViewById<WebView>(R.id.webview).postUrl("https://account.example/login", body.toByteArray())
            }
        } else {
            // A null URL leaves the WebView empty.
            redirectUrl?.let { findViewById<WebView>(R.id.webview).loadUrl(it) }
        }
        repo.firebaseRepo.sendWebView(redirectUrl)
    }

    companion object {
        const val WEBVIEW_URL = "REDIRECT_URL"
        const val WEBVIEW_BOOL_CCI_URL = "NON_CCI_REDIRECT_BOOLEAN"
        private const val REDIRECT_FORMAT = "Redirect=%s&IsRetailActivation=False&ServiceNumber=%s&Password=%s"
        /**
         * A toggle of true selects the login POST path in onCreate.
         */
        fun getStartIntent(context: Context, url: String, toggle: Boolean): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(WEBVIEW_URL, url)
            intent.putExtra(WEBVIEW_BOOL_CCI_URL, toggle)
            return intent
        }
    }

}
