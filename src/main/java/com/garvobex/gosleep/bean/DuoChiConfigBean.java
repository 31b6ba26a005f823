/*
 * Groups NftBean data with two nested row types. CardSlot rows carry an index, a quality and a
 * level, and InfluenceBean rows carry quality and level offsets plus three double factors. Both
 * nested classes are non-static inner classes, so each instance is tied to an enclosing
 * DuoChiConfigBean and cannot be created with a plain new from outside without one.
 */
package com.garvobex.gosleep.bean;

import java.util.List;

public class DuoChiConfigBean {
    private List<NftBean> main_module_info;
    private NftBean main_token_info;
    private List<CardSlot> slot_num;
    private List<InfluenceBean> quality_offset_influence;
    private List<InfluenceBean> level_offset_influence;
    private List<NftBean> deputy_token_list;

    public List<NftBean> getMain_module_info() {
        return main_module_info;
    }

    public void setMain_module_info(List<NftBean> main_module_info) {
        this.main_module_info = main_module_info;
    }

    public NftBean getMain_token_info() {
        return main_token_info;
    }

    public void setMain_token_info(NftBean main_token_info) {
        this.main_token_info = main_token_info;
    }

    public List<CardSlot> getSlot_num() {
        return slot_num;
    }

    public void setSlot_num(List<CardSlot> slot_num) {
        this.slot_num = slot_num;
    }

    public List<InfluenceBean> getQuality_offset_influence() {
        return quality_offset_influence;
    }

    public void setQuality_offset_influence(List<InfluenceBean> quality_offset_influence) {
        this.quality_offset_influence = quality_offset_influence;
    }

    public List<InfluenceBean> getLevel_offset_influence() {
        return level_offset_influence;
    }

    public void setLevel_offset_influence(List<InfluenceBean> level_offset_influence) {
        this.level_offset_influence = level_offset_influence;
    }

    public List<NftBean> getDeputy_token_list() {
        return deputy_token_list;
    }

    public void setDeputy_token_list(List<NftBean> deputy_token_list) {
        this.deputy_token_list = deputy_token_list;
    }

    /**
     * Public mutable ints with no accessors; every field is 0 until assigned.
     */
    public class CardSlot {
        public int slot_index;
        public int quality;
        public int level;
    }

    /**
     * The doubles default to 0.0, and denominator is a plain field, so any code dividing by it
     * must guard against zero.
     */
    public class InfluenceBean {
        public int quality_offset;
        public int level_offset;
        public double main;
        public double secondary;
        public double denominator;
    }
}
