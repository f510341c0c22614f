/*
 * Callback contract that receives an integer error code from a caller.
 */
package com.dalsarel.networking;

public interface ErrorCodeHandler {
    void ReturnError(int ErrorCode);
}
