/*
 * Holds an int image identifier and two strings as public fields, all set by the one constructor.
 */
package com.garvobex.gosleep.UI.home.bean;

public class WorksViewPageBean {
    public int imageID;
    public String str1;
    public String str2;

    public WorksViewPageBean(int imageID, String str1, String str2) {
        this.imageID = imageID;
        this.str1 = str1;
        this.str2 = str2;
    }
}
