/*
 * Starts background request threads and hands each one the LiveData field it should publish its
 * result into, so observers of those fields receive the replies. Each launch method builds one
 * thread object from the shared context, any request body and the target LiveData, calls start()
 * on it, and does not wait for a result. Many launchers share errorResponseMutableLiveData, so one
 * observer sees failures from any of them. The lambdas given to GetRequestThread,
 * PostRequestThread and PostRequestNoAuthThread receive a status code and turn it into an
 * ErrorResponse. setError and clearError let callers write to that shared error stream directly.
 */
package com.dalsarel.networking.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build

import androidx.lifecycle.MutableLiveData

import cci.usage.R

import com.dalsarel.exceptions.ErrorResponse
import com.dalsarel.networking.CardPaymentThread
import com.dalsarel.networking.ChangePlansThread
import com.dalsarel.networking.ECheckPaymentThread
import com.dalsarel.networking.GetAarpThread
import com.dalsarel.networking.GetAnswerThread
import com.dalsarel.networking.GetBillingThread
import com.dalsarel.networking.GetChatThread
import com.dalsarel.networking.GetCustomerThread
import com.dalsarel.networking.GetDirectoryThread
import com.dalsarel.networking.GetE911AddressThread
import com.dalsarel.networking.GetLineUsage
import com.dalsarel.networking.GetPlansThread
import com.dalsarel.networking.GetQuestionThread
import com.dalsarel.networking.GetRSAThread
import com.dalsarel.networking.GetRatePlanThread
import com.dalsarel.networking.GetRequestThread
import com.dalsarel.networking.LoginThread
import com.dalsarel.networking.MakePaymentThread
import com.dalsarel.networking.NetworkCallback
import com.dalsarel.networking.PostRequestNoAuthThread
import com.dalsarel.networking.PostRequestThread
import com.dalsarel.networking.SendMetaDataThread
import com.dalsarel.networking.SendMetricThread
import com.dalsarel.networking.SetSyncFeatureThread
import com.dalsarel.networking.SpeedTestThread
import com.dalsarel.networking.models.request.CardPaymentRequest
import com.dalsarel.networking.models.request.ECheckRequest
import com.dalsarel.networking.models.request.FAQRequest.BaseRequest
import com.dalsarel.networking.models.request.FAQRequest.SetFeatures
import com.dalsarel.networking.models.request.MetaDataRequest
import com.dalsarel.networking.models.request.PaymentRequest
import com.dalsarel.networking.models.request.PlanChangeRequest
import com.dalsarel.networking.models.request.RequestPasswordRequest
import com.dalsarel.networking.models.request.ResetPasswordRequest
import com.dalsarel.networking.models.request.UpgradeRequest
import com.dalsarel.networking.models.request.VoTCRequest
import com.dalsarel.networking.models.response.AarpInfo
import com.dalsarel.networking.models.response.AnswerResponse
import com.dalsarel.networking.models.response.BillingInfoResponse
import com.dalsarel.networking.models.response.CCCompassResponse
import com.dalsarel.networking.models.response.CCGoResponse
import com.dalsarel.networking.models.response.ChatInfo
import com.dalsarel.networking.models.response.CustomerInfoResponse
import com.dalsarel.networking.models.response.DirectoryResponse
import com.dalsarel.networking.models.response.E911AddressResponse
import com.dalsarel.networking.models.response.FAQResponse.BaseResponse
import com.dalsarel.networking.models.response.FAQResponse.Features
import com.dalsarel.networking.models.response.FAQResponse.ResetVoicemailPin
import com.dalsarel.networking.models.response.IBillingInfo
import com.dalsarel.networking.models.response.IRatePlanInfo
import com.dalsarel.networking.models.response.LineInfo
import com.dalsarel.networking.models.response.LoginResponse
import com.dalsarel.networking.models.response.PaymentResponse
import com.dalsarel.networking.models.response.PlansInfoResponse
import com.dalsarel.networking.models.response.QuestionResponse
import com.dalsarel.networking.models.response.RSAInfo
import com.dalsarel.networking.models.response.RequestPasswordResponse
import com.dalsarel.networking.models.response.ResetPasswordResponse
import com.dalsarel.networking.models.response.UpgradeResponse
import com.dalsarel.repository.MyCCRepository
import com.dalsarel.util.Constants
import com.dalsarel.util.Metric

