/*
 * OkGo callback base whose responses arrive as bytes from TypesConvert; the OkHttp response is
 * closed right after conversion, so its connection is released.
 */
package com.garvobex.gosleep.http;

import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

public abstract class TypesCallback extends AbsCallback<byte[]> {

    private final TypesConvert convert;


    public TypesCallback() {
        this.convert = new TypesConvert();
    }



    @Override
    public  byte[] convertResponse(Response response) throws Throwable {
        byte[] s = convert.convertResponse(response);
        response.close();
        return s;
    }
}
