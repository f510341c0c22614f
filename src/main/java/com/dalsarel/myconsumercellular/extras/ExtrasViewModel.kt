/*
 * Turns membership responses and stored customer flags into LiveData values that a screen observes
 * to show or hide program cards and fill their text. Each view-update method takes a nullable
 * response, chooses visibility flags from its plan status, and formats underlined IDs, names,
 * prices and dates. The AARP path also renders the barcode text as a CODE_128 bitmap. The init
 * block gives most flags a false starting value, and the toggle methods flip or set them later.
 * Every write goes through LiveData's value setter, so callers must be on the main thread.
 */
package com.dalsarel.myconsumercellular.extras

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableString
import android.text.style.UnderlineSpan

import androidx.lifecycle.MutableLiveData

import com.dalsarel.exceptions.ExpClass
import com.dalsarel.exceptions.ExpParseToCalendar
import com.dalsarel.networking.models.response.AarpInfo
import com.dalsarel.networking.models.response.CCCompassResponse
import com.dalsarel.networking.models.response.CCGoResponse
import com.dalsarel.networking.models.response.RSAInfo
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.KTime
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.TimeZone

/**
 * The repository supplies the stored customer name and flags, and the network call that starts the
 * AARP request.
 */
class ExtrasViewModel(val repo: MyCCRepository) {

    /**
     * These codes are matched against RSAInfo.planStatus in rsaViewUpdate, and any other value
     * hides the RSA card.
     */
    companion object{
        const val RSA_NO_MEMBERSHIP_EXIST = 0
        const val RSA_NO_MEMBERSHIP_ALLOWED = 1
        const val RSA_NO_ACTIVE_MEMBERSHIP = 2
        const val RSA_ACTIVE_MEMBERSHIP = 9
    }

    fun getAarpCustomerName(): String{
        return repo.sharedPreferenceRepository.customerName
    }

    // RSA Variables
    var rsaCardGroup: MutableLiveData<Boolean> = MutableLiveData()
    var rsaLoggedInGroup: MutableLiveData<Boolean> = MutableLiveData()
    var rsaExpandedGroup: MutableLiveData<Boolean> = MutableLiveData()
    var rsaPlanCost: MutableLiveData<String> = MutableLiveData()
    var rsaMemberId: MutableLiveData<SpannableString> = MutableLiveData()
    var rsaCustomerName: MutableLiveData<String> = MutableLiveData()

    // Grand Pad Variables
    var grandPadCardGroup: MutableLiveData<Boolean> = MutableLiveData()

    // AARP Variables
    var aarpCardGroup: MutableLiveData<Boolean> = MutableLiveData()
    var aarpValidDate: MutableLiveData<SpannableString> = MutableLiveData()
    var aarpBarcodeText: MutableLiveData<String> = MutableLiveData()
    var aarpMembershipId: MutableLiveData<SpannableString> = MutableLiveData()
    var aarpNameText: MutableLiveData<String> = MutableLiveData()
    var aarpBarcodeImage: MutableLiveData<Bitmap> = MutableLiveData()

    // CCGo Variables
    var ccgoCardGroup: MutableLiveData<Boolean> = MutableLiveData()
    var ccgoMemberShipStatus: MutableLiveData<Boolean> = MutableLiveData()
    var ccgoExpandedGroup: MutableLiveData<Boolean> = MutableLiveData()

    //CC Compass
    var ccCompassVisibility: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Starting values are set so observers begin with the cards hidden, and so toggleCCGoExpansion
     * never dereferences a null value.
     */
    init {
        rsaCardGroup.value = false
        rsaLoggedInGroup.value = false
        rsaExpandedGroup.value = false
        grandPadCardGroup.value = false
        aarpCardGroup.value = false
        ccgoMemberShipStatus.value = false
        ccgoExpandedGroup.value = false
        ccgoCardGroup.value = false
    }

