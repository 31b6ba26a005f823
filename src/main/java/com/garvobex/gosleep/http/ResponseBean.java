/*
 * Generic serializable holder for status, message and payload; data starts null.
 */
package com.garvobex.gosleep.http;

import java.io.Serializable;

public class ResponseBean<T> implements Serializable {

    public String message;
    public int status;
    public T data = null;

    public ResponseBean() {
    }

}
