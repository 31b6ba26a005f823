package com.garvobex.gosleep.UI.home.bean;

/**
 * One point/bar of the score charts: x label, y value and the bar colour ("#rrggbb").
 */
public class LineChartEntity {
    private String xLabel;
    private Float yValue;
    private String barColor;

    /**
     * Without a colour the bar gets the lowest score band's colour, as the fragments give a
     * score of 0.
     */
    public LineChartEntity(String xLabel, float yValue) {
        this(xLabel, yValue, "#30C5C2");
    }

    public LineChartEntity(String xLabel, float yValue, String barColor) {
        this.xLabel = xLabel;
        this.yValue = yValue;
        this.barColor = barColor;
    }

    public String getxLabel() {
        return xLabel;
    }

    public Float getyValue() {
        return yValue;
    }

    public String getBarColor() {
        return barColor;
    }
}