    fun rsaViewUpdate(rsa: RSAInfo?){
        // A null response only hides the card and leaves the logged-in group and the text values
        // as they were.
        if(rsa == null){
            toggleRSACardGroup(false)
        }
        else {
            // This flag drives the logged-in group, and it becomes true only for an active
            // membership.
            var rsaPlanChanged = false
            // The card stays visible unless the status rules out a membership
            var rsaCardVisible = true
            when (rsa.planStatus) {
                RSA_NO_MEMBERSHIP_EXIST ->{
                    // For example, a planCost of 9.5 gives "For Just $9.50 a month, you have
                    // access to:".
                    rsaPlanCost.value = String.format("For Just $%.2f a month, you have access to:", rsa.planCost)
                }
                RSA_NO_MEMBERSHIP_ALLOWED -> rsaCardVisible = false
                RSA_NO_ACTIVE_MEMBERSHIP -> {
                    rsaPlanCost.value = String.format("For Just $%.2f a month, you have access to:", rsa.planCost)
                }
                RSA_ACTIVE_MEMBERSHIP -> {
                    rsaMemberId.value = getRSAUnderlinedMemberID(rsa)
                    rsaCustomerName.value = getRSACustomerName(rsa)
                    rsaPlanChanged = true
                }
                else -> rsaCardVisible = false
            }
            // Status 1 and unknown statuses end with both groups false, while the two
            // no-membership statuses show the card with the logged-in group hidden.
            toggleRSALoggedInGroup(rsaPlanChanged)
            toggleRSACardGroup(rsaCardVisible)
        }
    }

    fun aarpViewUpdate(aarp: AarpInfo?){
        // The card needs both the stored AARP flag and, in the helper, a response with a non-null
        // memberID.
        if(repo.sharedPreferenceRepository.getAarpCustomer())
            aarpViewUpdateHelper(aarp)
        else
            aarpCardGroup.value = false
    }

    private fun aarpViewUpdateHelper(aarp: AarpInfo?) {
        if(aarp == null || aarp.memberID == null)
            aarpCardGroup.value = false
        else{
            aarpCardGroup.value = true
            aarpValidDate.value = getCardExpiraitonDate(aarp.expirationDate)
            aarpBarcodeText.value = getAARPBarcodeText(aarp)
            aarpMembershipId.value = getAARPMembershipId(aarp)
            aarpNameText.value = getAarpCustomerName()
            // The barcode encodes the same string that aarpBarcodeText shows, and it can be null
            // if encoding fails.
            aarpBarcodeImage.value = getAarpBarcode(getAARPBarcodeText(aarp))
        }
    }

    fun ccGoViewUpdate(ccgo: CCGoResponse?) {
        // The CCGo card is hidden only when a response arrives with planStatus -1, so a null
        // response leaves it visible. Membership status is true only for planStatus 1.
        ccgoCardGroup.value = !(ccgo != null && ccgo.planStatus == -1)
        ccgoMemberShipStatus.value = ccgo != null && ccgo.planStatus == 1
    }

    fun ccCompassViewupdate(ccCompass: CCCompassResponse?){
        // This is the reverse of CCGo: the compass shows only for a non-null response whose
        // planStatus is -1.
        ccCompassVisibility.value = ccCompass != null && ccCompass.planStatus == -1
    }

    fun getAarpBarcode(member: String) : Bitmap? {
        return try{
            val writer = MultiFormatWriter()
            // The requested size is 2000 by 400 with no hints, and a WriterException is logged and
            // turned into a null result.
            val bitMatrix = writer.encode(member, BarcodeFormat.CODE_128, 2000, 400, null)
            BitMatrixToBitmap(bitMatrix)
        } catch (e: WriterException) {
            ExpClass.LogEX(e, "getAarpBarcode() ${javaClass.name}")
            null
        }
    }

    private fun BitMatrixToBitmap(result: BitMatrix): Bitmap {
        val w = result.width
        val h = result.height
        // Pixels are stored row by row at index y*w+x, so with w=2000 the point (5,1) lands at
        // index 2005. This matches the stride w passed to setPixels.
        val pixels = IntArray(w * h)
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bmp.setPixels(pixels, 0, w, 0, 0, w, h)
        return bmp
    }

