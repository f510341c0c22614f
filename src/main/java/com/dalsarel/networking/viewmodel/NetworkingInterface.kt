/*
 * Declares the contract between screens and the networking layer: each launch method starts a
 * request and returns nothing, and results are exposed as MutableLiveData properties that callers
 * observe. Apart from launchSetFeaturesThread, which also takes a NetworkCallback, these LiveData
 * holders are the only declared outputs. Errors have their own holder,
 * errorResponseMutableLiveData, beside clearError and two setError overloads. No call order
 * between the methods is declared here.
 */
package com.dalsarel.networking.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalsarel.exceptions.ErrorResponse
import com.dalsarel.networking.NetworkCallback
import com.dalsarel.networking.models.request.ECheckRequest
import com.dalsarel.networking.models.request.FAQRequest
import com.dalsarel.networking.models.request.PaymentRequest
import com.dalsarel.networking.models.request.PlanChangeRequest
import com.dalsarel.networking.models.request.RequestPasswordRequest
import com.dalsarel.networking.models.request.ResetPasswordRequest
import com.dalsarel.networking.models.request.VoTCRequest
import com.dalsarel.networking.models.response.AarpInfo
import com.dalsarel.networking.models.response.AnswerResponse
import com.dalsarel.networking.models.response.CCGoResponse
import com.dalsarel.networking.models.response.ChatInfo
import com.dalsarel.networking.models.response.CustomerInfoResponse
import com.dalsarel.networking.models.response.DirectoryResponse
import com.dalsarel.networking.models.response.E911AddressResponse
import com.dalsarel.networking.models.response.FAQResponse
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

interface NetworkingInterface {
    fun launchLoginThread(serviceNumber: String, password: String)
    fun launchBillingThread()
    fun launchBillingThreadNoResponse()
    fun launchPaymentThread(request: PaymentRequest)
    fun launchECheckThread(request: ECheckRequest)
    fun launchDirectoryThread()
    /**
     * Both chat overloads must be implemented; the parameterless one carries no persistance flag,
     * and which value it implies is left to the implementation.
     */
    fun launchChatThread(persistance: Boolean)
    fun launchChatThread()
    fun launchMetrics()
    fun launchRsaThread()
    fun launchVoiceMailThread()
    /**
     * size is passed as an Int, while the result on speedTestMutableLiveData is a Double; this
     * contract fixes the unit of neither.
     */
    fun launchSpeedTestThread(size : Int)
    fun launchCCGOThread()
    fun launchLineUsageThread()
    fun launchRequestTempPassword(request: RequestPasswordRequest)
    fun launchResetPassword(request: ResetPasswordRequest)
    fun launchAarpThread()
    fun launchSupportQuestionThread()
    fun launchSupportAnswerThread(questionId: Int)
    fun launchFeaturesThread(request: FAQRequest.BaseRequest)
    /**
     * This is the only launch method that takes a NetworkCallback, which gives this caller a
     * direct completion path beside the LiveData properties.
     */
    fun launchSetFeaturesThread(request: List<FAQRequest.SetFeatures>, callback: NetworkCallback)
    fun launchTestTextThread(request: FAQRequest.BaseRequest)
    fun launchSynchronizeFeatureThread(request: FAQRequest.BaseRequest)
    fun launchResetVoicemailPinThread(request: FAQRequest.BaseRequest)
    fun launchE911Thread() 
    fun launchGetPlanThread()
    fun launchGetRatePlanThread()
    fun launchCustomerThread()
    fun launchChangePlanThread(request: PlanChangeRequest)
    fun launchResendOTAThread(request: FAQRequest.BaseRequest)
    fun launchVoTCFeedbackThread(feedback : VoTCRequest)

    fun clearError()

    /**
     * There are two overloads: one takes a ready ErrorResponse, the other only a status and an
     * error code.
     */
    fun setError(error: ErrorResponse)

    fun setError(status : Int, errorCode : Int)


    /**
     * The properties are val, so an observer can attach once and keep its holder reference.
     * Because the Mutable type is exposed, any code holding this interface can also set values,
     * not only the networking layer.
     */
    val loginResponseMutableLiveData: MutableLiveData<LoginResponse>
    val billingInfoResponseMutableLiveData: MutableLiveData<IBillingInfo>
    /**
     * This holds a request object rather than a response, unlike the neighbouring properties.
     */
    val planChangeRequestMutableLiveData: MutableLiveData<PlanChangeRequest>
    val paymentResponseMutableLiveData: MutableLiveData<PaymentResponse>
    val directoryLiveData: MutableLiveData<DirectoryResponse>
    val chatResponseMutableLiveData: MutableLiveData<ChatInfo>
    val errorResponseMutableLiveData: MutableLiveData<ErrorResponse>
    val lineUsageResponseMutableLiveData: MutableLiveData<List<LineInfo>>
    val ratePlanInfoResponseMutableLiveData: MutableLiveData<IRatePlanInfo>
    val customerInfoResponseMutableLiveData: MutableLiveData<CustomerInfoResponse>
    val plansInfoResponseMutableLiveData: MutableLiveData<PlansInfoResponse>
    val upgradePasswordMutableLiveData: MutableLiveData<UpgradeResponse>
    val rsaInfoResponseMutableLiveData: MutableLiveData<RSAInfo>
    val e911AddressResponseMutableLiveData: MutableLiveData<E911AddressResponse>
    /**
     * voiceMailLiveData, synchronizeFeatureMutableLiveData and testTextMutableLiveData share the
     * FAQResponse.BaseResponse type but are declared as separate properties, so each can have its
     * own observers.
     */
    val voiceMailLiveData: MutableLiveData<FAQResponse.BaseResponse>
    val speedTestMutableLiveData : MutableLiveData<Double>
    val ccGoCustomerAvailabilityLiveData: MutableLiveData<CCGoResponse>
    val requestPasswordMutableLiveData: MutableLiveData<RequestPasswordResponse>
    val aarpInfoResponseMutableLiveData: MutableLiveData<AarpInfo>
    val resetPasswordMutableLiveData: MutableLiveData<ResetPasswordResponse>
    val answerResponseMutableLiveData: MutableLiveData<AnswerResponse>
    val questionResponseMutableLiveData: MutableLiveData<QuestionResponse>
    val synchronizeFeatureMutableLiveData: MutableLiveData<FAQResponse.BaseResponse>
    val featuresLiveData: MutableLiveData<FAQResponse.Features>
    val setFeaturesLiveData: MutableLiveData<FAQResponse.Features>
    val resetVoicemailPinMutableLiveData: MutableLiveData<FAQResponse.ResetVoicemailPin>
    val testTextMutableLiveData: MutableLiveData<FAQResponse.BaseResponse>
}
