package com.dalsarel.networking;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.dalsarel.exceptions.ErrorResponse;
import com.dalsarel.exceptions.ExpClass;
import com.dalsarel.networking.models.response.FAQResponse;

/**
 * Downloads size MB from the API server on its own thread, times it and posts the speed in
 * Mbit/s. No network reports status 99, an HTTP failure its status and anything else 98.
 */
public class SpeedTestThread extends Thread {
    private Context LocalContext;
    private MutableLiveData<Double> mutableLiveData;
    private MutableLiveData<ErrorResponse> errorLiveData;
    private int Size;

    public SpeedTestThread(Context con, MutableLiveData<Double> liveData, MutableLiveData<ErrorResponse> errorLiveData, int size) {
        LocalContext = con;
        this.mutableLiveData = liveData;
        this.errorLiveData = errorLiveData;
        Size = size;
    }

    public void run() {
        try {
            WebServices ws = new WebServices();
            if (ws.IsNetwork(LocalContext)) {
                long start = System.nanoTime();
                FAQResponse.SpeedTest request = new FAQResponse.SpeedTest();
                request.size = Size;
                long bytes = ws.CallDownloadApi("https://publicapi.carrier.example/Mobile/v1/speedtest", request);
                // Bits over seconds, in millions; the clock is floored at 1 ms.
                double seconds = Math.max(System.nanoTime() - start, 1000000L) / 1e9;
                ReturnOk(bytes * 8 / seconds / 1e6);
            } else
                ReturnErr(99);
        } catch (ExpClass ex) {
            ReturnErr(ex.Status);
        } catch (Exception e) {
            ExpClass.LogEX(e, getClass().getName() + ".run");
            ReturnErr(98);
        }
    }

    private void ReturnOk(double megaBits) {
        if (mutableLiveData != null)
            mutableLiveData.postValue(megaBits);
    }

    private void ReturnErr(int status) {
        ErrorResponse error = new ErrorResponse();
        error.status = status;
        if (errorLiveData != null)
            errorLiveData.postValue(error);
    }
}
