/*
 * Holds usage for several lines. Each line is a LineModel whose LineInfo getters return its public
 * fields unchanged.
 */
package com.dalsarel.networking.models.response;

import java.util.List;

public class LineUsageResponse {

    /**
     * A non-static inner class, so each instance needs an enclosing LineUsageResponse.
     */
    public class LineModel implements LineInfo {
        public String serviceNumber;
        public long voiceUsage;
        public long textUsage;
        public long dataUsageKB;
        public long projectedVoiceUsage;
        public long projectedTextUsage;
        public long projectedDatausageKB;

        @Override
        public String serviceNumber() {
            return serviceNumber;
        }

        @Override
        public long voiceUsage() {
            return voiceUsage;
        }

        @Override
        public long textUsage() {
            return textUsage;
        }

        @Override
        public long dataUsageKB() {
            return dataUsageKB;
        }

        @Override
        public long projectedVoiceUsage() {
            return projectedVoiceUsage;
        }

        /**
         * The interface method is named projectTextUsage, but it returns the projectedTextUsage
         * field.
         */
        @Override
        public long projectTextUsage() {
            return projectedTextUsage;
        }

        /**
         * Reads the field spelled projectedDatausageKB, so any mapping by field name must use that
         * exact spelling.
         */
        @Override
        public long projectedDataUsageKB() {
            return projectedDatausageKB;
        }
    }

    public List<LineModel> lineUsage;
}
