/*
 * Pairs one x-axis label string with a list of SleepDate items. The constructor stores the given
 * list reference as is, so later changes to that list show through getSleeps.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class BarChartEntity {

    private String xLabel;
    private List<SleepDate> sleeps;


    public BarChartEntity(String xLabel, List<SleepDate> sleeps) {
        this.xLabel = xLabel;
        this.sleeps = sleeps;
    }

    public String getxLabel() {
        return xLabel;
    }

    public void setxLabel(String xLabel) {
        this.xLabel = xLabel;
    }

    public List<SleepDate> getSleeps() {
        return sleeps;
    }

    public void setSleeps(List<SleepDate> sleeps) {
        this.sleeps = sleeps;
    }
}