/**
 * Class to handle all networking tasks.
 *
 * @param context - Context for calling networking threads.
 */
class NetworkRepository(context: Context) : NetworkingInterface {
    /**
     * Assigned in the init block from the constructor argument and passed to every thread this
     * class starts; because it is a var, a later reassignment affects only threads launched
     * afterwards.
     */
    var context: Context

    // observers
    override val customerInfoResponseMutableLiveData: MutableLiveData<CustomerInfoResponse> =
        MutableLiveData<CustomerInfoResponse>()
    /**
     * Typed as the IBillingInfo interface so that both GetBillingThread and
     * launchBillingThreadNoResponse can post into it, the latter after casting the
     * BillingInfoResponse class.
     */
    override val billingInfoResponseMutableLiveData: MutableLiveData<IBillingInfo> =
        MutableLiveData<IBillingInfo>()
    override val plansInfoResponseMutableLiveData: MutableLiveData<PlansInfoResponse> =
        MutableLiveData<PlansInfoResponse>()
    override val ratePlanInfoResponseMutableLiveData: MutableLiveData<IRatePlanInfo> =
        MutableLiveData<IRatePlanInfo>()
    override val lineUsageResponseMutableLiveData: MutableLiveData<List<LineInfo>> =
        MutableLiveData<List<LineInfo>>()
    override val chatResponseMutableLiveData: MutableLiveData<ChatInfo> =
        MutableLiveData<ChatInfo>()
    override val rsaInfoResponseMutableLiveData: MutableLiveData<RSAInfo> =
        MutableLiveData<RSAInfo>()
    override val aarpInfoResponseMutableLiveData: MutableLiveData<AarpInfo> =
        MutableLiveData<AarpInfo>()
    /**
     * Holds a PlanChangeRequest rather than a response type; it is the target passed to
     * ChangePlansThread.
     */
    override val planChangeRequestMutableLiveData: MutableLiveData<PlanChangeRequest> =
        MutableLiveData<PlanChangeRequest>()
    /**
     * Shared by launchPaymentThread, launchCardPaymentThread and launchECheckThread, so an
     * observer cannot tell from this field alone which payment flow produced a value.
     */
    override val paymentResponseMutableLiveData: MutableLiveData<PaymentResponse> =
        MutableLiveData<PaymentResponse>()
    override val loginResponseMutableLiveData: MutableLiveData<LoginResponse> =
        MutableLiveData<LoginResponse>()
    override val questionResponseMutableLiveData: MutableLiveData<QuestionResponse> =
        MutableLiveData<QuestionResponse>()
    override val answerResponseMutableLiveData: MutableLiveData<AnswerResponse> =
        MutableLiveData<AnswerResponse>()
    override val e911AddressResponseMutableLiveData: MutableLiveData<E911AddressResponse> =
        MutableLiveData<E911AddressResponse>()
    override val resetVoicemailPinMutableLiveData: MutableLiveData<ResetVoicemailPin> =
        MutableLiveData<ResetVoicemailPin>()
    override val voiceMailLiveData: MutableLiveData<BaseResponse> =
        MutableLiveData<BaseResponse>()
    override val directoryLiveData: MutableLiveData<DirectoryResponse> =
        MutableLiveData<DirectoryResponse>()
    /**
     * Receives the reply of the features POST in launchFeaturesThread, while setFeaturesLiveData
     * below is handed to SetSyncFeatureThread.
     */
    override val featuresLiveData: MutableLiveData<Features> = MutableLiveData<Features>()
    override val setFeaturesLiveData: MutableLiveData<Features> = MutableLiveData<Features>()
    override val speedTestMutableLiveData: MutableLiveData<Double> = MutableLiveData<Double>()
    override val testTextMutableLiveData: MutableLiveData<BaseResponse> =
        MutableLiveData<BaseResponse>()
    override val synchronizeFeatureMutableLiveData: MutableLiveData<BaseResponse> =
        MutableLiveData<BaseResponse>()
    override val ccGoCustomerAvailabilityLiveData: MutableLiveData<CCGoResponse> =
        MutableLiveData<CCGoResponse>()
    /**
     * Common error sink: thread constructors, the status lambdas below, setError and clearError
     * all write here, and clearError resets it to null.
     */
    override val errorResponseMutableLiveData: MutableLiveData<ErrorResponse> =
        MutableLiveData<ErrorResponse>()
    override val requestPasswordMutableLiveData: MutableLiveData<RequestPasswordResponse> =
        MutableLiveData<RequestPasswordResponse>()
    override val resetPasswordMutableLiveData: MutableLiveData<ResetPasswordResponse> =
        MutableLiveData<ResetPasswordResponse>()
    /**
     * Not an override, so it is reachable only through NetworkRepository itself; its type
     * parameter is nullable, unlike most fields here.
     */
    val ccCompassMutableLiveData: MutableLiveData<CCCompassResponse?> =
        MutableLiveData<CCCompassResponse?>()
    /**
     * Despite its name, it is the target of launchUpgrade's response.
     */
    override val upgradePasswordMutableLiveData: MutableLiveData<UpgradeResponse> =
        MutableLiveData<UpgradeResponse>()

