/*
 * Holds one line's current and projected voice, text and data usage under a service number, and
 * serves them through LineInfo accessors that return the public fields as stored.
 */
package com.dalsarel.persistance.model;

import com.dalsarel.networking.models.response.LineInfo;

public class LineUsageEntity implements LineInfo {
    public String serviceNumber;

    public long id;

    public long voiceUsage;
    public long textUsage;
    /**
     * dataUsageKB is in kilobytes. For example, 2097152 divided by Constants.ONE_GB_AS_KB gives 2.
     */
    public long dataUsageKB;
    public long projectedVoiceUsage;
    public long projectTextUsage;
    public long projectedDataUsageKB;

    /**
     * Sets only serviceNumber. id and every usage count start at 0 until assigned.
     */
    public LineUsageEntity(final String phoneNumber) { this.serviceNumber = phoneNumber; }

    @Override
    public String serviceNumber() {
        return serviceNumber;
    }
    @Override
    public long voiceUsage(){
        return voiceUsage;
    }
    @Override
    public long textUsage(){
        return textUsage;
    }
    @Override
    public long dataUsageKB(){
        return dataUsageKB;
    }
    @Override
    public long projectedVoiceUsage(){
        return projectedVoiceUsage;
    }
    @Override
    public long projectTextUsage(){
        return projectTextUsage;
    }
    @Override
    public long projectedDataUsageKB(){
        return projectedDataUsageKB;
    }
}
