package com.garvobex.gosleep.bean;

/**
 * 质押规则页面返回结果
 * rules_title  规则标题
 * rules_value  规则内容
 */

public class PledgeRulesBean {

    /**
     * Public fields read directly. Both stay null until set.
     */
    public String rules_title;
    public String rules_value;

}
