package com.dalsarel.networking.models.request;

import com.dalsarel.networking.models.response.FAQResponse;

/**
 * Request bodies keyed by service number; SetFeatures adds one feature entry in the
 * FAQResponse.FeaturesObject shape.
 */
public interface FAQRequest {

    public static class BaseRequest {
        public String serviceNumber;
    }

    public static class SetFeatures extends BaseRequest {
        public FAQResponse.FeaturesObject Feature;
    }

}
