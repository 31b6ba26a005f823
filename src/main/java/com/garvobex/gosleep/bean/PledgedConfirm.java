/*
 * Public-field bean of pledge confirmation values; all are strings, including dates and cycle,
 * except the UpRatio list.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class PledgedConfirm {
    public String iso;
    public String amount;
    public List<UpRatio> up_quality;
    public String profit_ratio;
    public String cycle;
    public String expire_date;
    public String yield_maturity;
}
