/*
 * Builds binary frames for the socket. getSendData wraps a protobuf message in a BrokerMsg that
 * carries the stored user id and token, a random number, the time in seconds, the app version and
 * a fixed channel, then puts a 24-byte big-endian header in front of it. A static counter shared
 * by all instances is written into each header and then incremented, so successive frames carry 0,
 * 1, 2 and so on.
 */
package com.garvobex.gosleep.webSocket;

import com.garvobex.gosleep.UI.MyApp;
import com.garvobex.gosleep.bean.BrokerMsgOuterClass;
import com.garvobex.gosleep.utils.SPUtils;
import com.google.protobuf.Message;

import java.util.Random;

import okio.ByteString;

import zcy.applibrary.utils.MyLog;

public  class WebSocketSendData {
    private static int post=0;
    private Message getBrokerMsg(Message msg){
        BrokerMsgOuterClass.BrokerMsg  info =
                        BrokerMsgOuterClass.BrokerMsg.newBuilder()
                                .setUid(SPUtils.getUserId())
                                .setToken(SPUtils.getToken())
                                .setRandom(new Random().nextInt(1000000))
                                .setTime(System.currentTimeMillis()/1000)
                                .setVersion(MyApp.getVersionCode())
                                .setChannel("GPID_And_001")
                                .setBody(msg.toByteString()).build();

        return info;
    }

    public ByteString getSendData(Message msg,int req){
        Message info = getBrokerMsg(msg);
        //包头
        int[] b = {2037952207,MyApp.getVersionCode(),2,info.toByteString().size()+24,req,0,post};
        byte[] msgHeader = getMsgHeader(b);
        MyLog.i( "--------------msgHeader=" + ByteString.of(msgHeader).toString());
        MyLog.i( "--------------msgHeader=" + ByteString.of(info.toByteArray()));
        byte[] a = byteMerger(msgHeader,info.toByteArray());
        MyLog.i( "--------------msgHeader=" + ByteString.of(a).toString());
        post++;
        return ByteString.of(a);
    }
    public static byte[] byteMerger(byte[] bt1, byte[] bt2){
        byte[] bt3 = new byte[bt1.length+bt2.length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, 0, bt3, bt1.length, bt2.length);
        return bt3;

    }
    private byte[] getMsgHeader(int[] head){
        // Each letter sets the width of one field, 'i' for 4 bytes and 'h' for 2. The seven fields
        // add up to 4 + 2 + 2 + 4 + 4 + 4 + 4 = 24 bytes, which matches the array below.
        byte[] bMagicCode =  "ihhiiii".getBytes();
        byte[] bytes = new byte[24];
        int startLen = 0;
        for(int i=0;i<bMagicCode.length;i++){
            int len =0 ;
            byte msgType = bMagicCode[i];
            int msgData = head[i];
            switch (msgType){
                case 'i':
                    //int
                    len = 4;
                    break;
                case 'h':
                    //short
                    len = 2;
                    break;
            }
            byte[]  bArray = intToByteBig(msgData);
            MyLog.i("**************byte="+ByteString.of(bArray));
            if(len==2){
                // Both branches copy the low-order len bytes of the 4-byte big-endian value, so a
                // 2-byte field holding 300 becomes 01 2C.
                System.arraycopy(bArray, bArray.length-len, bytes , startLen, len);

            }else {
                System.arraycopy(bArray, bArray.length - len, bytes, startLen, len);

            }
            startLen+=len;

        }
        MyLog.i("**************byte="+ByteString.of(bytes));

        return bytes;
    }
    public static byte[] intToByteBig(int a){

        byte[] bytes = new byte[4];
        bytes[3]= (byte)(a & 0xff);
        bytes[2]= (byte)((a >> 8) & 0xff);
        bytes[1]= (byte)((a >> 16) & 0xff);
        bytes[0]= (byte)((a >> 24) & 0xff);

              return bytes;
    }
    /**
     * Writes the low 48 bits of a in big-endian order and drops higher bits. For example,
     * 0x010203040506 gives 01 02 03 04 05 06.
     */
    public static byte[] intToByteBigSix(long a){

        byte[] bytes = new byte[6];
        bytes[5]= (byte)(a & 0xff);
        bytes[4]= (byte)((a >> 8) & 0xff);
        bytes[3]= (byte)((a >> 16) & 0xff);
        bytes[2]= (byte)((a >> 24) & 0xff);

        bytes[1]= (byte)((a >> 32) & 0xff);
        bytes[0]= (byte)((a >> 40) & 0xff);

        return bytes;
    }
}
