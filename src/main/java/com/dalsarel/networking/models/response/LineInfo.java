/*
 * Per-line usage and projected usage as longs, keyed by service number, with data in kilobytes.
 */
package com.dalsarel.networking.models.response;

public interface LineInfo {
    String serviceNumber();

    long voiceUsage();

    long textUsage();

    long dataUsageKB();

    long projectedVoiceUsage();

    long projectTextUsage();

    long projectedDataUsageKB();
}
