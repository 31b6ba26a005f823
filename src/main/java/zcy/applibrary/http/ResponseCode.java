/*
 * Declares four response code constants without fields or behavior.
 */
package zcy.applibrary.http;

public enum ResponseCode {

    RC101,
    RC102,
    RC103,
    RC200;


}
