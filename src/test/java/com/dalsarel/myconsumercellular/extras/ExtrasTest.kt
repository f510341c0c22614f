/*
 * Drives the Extras screen through Robolectric. Most tests log in from the launcher, switch the
 * bottom bar to Extras, wait for one card to appear, tap its buttons by label and check the
 * activity or intent that follows. Web links are checked in two ways: the PostingWebView shadow
 * tells a page posted with the stored log-in from a page loaded plainly, and the newest analytics
 * event must name the page. The default account and the one open2 uses see different variants of
 * several cards. The last test sets card state directly through ExtrasViewModel and the compass
 * LiveData, to cover statuses neither account reaches.
 */
package com.dalsarel.myconsumercellular.extras

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.dalsarel.myconsumercellular.home.HomeActivity
import com.dalsarel.myconsumercellular.webview.WebViewActivity
import com.dalsarel.networking.models.response.AarpInfoResponse
import com.dalsarel.networking.models.response.CCCompassResponse
import com.dalsarel.networking.models.response.CCGoResponse
import com.dalsarel.networking.models.response.RSAInfoResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.testing.Harness
import com.dalsarel.views.BottomNavigationBar
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import cci.usage.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView
import java.net.URLEncoder

/** Extras (tab 2) from the app's start against the stand-in server, and the web pages it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ExtrasTest.PostingWebView::class])
class ExtrasTest {
    /** Robolectric's WebView records loadUrl only; this also keeps what postUrl sent. */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * Holds the URL and the body, as text, of the latest postUrl call. It stays null when the
         * page was only loaded, which is how page() tells the two paths apart.
         */
        var posted: Pair<String, String>? = null
        @Implementation
        fun postUrl(url: String, data: ByteArray) { posted = url to String(data) }
    }

    /**
     * Set again before each test. prefs reads through it, so prefs fails as an uninitialised
     * lateinit if it is touched before setUp.
     */
    private lateinit var context: Context
    /**
     * A getter, not a stored value, so each access asks MyCCRepository.getInstance for the
     * repository of the current context.
     */
    private val prefs get() = MyCCRepository.getInstance(context).sharedPreferenceRepository

    @Before
    fun setUp() {
        context = Harness.fresh()
    }

    /** Logs in from the launcher, then takes the home screen's bar to Extras once the customer is known. */
    private fun open(number: String = Harness.NUMBER, password: String = Harness.PASSWORD): ExtrasActivity {
        val home = Harness.home(number, password)
        Harness.waitUntil("customer") { prefs.customerName.isNotEmpty() }
        // Setting selectedItemId fires the bar's selection handling, which starts Extras.
        // Harness.follow then takes up the started activity and returns it.
        home.findViewById<BottomNavigationBar>(R.id.bottom_navigation).selectedItemId = R.id.extra
        return Harness.follow(ExtrasActivity::class.java)
    }

    /**
     * The second account: it shows the roadside sign-up, the new-customer CCGo layout,
     * grandpad_card and the compass sign-in part.
     */
    private fun open2() = open("5555550200", "Garden42")

    /**
     * isShown is true only when the view and all its ancestors are visible and attached, so a
     * visible view inside a hidden parent counts as not shown.
     */
    private fun shown(a: ExtrasActivity, id: Int) = a.findViewById<View>(id).isShown

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Clicks the view showing this text inside root, as a tap reaches its android:onClick. */
    private fun tap(root: View, label: String) {
        // Depth-first search in child index order. It returns the first TextView whose text equals
        // label exactly. A TextView that does not match is not searched further, since it is not a
        // ViewGroup.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == label) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The !! throws when no view carries the label, which fails the test at the missing
        // button.
        val view = find(root)!!
        // performClick works on hidden views too, so visibility is asserted first, with the label
        // as the failure message.
        assertTrue(label, view.isShown)
        view.performClick()
    }

    /** Opens the web page the app asked for, and checks its WebView posted the stored log-in or loaded the page. */
    private fun page(url: String, login: Boolean) {
        // Shadow.extract returns the PostingWebView behind the WebView in the WebViewActivity that
        // the tap started.
        val web = Shadow.extract<PostingWebView>(Harness.follow(WebViewActivity::class.java).findViewById(R.id.webview))
        if (login) {
            val body = "Redirect=${URLEncoder.encode(url, "UTF-8")}&IsRetailActivation=False&ServiceNumber=${prefs.getServiceNumber()}&Password=${prefs.password}"
            assertEquals("https://account.example/login" to body, web.posted)
            // A log-in page must be posted only and never also loaded through loadUrl. A plain
            // page must be loaded and never posted.
            assertNull(web.lastLoadedUrl)
        } else {
            assertEquals(url, web.lastLoadedUrl)
            assertNull(web.posted)
        }
        // Only the newest analytics event is checked, so opening the page must be the last event
        // logged.
        val event = FirebaseAnalytics.getInstance(context).events.last()
        assertEquals("mycc_myacct_web" to url, event.first to event.second.getString("web_page"))
    }

    /**
     * The next started intent must be a plain ACTION_VIEW of url. The !! fails the test when
     * nothing was started.
     */
    private fun view(url: String) = Harness.nextStarted()!!.let { assertEquals(Intent.ACTION_VIEW to url, it.action to it.dataString) }

    private fun loadDirectory() {
        val network = MyCCRepository.getInstance(context).networkRepository
        network.launchDirectoryThread()
        // The taps that read a number or link from the directory need it loaded first, so the test
        // waits until directoryLiveData holds a value.
        Harness.waitUntil("directory") { network.directoryLiveData.value != null }
    }

    @Test
    fun aarpCardShowsTheMemberAndItsBarcodeAndRenewLogsIntoItsPage() {
        val extras = open()
        Harness.waitUntil("AARP card") { shown(extras, R.id.aarp_card) }
        val card = extras.findViewById<View>(R.id.aarp_card)
        // Reads the four text views in one list, so a mismatch shows every field at once. The
        // valid date appears as two-digit month, day and year.
        assertEquals(listOf("Margaret Lane", "438112345", "06/30/27", "000 604920 438112345"),
            listOf(R.id.aarp_name_txt, R.id.member_id_textview, R.id.valid_date_textview, R.id.aarp_barcode_text).map { text(card, it) })
        // The barcode is checked by decoding the rendered image. The bitmap is copied into an ARGB
        // pixel array and read back with ZXing's MultiFormatReader, which tries its supported
        // formats.
        val bmp = (card.findViewById<ImageView>(R.id.aarp_barcode).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // decode throws NotFoundException when no barcode is found, which fails the test before
        // the text comparison.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, pixels))))
        assertEquals("000 604920 438112345", read.text)
        // grandpad_card stays hidden for this account and appears only for open2's account.
        assertFalse(shown(extras, R.id.grandpad_card))
        tap(card, "Renew membership")
        // true: renewing goes through the posted log-in form.
        page("https://www.mobile-provider.example/aarp", true)
    }

    @Test
    fun roadsideMemberSeesTheMembershipAndCallsTheLineFromTheDirectory() {
        val extras = open()
        Harness.waitUntil("roadside member") { shown(extras, R.id.roadside_view_logged_in) }
        val member = extras.findViewById<View>(R.id.roadside_view_logged_in)
        // rsa_name shows the primary and secondary names joined by one space.
        assertEquals("Margaret Lane Thomas Lane" to "RS7781234", text(member, R.id.rsa_name) to text(member, R.id.roadside_member_id))
        assertFalse(shown(extras, R.id.roadside_view_logged_out))
        // The directory is loaded before the tap because the dialled number comes from it.
        loadDirectory()
        tap(member, "Call roadside assistance")
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Harness.nextStarted()!!.let { assertEquals(Intent.ACTION_DIAL to "tel:8885550126", it.action to it.dataString) }
    }

    @Test
    fun roadsideSignUpShowsThePriceExpandsAndOpensItsPage() {
        val extras = open2()
        val out = extras.findViewById<View>(R.id.roadside_view_logged_out)
        // Waiting on the exact price text, not just on the view being shown, also waits for the
        // roadside data, because the line is built from the plan cost.
        Harness.waitUntil("roadside price") { out.isShown && text(out, R.id.rsa_cost_title) == "For Just $4.99 a month, you have access to:" }
        assertTrue(!shown(extras, R.id.roadside_view_logged_in) && !shown(extras, R.id.rrsa_expandable_view))
        tap(out, "Show more")
        // Idles after each toggle before visibility is read, so the tap's effect has been applied.
        Harness.idle()
        assertTrue(shown(extras, R.id.rrsa_expandable_view))
        tap(out, "Sign up")
        // false: the sign-up page loads plainly, without the stored log-in.
        page("https://my.mobile-provider.example/RoadsideAssistance", false)
        // The toggle's label now reads "Show less", so tap finds it by that text.
        tap(out, "Show less")
        Harness.idle()
        assertFalse(shown(extras, R.id.rrsa_expandable_view))
    }

    @Test
    fun grandPadOpensItsPageThenTheStoreListingOrTheInstalledApp() {
        val extras = open2()
        Harness.waitUntil("GrandPad card") { shown(extras, R.id.grandpad_card) }
        val card = extras.findViewById<View>(R.id.grandpad_card)
        tap(card, "Learn more")
        page("https://www.mobile-provider.example/caregiving", true)
        tap(card, "Open the GrandPad app")
        // With no app registered to answer, the button falls back to the store listing.
        view("https://play.google.com/store/apps/details?id=net.grandpad.puma&hl=en")
        val app = ComponentName("net.grandpad.puma", "net.grandpad.puma.Main")
        // Registers a launcher activity for the package in the shadow package manager, so the app
        // now counts as installed.
        shadowOf(context.packageManager).apply {
            addActivityIfNotPresent(app)
            addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        tap(card, "Open the GrandPad app")
        // Two intents follow in order: first the launch aimed at the package, then a VIEW of its
        // deep link.
        assertEquals("net.grandpad.puma", Harness.nextStarted()!!.`package`)
        view("grandpad://nativeopen/feed?source=cci")
    }

    @Test
    fun ccgoMemberOrdersAndSeesTheAccount() {
        val extras = open()
        Harness.waitUntil("CCGo member") { shown(extras, R.id.layout_ccgo_existing) }
        // The header text follows membership. This account gets the member header; open2's account
        // gets "Become a member".
        assertEquals("Your membership", text(extras.window.decorView, R.id.cc_compass_header))
        assertFalse(shown(extras, R.id.layout_ccgo_new))
        val card = extras.findViewById<View>(R.id.layout_ccgo_existing)
        tap(card, "Order")
        page("https://my.mobile-provider.example/ccgo/order", true)
        tap(card, "Account info")
        page("https://my.mobile-provider.example/ccgo/account-info", true)
    }

    @Test
    fun ccgoNewCustomerExpandsAndSignsUp() {
        val extras = open2()
        // Waits on the availability LiveData itself, then idles so the observers' changes reach
        // the layout before it is read.
        Harness.waitUntil("CCGo answer") { MyCCRepository.getInstance(context).networkRepository.ccGoCustomerAvailabilityLiveData.value != null }
        Harness.idle()
        assertEquals("Become a member", text(extras.window.decorView, R.id.cc_compass_header))
        val card = extras.findViewById<View>(R.id.layout_ccgo_new)
        assertTrue(card.isShown && !shown(extras, R.id.layout_ccgo_existing))
        tap(card, "Show more")
        Harness.idle()
        tap(card, "Sign up")
        page("https://my.mobile-provider.example/ccgo/", true)
        tap(card, "Show less")
        Harness.idle()
        // After "Show less", the card's first child is no longer shown.
        assertFalse((card as ViewGroup).getChildAt(0).isShown)
    }

    @Test
    fun ccCompassSignUpOpensTheStoredLink() {
        val extras = open()
        Harness.waitUntil("compass sign-up") { shown(extras, R.id.layout_cc_compass_signup) }
        assertFalse(shown(extras, R.id.layout_cc_compass_signin))
        loadDirectory()
        // Sign up starts a plain VIEW of the stored link rather than the in-app WebView.
        tap(extras.findViewById(R.id.layout_cc_compass_signup), "Sign up")
        view("https://www.carrier.example/compass/signup")
    }

    @Test
    fun ccCompassMemberOpensTheAppAndTheStoredManagementLink() {
        val extras = open2()
        Harness.waitUntil("compass sign-in") { shown(extras, R.id.layout_cc_compass_signin) }
        assertFalse(shown(extras, R.id.layout_cc_compass_signup))
        loadDirectory()
        val signIn = extras.findViewById<View>(R.id.layout_cc_compass_signin)
        tap(signIn, "Open CC Compass")
        // With nothing registered for the compass package, the open button yields its store
        // listing.
        view("https://play.google.com/store/apps/details?id=com.example.compass")
        tap(signIn, "Manage")
        view("https://www.carrier.example/compass/manage")
    }

    @Test
    fun cardStatusRules() {
        // Launched without going through log-in, only to host the compass card views that the
        // compass LiveData drives.
        val extras = Harness.launch(ExtrasActivity::class.java)
        // One model is reused for the null, CCGo and aarp_card checks, so each expected value
        // follows from the update just before it.
        val model = ExtrasViewModel(MyCCRepository.getInstance(context))
        // roadside: status -> card shown, member view, price line
        val price = "For Just $4.99 a month, you have access to:"
        // Maps roadside planStatus to (card shown, member view shown, price text). Statuses 0 and
        // 2 show the sign-up price, 9 shows the member view with no price, and 1 and 5 hide the
        // card with no price.
        for ((status, want) in listOf(0 to Triple(true, false, price), 1 to Triple(false, false, null), 2 to Triple(true, false, price),
                9 to Triple(true, true, null), 5 to Triple(false, false, null))) {
            // A fresh model for each row, so no LiveData carries over from an earlier status, such
            // as the price that status 0 sets.
            val m = ExtrasViewModel(MyCCRepository.getInstance(context))
            // planCost 4.99 yields exactly the price string above.
            m.rsaViewUpdate(RSAInfoResponse().apply { planStatus = status; planCost = 4.99; memberID = "R1"; primaryName = "A"; secondaryName = "B" })
            assertEquals("rsa $status", want, Triple(m.rsaCardGroup.value, m.rsaLoggedInGroup.value, m.rsaPlanCost.value))
        }
        model.rsaViewUpdate(null)
        // A null roadside response hides the card.
        assertEquals(false, model.rsaCardGroup.value)
        // CCGo: status -> card, member
        for ((status, want) in listOf(-1 to (false to false), 0 to (true to false), 1 to (true to true))) {
            model.ccGoViewUpdate(CCGoResponse().apply { planStatus = status })
            assertEquals("ccgo $status", want, model.ccgoCardGroup.value to model.ccgoMemberShipStatus.value)
        }
        model.ccGoViewUpdate(null)
        // Unlike roadside, a null CCGo response leaves the card shown, as for a non-member.
        assertEquals(true to false, model.ccgoCardGroup.value to model.ccgoMemberShipStatus.value)
        // AARP: only for AARP customers, and only with a member id
        val aarp = AarpInfoResponse().apply { memberID = "438112345"; expirationDate = "2027-06-30T00:00:00" }
        model.aarpViewUpdate(aarp)
        // The setAarpCustomer flag is not yet set, so even a full response keeps the card hidden.
        assertEquals(false, model.aarpCardGroup.value)
        prefs.setAarpCustomer(true)
        model.aarpViewUpdate(aarp)
        assertEquals(true, model.aarpCardGroup.value)
        // A response with no member id hides the card again, although the flag is now set.
        model.aarpViewUpdate(AarpInfoResponse())
        assertEquals(false, model.aarpCardGroup.value)
        // CC Compass: status -> sign-up part, sign-in part; -1 hides the whole card
        val compass = MyCCRepository.getInstance(context).networkRepository.ccCompassMutableLiveData
        // Status 0 shows only sign-up, 1 only sign-in and -1 hides the whole card. Another status,
        // such as 7, hides both parts but keeps the card.
        for ((status, want) in listOf(0 to Triple(true, false, true), 1 to Triple(false, true, true), -1 to Triple(false, false, false),
                7 to Triple(false, false, true))) {
            compass.value = CCCompassResponse().apply { planStatus = status }
            Harness.idle()
            // The card is taken as the sign-up part's grandparent.
            val card = extras.findViewById<View>(R.id.layout_cc_compass_signup).parent.parent as View
            // The parts are compared on their own visibility flag, since isShown would be false
            // for both once the card is hidden.
            val parts = listOf(R.id.layout_cc_compass_signup, R.id.layout_cc_compass_signin).map { extras.findViewById<View>(it).visibility == View.VISIBLE }
            assertEquals("compass $status", want, Triple(parts[0], parts[1], card.isShown))
        }
    }
}