    fun getImageUri(inContext: Context, inImage: Bitmap): Uri {
        val bytes = ByteArrayOutputStream()
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // The bitmap is saved to the device's image store through the content resolver, and the
        // returned path string is parsed as the Uri.
        val path = MediaStore.Images.Media.insertImage(inContext.contentResolver, inImage, "Title", null)
        return Uri.parse(path)
    }

    fun getRSAUnderlinedMemberID(rsa: RSAInfo): SpannableString {
        val memberId = SpannableString(rsa.memberID)
        memberId.setSpan(UnderlineSpan(), 0, memberId.length, 0)
        return memberId
    }

    fun getRSACustomerName(rsa: RSAInfo): String{
        // The two name parts are joined with a single space.
        return rsa.primaryName + " " + rsa.secondaryName
    }

    fun getAARPBarcodeText(aarp: AarpInfo) : String{
        // A fixed prefix is put in front of the member ID to form the barcode content.
        return "000 604920 " + aarp.memberID
    }

    fun getAARPMembershipId(aarp: AarpInfo): SpannableString{
        val memberID = SpannableString(aarp.memberID)
        memberID.setSpan(UnderlineSpan(), 0, aarp.memberID.length, 0)
        return memberID
    }

    fun getCardExpiraitonDate(expirationDate: String): SpannableString{
        var calendar: Calendar? = null
        try{
            // The date is parsed with the given pattern in the Los Angeles zone. On
            // ExpParseToCalendar the fallback is the current time in that zone plus one month.
            calendar = com.dalsarel.util.KTime.ParseToCalendar(expirationDate, "yyyy-MM-ddTkk:mm:ss", "America/Los_Angeles")
        } catch (e: ExpParseToCalendar) {
            calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
            calendar.add(Calendar.MONTH, 1)
        }
        // %tD formats the calendar as month/day/two-digit year, with each part zero-padded to two
        // digits.
        val dateString = String.format("%tD", calendar)
        val dateTV = SpannableString(dateString)
        dateTV.setSpan(UnderlineSpan(), 0, dateString.length, 0)
        return dateTV
    }

    fun checkGrandPadCard() {
        // Any result other than false shows the GrandPad card.
        if (repo.sharedPreferenceRepository.getGrandpadCustomer() == false) {
            toggleGrandPadGroup(false)
        } else {
            toggleGrandPadGroup(true)
        }
    }

    fun checkAARPCard() {
        // Only a true flag starts the network request. Otherwise the card is hidden straight away
        // and no request is made.
        if (repo.sharedPreferenceRepository.getAarpCustomer() == true)
            repo.networkRepository.launchAarpThread()
        else
            toggleAARPGroup(false)
    }

    fun toggleRSACardGroup(visible: Boolean){
        rsaCardGroup.value = visible
    }

    fun toggleRSALoggedInGroup(visible: Boolean){
        rsaLoggedInGroup.value = visible
    }

    fun toggleRSAExpansion() {
        // A null value counts as collapsed, so the first toggle expands.
        if(rsaExpandedGroup.value != null){
            rsaExpandedGroup.value = (rsaExpandedGroup.value!!.not())
        }else{
            rsaExpandedGroup.value = true
        }
    }

    private fun toggleGrandPadGroup(visible: Boolean){
        grandPadCardGroup.value = visible
    }

    private fun toggleAARPGroup(visible: Boolean){
        aarpCardGroup.value = visible
    }

    /***********
     * CCGo Views
     */
    fun toggleCCGoCardGroup(visible:Boolean){
        ccgoCardGroup.value = visible
    }
    fun toggleCCGoExpansion() {
        // This relies on init having set a non-null value, because !! throws on null.
        ccgoExpandedGroup.value = (ccgoExpandedGroup.value!!.not())
    }
}
