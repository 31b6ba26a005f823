package com.garvobex.gosleep.bean;

/**
 * One row of the language picker: lid 0..3 as LocalManageUtil.saveSelectLanguage expects, the
 * shown label and whether it is the chosen one.
 */
public class languageEntity {
    private int lid;
    private String language;
    private boolean select;

    public languageEntity(int lid, String language) {
        this.lid = lid;
        this.language = language;
    }

    public int getLid() {
        return lid;
    }

    public String getLanguage() {
        return language;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
