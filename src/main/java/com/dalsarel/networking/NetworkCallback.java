/*
 * Declares parameterless success and failure hooks for reporting a network call's outcome.
 */
package com.dalsarel.networking;

public interface NetworkCallback {
    void ReturnOk();
    void ReturnErr();
}