    /**
     * Called to determine if user device has internet access.
     *
     * @return Boolean
     */
    fun IsNetwork(): Boolean {
        // Any exception from the service lookup, the cast or the network query is swallowed, and
        // the method reports false.
        return try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val ni = cm.activeNetworkInfo
            // activeNetworkInfo is null when no network is active, and the null check
            // short-circuits before isConnected is read.
            ni != null && ni.isConnected
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Launches the plans request thread.
     */
    override fun launchGetPlanThread() {
        GetPlansThread(
            context,
            plansInfoResponseMutableLiveData,
            errorResponseMutableLiveData
        ).start()
    }

    /**
     * The error LiveData is passed as well, so failures reach the shared error stream.
     */
    override fun launchChangePlanThread(request: PlanChangeRequest) {
        ChangePlansThread(
            context,
            request,
            planChangeRequestMutableLiveData,
            errorResponseMutableLiveData
        ).start()
    }

    override fun launchPaymentThread(request: PaymentRequest) {
        MakePaymentThread(
            context,
            request,
            paymentResponseMutableLiveData,
            errorResponseMutableLiveData
        ).start()
    }

    /**
     * Not part of NetworkingInterface; it posts into the same payment and error LiveData as the
     * other two payment launchers.
     */
    fun launchCardPaymentThread(request: CardPaymentRequest) {
        CardPaymentThread(
            context,
            request,
            paymentResponseMutableLiveData,
            errorResponseMutableLiveData
        ).start()
    }

    override fun launchECheckThread(request: ECheckRequest) {
        ECheckPaymentThread(
            context,
            request,
            paymentResponseMutableLiveData,
            errorResponseMutableLiveData
        ).start()
    }

    /**
     * Only the result LiveData is passed, so this call gives the shared error stream nothing of
     * its own.
     */
    override fun launchCustomerThread() {
        GetCustomerThread(context, customerInfoResponseMutableLiveData).start()
    }

    override fun launchGetRatePlanThread() {
        GetRatePlanThread(context, ratePlanInfoResponseMutableLiveData).start()
    }

    override fun launchBillingThread() {
        GetBillingThread(
            context, billingInfoResponseMutableLiveData,
            errorResponseMutableLiveData
        ).start()
    }

    override fun launchLineUsageThread() {
        GetLineUsage(context, lineUsageResponseMutableLiveData).start()
    }

    /**
     * Same as calling the Boolean overload with true.
     */
    override fun launchChatThread() {
        GetChatThread(context, true, chatResponseMutableLiveData).start()
    }

    override fun launchChatThread(persistance: Boolean) {
        GetChatThread(context, persistance, chatResponseMutableLiveData).start()
    }

    /**
     * The service number and password go straight into the thread; the login result and any error
     * arrive on separate LiveData fields.
     */
    override fun launchLoginThread(serviceNumber: String, password: String) {
        LoginThread(
            context,
            serviceNumber,
            password,
            loginResponseMutableLiveData,
            errorResponseMutableLiveData
        ).start()
    }

    override fun launchSupportQuestionThread() {
        GetQuestionThread(
            context,
            questionResponseMutableLiveData,
            errorResponseMutableLiveData
        ).start()
    }

    override fun launchSupportAnswerThread(questionId: Int) {
        // questionId is the last constructor argument here, after both LiveData targets.
        GetAnswerThread(
            context,
            answerResponseMutableLiveData,
            errorResponseMutableLiveData,
            questionId
        ).start()
    }

    override fun launchAarpThread() {
        GetAarpThread(context, aarpInfoResponseMutableLiveData).start()
    }

    override fun launchRsaThread() {
        GetRSAThread(context, rsaInfoResponseMutableLiveData).start()
    }

    override fun launchE911Thread() {
        GetE911AddressThread(context, e911AddressResponseMutableLiveData).start()
    }

    override fun launchBillingThreadNoResponse() {
        // Unlike launchBillingThread, it uses the generic GetRequestThread with an empty status
        // lambda, so a failed billing fetch posts nothing to the error stream and only a success
        // updates billingInfoResponseMutableLiveData.
        GetRequestThread(
            context,
            "https://publicapi.mobile-carrier.example/Mobile/v1/billing",
            BillingInfoResponse::class.java as Class<IBillingInfo>,
            billingInfoResponseMutableLiveData
        ) { }.start()
    }

    override fun launchVoTCFeedbackThread(feedback: VoTCRequest) {
        // The response class is Void and the result goes into a new MutableLiveData created inline
        // that no field keeps.
        PostRequestThread(context, feedback, Void::class.java,
            "https://publicapi.mobile-carrier.example/Mobile/v1/help/voiceofcustomer", MutableLiveData<Void?>(),
            { status: Int ->
                val err = ErrorResponse()
                err.status = status
                when (status) {
                    401 -> err.whatError = Constants.WHAT_NO_API_ERR
                }
            }).start()
    }

    override fun launchResetVoicemailPinThread(request: BaseRequest) {
        PostRequestThread(
            context,
            request,
            ResetVoicemailPin::class.java,
            "https://publicapi.mobile-carrier.example/Mobile/v1/line/voicemailpinreset",
            resetVoicemailPinMutableLiveData
        ) { status: Int ->
            val err = ErrorResponse()
            err.status = status
            // Only the listed codes set whatError; any other status keeps ErrorResponse's default
            // whatError but is still posted with its status. For example, 409 yields status 409
            // with WHAT_VOICEMAIL_CONFIG_ERR, and 500 yields status 500 with the default.
            when (status) {
                401 -> err.whatError = Constants.WHAT_NO_API_ERR
                409 -> err.whatError = Constants.WHAT_VOICEMAIL_CONFIG_ERR
                417 -> err.whatError = Constants.WHAT_CARRIER_REJECT_ERR
            }
            // Posted for every status the thread reports to this lambda, mapped or not.
            errorResponseMutableLiveData.postValue(err)
        }.start()
    }

    override fun launchVoiceMailThread() {
        GetRequestThread(
            context,
            "https://publicapi.mobile-carrier.example/Mobile/v1/line/voicemailnumber",
            BaseResponse::class.java,
            voiceMailLiveData
        ) { status: Int ->
            val err = ErrorResponse()
            // A 404 maps to 1024.
            err.status = status
            when (status) {
                401 -> err.whatError = Constants.WHAT_NO_API_ERR
                // Here a 404 counts as a carrier rejection, while launchFeaturesThread treats 404
                // like 401.
                404 -> err.whatError = Constants.WHAT_CARRIER_REJECT_ERR
            }
            errorResponseMutableLiveData.postValue(err)
        }.start()
    }

    override fun launchDirectoryThread() {
        // This thread receives the MyCCRepository singleton built from the context instead of the
        // context itself, and it has no error target.
        GetDirectoryThread(MyCCRepository.getInstance(context), directoryLiveData).start()
    }

    override fun launchFeaturesThread(request: BaseRequest) {
        PostRequestThread(context, request, Features::class.java,
            "https://publicapi.mobile-carrier.example/Mobile/v1/line/features", featuresLiveData,
            { status: Int ->
                val err = ErrorResponse()
                err.status = status
                when (status) {
                    // 401 and 404 both map to WHAT_NO_API_ERR.
                    401, 404 -> err.whatError = Constants.WHAT_NO_API_ERR
                }
                errorResponseMutableLiveData.postValue(err)
            }).start()
    }

    override fun launchSetFeaturesThread(request: List<SetFeatures>, callback: NetworkCallback) {
        // The outcome goes to the caller's callback rather than to a LiveData observer.
        object : SetSyncFeatureThread(context, request, setFeaturesLiveData) {
            override fun ReturnOk() {
                callback.ReturnOk()
            }
            override fun ReturnErr() {
                callback.ReturnErr()
            }
        }.start()
    }

    /**
     * size is passed through unchanged to the speed-test thread, which posts a Double result or an
     * error.
     */
    override fun launchSpeedTestThread(size: Int) {
        SpeedTestThread(
            context,
            speedTestMutableLiveData,
            errorResponseMutableLiveData,
            size
        ).start()
    }

    override fun launchTestTextThread(request: BaseRequest) {
        PostRequestThread(context, request, BaseResponse::class.java,
            "https://publicapi.mobile-carrier.example/Mobile/v1/line/testtext",
            testTextMutableLiveData,
            { status: Int ->
                val err = ErrorResponse()
                err.status = status
                when (status) {
                    401 -> err.whatError = Constants.WHAT_NO_API_ERR
                    // 406 counts as a carrier rejection here, while the password-reset request
                    // maps the same code to a password-number error.
                    406 -> err.whatError = Constants.WHAT_CARRIER_REJECT_ERR
                }
                errorResponseMutableLiveData.postValue(err)
            }).start()
    }

    override fun launchSynchronizeFeatureThread(request: BaseRequest) {
        PostRequestThread(context, request, BaseResponse::class.java,
            "https://publicapi.mobile-carrier.example/Mobile/v1/line/synchronizefeatures",
            synchronizeFeatureMutableLiveData,
            { status: Int ->
                val err = ErrorResponse()
                err.status = status
                when (status) {
                    401 -> err.whatError = Constants.WHAT_NO_API_ERR
                    // 417 is mapped the same way as in launchResetVoicemailPinThread.
                    417 -> err.whatError = Constants.WHAT_CARRIER_REJECT_ERR
                }
                errorResponseMutableLiveData.postValue(err)
            }).start()
    }

    override fun launchResendOTAThread(request: BaseRequest) {
        // Both the result LiveData and the status handling are empty (null and a no-op lambda), so
        // callers learn neither success nor failure from this call.
        PostRequestThread(context, request, BaseResponse::class.java,
            "https://publicapi.mobile-carrier.example/Mobile/v1/line/resendota", null, { })
            .start()
    }

    override fun launchCCGOThread() {
        // The empty lambda means a failure leaves ccGoCustomerAvailabilityLiveData unchanged and
        // posts no error.
        GetRequestThread(
            context,
            "https://publicapi.mobile-carrier.example/Mobile/v1/customer/ccgo",
            CCGoResponse::class.java,
            ccGoCustomerAvailabilityLiveData
        ) { }.start()
    }

    /**
     * Not an override; like launchCCGOThread, failures are not reported.
     */
    fun launchCCCompassThread() {
        GetRequestThread(
            context,
            "https://publicapi.mobile-carrier.example/Mobile/v1/customer/cccompass",
            CCCompassResponse::class.java,
            ccCompassMutableLiveData
        ) { }.start()
    }

    override fun launchRequestTempPassword(request: RequestPasswordRequest) {
        // Sent through PostRequestNoAuthThread, as are launchResetPassword and launchUpgrade,
        // unlike the line and help requests that use PostRequestThread.
        PostRequestNoAuthThread(context, request, RequestPasswordResponse::class.java,
            "https://publicapi.mobile-carrier.example/Mobile/v1/token/reset/request",
            requestPasswordMutableLiveData,
            { status: Int ->
                val err = ErrorResponse()
                err.status = status
                // Used as an expression with an else branch, so whatError is always set: 402 gives
                // WHAT_RESET_PASSWORD_TEMP_ERR, and a code such as 500 falls through to
                // WHAT_RESET_PASSWORD_ERR.
                err.whatError = when (status) {
                    402 -> Constants.WHAT_RESET_PASSWORD_TEMP_ERR
                    405 -> Constants.WHAT_RESET_PASSWORD_LENGTH_ERR
                    406 -> Constants.WHAT_RESET_PASSWORD_NUMBER_ERR
                    else -> Constants.WHAT_RESET_PASSWORD_ERR
                }
                errorResponseMutableLiveData.postValue(err)
            }).start()
    }

    override fun launchResetPassword(request: ResetPasswordRequest) {
        PostRequestNoAuthThread(context, request, ResetPasswordResponse::class.java,
            "https://publicapi.mobile-carrier.example/Mobile/v1/token/reset/password",
            resetPasswordMutableLiveData,
            { status: Int ->
                val err = ErrorResponse()
                err.status = status
                when (status) {
                    // Only 400 is given a code; other statuses are posted with the default
                    // whatError.
                    400 -> err.whatError = Constants.WHAT_RESET_PASSWORD_ERR
                }
                errorResponseMutableLiveData.postValue(err)
            }).start()
    }

    fun launchUpgrade() {
        // A new Metric is built from the context on each call, and the request body is taken from
        // it.
        val upgradeRequest: UpgradeRequest = Metric(context).upgradeRequest
        PostRequestNoAuthThread(
            context,
            upgradeRequest,
            UpgradeResponse::class.java,
            "https://publicapi.mobile-carrier.example/Mobile/v1/help/upgrade",
            upgradePasswordMutableLiveData,
            { })
            .start()
    }

    @Deprecated("")
    fun launchMetaDataThread(servicenumber: String) {
        // Build.MODEL and Build.VERSION.RELEASE are read from the running device.
        val str_model = Build.MODEL
        val str_version = Build.VERSION.RELEASE
        var str_app_version: String?
        val manager: PackageManager = context.packageManager
        // If the package lookup throws NameNotFoundException, the localized unknown string
        // resource is used as the version.
        str_app_version = try {
            val info = manager.getPackageInfo(
                context.packageName, 0
            )
            info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            context.resources.getString(R.string.unknown)
        }
        val request = MetaDataRequest()
        // The !! requires a non-null value; a null versionName from the package info makes this
        // line throw before any request is built.
        request.appVersion = str_app_version!!
        request.deviceName = str_model
        request.osVersion = str_version
        request.serviceNumber = servicenumber
        // No LiveData is passed, so nothing in this class observes the outcome.
        SendMetaDataThread(context, request).start()
    }

    override fun launchMetrics() {
        // The metric request is rebuilt from a fresh Metric on each call; failures go to the
        // shared error stream.
        SendMetricThread(context, Metric(context).request, errorResponseMutableLiveData).start()
    }

    /**
     * Posts an error built from the given status and error code.
     *
     * @param status    Integer - status code
     * @param errorCode Integer - error code
     */
    override fun setError(status: Int, errorCode: Int) {
        // postValue may be called from any thread and delivers later on the main thread; if
        // several posts occur before delivery, only the last is dispatched.
        val errorResponse = ErrorResponse()
        errorResponse.status = status
        errorResponse.whatError = errorCode
        errorResponseMutableLiveData.postValue(errorResponse)
    }

    override fun setError(error: ErrorResponse) {
        // The given ErrorResponse is posted as it is, without changing its status or whatError.
        errorResponseMutableLiveData.postValue(error)
    }

    /**
     * Clears the current error.
     */
    override fun clearError() {
        // setValue runs synchronously and must be called on the main thread. A setError posted
        // just before this call is still delivered afterwards and overwrites the null, so the
        // error can reappear.
        errorResponseMutableLiveData.setValue(null)
    }

    /**
     * Constructor - Sets context.
     *
     * @param context
     */
    init {
        // Runs during construction, so context is set before any launch method or IsNetwork can
        // read it.
        this.context = context
    }
}
