/*
 * Groups small response shapes as static nested classes. Most extend BaseResponse to carry the
 * service number, but SpeedTest holds only a size.
 */
package com.dalsarel.networking.models.response;

import java.util.List;

public interface FAQResponse {

    public static class BaseResponse {
        public String serviceNumber;
    }

    public static class ResetVoicemailPin extends BaseResponse {
        public String voicemailPin;
    }

    public static class SpeedTest {
        public int size;
    }

    public static class Features extends BaseResponse {
        public List<FeaturesObject> features;
    }

    /**
     * Also reused by FAQRequest.SetFeatures, so changing its fields alters both the request and
     * the response.
     */
    public static class FeaturesObject {
        public String name;
        public int code;
        public boolean active;
    }
}
