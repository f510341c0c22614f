/*
 * Holds a status number and an error code in two public fields; the no-argument constructor leaves
 * both at zero.
 */
package com.dalsarel.exceptions;

public class ErrorResponse {
    public int status;
    public int whatError;

    public ErrorResponse(){

    }
    public ErrorResponse(int status, int whatError){
        this.status = status;
        this.whatError = whatError;
    }
}
