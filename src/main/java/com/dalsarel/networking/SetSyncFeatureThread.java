/*
 * Applies a list of line features one at a time, then asks the server to synchronise the line's
 * features. Each feature goes through a PostRequestThread that is started and then joined, so the
 * posts run in list order; the final synchronise request posts its response to the given LiveData
 * and is not joined.
 */
package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.networking.models.request.FAQRequest;
import com.dalsarel.networking.models.response.FAQResponse;

import java.util.List;

public class SetSyncFeatureThread extends Thread {
    private Context context;
    private String serviceNumber;
    private List<FAQRequest.SetFeatures> featuresList;
    private MutableLiveData<FAQResponse.Features> featuresMutableLivedata;

    public SetSyncFeatureThread(Context con, List<FAQRequest.SetFeatures> featuresList,
                                MutableLiveData<FAQResponse.Features> featuresMutableLiveData) {
        this.context = con;
        this.featuresList = featuresList;
        this.featuresMutableLivedata = featuresMutableLiveData;
    }

    public void run() {
        try {
            // An empty list stops here; a null list throws and ends in the catch below.
            if (this.featuresList.size() == 0) {
                ReturnErr();
                return;
            }
            // The first entry's service number is the one used for the synchronise request.
            serviceNumber = featuresList.get(0).serviceNumber;
            for (FAQRequest.SetFeatures f : this.featuresList) {
                PostRequestThread<FAQRequest.SetFeatures, FAQResponse.Features> thread =
                        new PostRequestThread(context, f, FAQResponse.Features.class,
                                "https://publicapi.carrier.example/Mobile/v1/line/setfeature", null, (resultCode) -> {
                            ReturnErr();
                        });
                thread.start();
                thread.join();
            }
            FAQRequest.BaseRequest request = new FAQRequest.BaseRequest();
            request.serviceNumber = serviceNumber;

            PostRequestThread<FAQRequest.BaseRequest, FAQResponse.Features> thread =
                    new PostRequestThread(context, request, FAQResponse.Features.class,
                            "https://publicapi.carrier.example/Mobile/v1/line/synchronizefeatures", featuresMutableLivedata, (resultCode) -> {
                ReturnErr();
            });
            thread.start();
            // Runs right after start, before the synchronise request has finished.
            ReturnOk();
        } catch (Exception ex) {
            ReturnErr();
        }
    }

    /**
     * ReturnOk and ReturnErr are public with empty bodies, so a subclass can override them to
     * react.
     */
    public void ReturnOk() {

    }

    public void ReturnErr() {

    }
}
