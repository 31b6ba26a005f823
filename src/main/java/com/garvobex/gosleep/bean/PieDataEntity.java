package com.garvobex.gosleep.bean;

/**
 * One slice of HollowPieChart: label, value (the slice is value / sum of all values) and colour.
 */
public class PieDataEntity {
    private String name;
    private int value;
    private int color;

    public PieDataEntity(String name, int value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
