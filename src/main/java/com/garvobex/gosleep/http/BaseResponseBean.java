/*
 * Serializable status-and-message response; the code accessors read and write status, and
 * toResponseBean copies both fields into a ResponseBean whose data stays null.
 */
package com.garvobex.gosleep.http;

import java.io.Serializable;

public class BaseResponseBean implements Serializable {

    private static final long serialVersionUID = -1477609349345966116L;

    public String message;
    public int status;

    public BaseResponseBean() {
    }

    public ResponseBean toResponseBean() {
        ResponseBean bean = new ResponseBean<>();
        bean.status = this.status;
        bean.message = this.message;
        return bean;
    }

    public int getCode() {
        return status;
    }

    public void setCode(int code) {
        this.status = code;
    }

    public String getMessage() {
        // A null message reads as an empty string, so callers need no null check.
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
