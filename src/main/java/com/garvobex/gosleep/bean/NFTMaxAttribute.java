/*
 * Serializable holder of maximum and next-step attribute values as public mutable fields with no
 * accessors.
 */
package com.garvobex.gosleep.bean;

import java.io.Serializable;

public class NFTMaxAttribute implements Serializable {

    public int max_level;
    public int max_quality;
    public String max_quality_name;
    /**
     * max_loss and productivity_new are Strings while productivity is an int, so these values need
     * different handling.
     */
    public String max_loss;
    public int new_max_durability;
    public double n_output_max;
    public double n_output_next;
    public double s_output_max;
    public double s_output_next;
    public int comfort_num;
    public int productivity;
    public String productivity_new;
    public int luck;
    public int max_mint_times;
}
