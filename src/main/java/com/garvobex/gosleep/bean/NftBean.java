/*
 * Holds one NFT's stats, growth text, images, pricing output, sale state and selection flags as a
 * serializable bean. Most fields have plain getters and setters, and a few are public. The helper
 * methods map numeric codes to display resources. getQuality_str and getQuality_drw pick a label
 * and a badge drawable, and getQuality_drw checks the source_type field before the quality code it
 * is given. getQuality_bg and getQuality_text_color map quality codes 10 to 50, and
 * getNextLevelFunction and the static getModuleName turn codes into localized names through a
 * Context. getTokenId zero-pads an id for display, and none of these helpers change the bean's
 * fields.
 */
package com.garvobex.gosleep.bean;

import android.content.Context;

import com.garvobex.gosleep.R;
import com.garvobex.gosleep.UI.MyApp;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also walks its lists and nested attribute objects, so it
 * succeeds only when those element types are serializable too, as PartImageBean is.
 */
public class NftBean implements Serializable {
    /**
     * Record id. The one-argument constructor sets only this, leaving every other field at its
     * initializer or Java default.
     */
    private int db_id;
    // 舒适度
    private int comfort_num;
    //剩余耐久
    private int new_durability;
    // 等级
    private int level;

    // 幸运
    private int luck;

    // 生产力
    private int productivity;

    // 品质
    private int quality;

    // 特殊技能
    private int special_skill;

    // 合约token type
    private int token_type = 0;

    // 已衍生次数
    private int spawn_times;

    // 获取来源
    private int source;

    // 产生ngt收益能力
    private double n_output;

    // 产生zzz收益能力
    private double s_output;

    // 睡觉状态切换时间
    private int earn_state_switch_time;

    // 状态
    private int state;

    // 生产力成长信息
    private String productivity_growth;

    // 舒适度成长信息
    private String comfort_growth;

    // 幸运成长信息
    private String luck_growth;


    // 图片
    private String image;

    // 详情展示图片
    private String page_image;

    // nft 对应的id
    private String token_id = "0";

    // 前一品质
    private String prev_quality_name;

    // 下一品质
    private String next_quality_name;

    // 当前品质
    private String quality_name;

    // 最大属性值
    public NFTMaxAttribute max_attribute;

    // 下一等级的属性值
    public NFTMaxAttribute next_level_attribute;

    // 升级可选功能
    private List<Integer> next_level_function;

    // 升品可选功能
    private List<Integer> next_quality_function;

    // 家居配件图片url
    private List<PartImageBean> module_image;

    //疲劳度
    private double wear_degree;

    // 来源类型  1 Unique，2免费，3赠送
    private int source_type;

    // 生产力不匹配提醒
    private String loss;

    //是否选中
    public boolean isSelect;

    /**
     * These six are public and have no accessors, so callers read and write them directly.
     * productivity_add, efficiency_base and comfort_base are double while comfort_add, luck_add
     * and luck_base are int, so arithmetic mixing them is promoted to double.
     */
    public double productivity_add;
    public int comfort_add;
    public int luck_add;
    public double efficiency_base;
    public double comfort_base;
    public int luck_base;

    //家居挖矿的坐标
    private String coordinate;

    // nft的镜像
    private String nft_iso;

    //币种ISO
    private String chain;

    //更新后的生产力
    private String productivity_new;

    //在售状态
    private boolean isSale;

    /**
     * Public flag with no accessor, false by default. toString prints it.
     */
    public boolean isAdd;

    /**
     * Public flag with no accessor, false by default. toString prints it.
     */
    public boolean isLock;

    /**
     * Sets only db_id. token_id still starts as "0" and token_type as 0 from their initializers.
     */
    public NftBean(int db_id) {
        this.db_id = db_id;
    }

    /**
     * Leaves every field at its default: token_id "0", strings and lists null, numbers zero, flags
     * false.
     */
    public NftBean() {

    }

    public String getLoss() {
        return loss;
    }

    public void setLoss(String loss) {
        this.loss = loss;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public String getProductivity_new() {
        return productivity_new;
    }

    public void setProductivity_new(String productivity_new) {
        this.productivity_new = productivity_new;
    }

    public String getChain() {
        return chain;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public double getWear_degree() {
        return wear_degree;
    }

    public void setWear_degree(double wear_degree) {
        this.wear_degree = wear_degree;
    }

    public String getNft_iso() {
        return nft_iso;
    }

    public void setNft_iso(String nft_iso) {
        this.nft_iso = nft_iso;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this bean.
     */
    public List<PartImageBean> getModule_image() {
        return module_image;
    }

    /**
     * Keeps the caller's list reference rather than copying it.
     */
    public void setModule_image(List<PartImageBean> module_image) {
        this.module_image = module_image;
    }

    public String getNext_quality_name() {
        return next_quality_name;
    }

    public void setNext_quality_name(String next_quality_name) {
        this.next_quality_name = next_quality_name;
    }

    public String getPrev_quality_name() {
        return prev_quality_name;
    }

    public void setPrev_quality_name(String prev_quality_name) {
        this.prev_quality_name = prev_quality_name;
    }

    public String getQuality_name() {
        return quality_name;
    }

    public void setQuality_name(String quality_name) {
        this.quality_name = quality_name;
    }

    public double getN_output() {
        return n_output;
    }

    public void setN_output(double n_output) {
        this.n_output = n_output;
    }

    public double getS_output() {
        return s_output;
    }

    public void setS_output(double s_output) {
        this.s_output = s_output;
    }

    /**
     * The accessor pair is named isSale and setSale after the boolean field isSale.
     */
    public boolean isSale() {
        return isSale;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    /**
     * Returns the stored list itself. getNextLevelFunction takes a list argument, and this is one
     * list a caller can pass to it.
     */
    public List<Integer> getNext_level_function() {
        return next_level_function;
    }

    public void setNext_level_function(List<Integer> next_level_function) {
        this.next_level_function = next_level_function;
    }

    public String getProductivity_growth() {
        return productivity_growth;
    }

    public void setProductivity_growth(String productivity_growth) {
        this.productivity_growth = productivity_growth;
    }

    public String getPage_image() {
        return page_image;
    }

    public void setPage_image(String page_image) {
        this.page_image = page_image;
    }

    public String getComfort_growth() {
        return comfort_growth;
    }

    public void setComfort_growth(String comfort_growth) {
        this.comfort_growth = comfort_growth;
    }

    public String getLuck_growth() {
        return luck_growth;
    }

    public void setLuck_growth(String luck_growth) {
        this.luck_growth = luck_growth;
    }

    /**
     * Raw id string, "0" until set. getTokenId formats such a string for display.
     */
    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public int getDb_id() {
        return db_id;
    }

    public void setDb_id(int db_id) {
        this.db_id = db_id;
    }

    public int getComfort_num() {
        return comfort_num;
    }

    public void setComfort_num(int comfort_num) {
        this.comfort_num = comfort_num;
    }

    public int getNew_durability() {
        return new_durability;
    }

    public void setNew_durability(int new_durability) {
        this.new_durability = new_durability;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLuck() {
        return luck;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    public int getProductivity() {
        return productivity;
    }

    public void setProductivity(int productivity) {
        this.productivity = productivity;
    }

    public int getQuality() {
        return quality;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public int getSpecial_skill() {
        return special_skill;
    }

    public void setSpecial_skill(int special_skill) {
        this.special_skill = special_skill;
    }

    public int getToken_type() {
        return token_type;
    }

    public void setToken_type(int token_type) {
        this.token_type = token_type;
    }

    public int getSpawn_times() {
        return spawn_times;
    }

    public void setSpawn_times(int spawn_times) {
        this.spawn_times = spawn_times;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getEarn_state_switch_time() {
        return earn_state_switch_time;
    }

    public void setEarn_state_switch_time(int earn_state_switch_time) {
        this.earn_state_switch_time = earn_state_switch_time;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Chooses text from the argument, not from the quality field. 1, 2 and 3 give the Unique, Free
     * and Gift string resources through MyApp.str. Any other value, such as 40, falls back to the
     * quality_name field, which is null until set.
     */
    public String getQuality_str(int qualityClient) {
        if (qualityClient == 1) {
            return MyApp.str(R.string.Unique);
        } else if (qualityClient == 2) {
            return MyApp.str(R.string.Free);
        } else if (qualityClient == 3) {
            return MyApp.str(R.string.Gift);
        }
        return quality_name;
    }

    /**
     * True only for 2 or 3. 1 and every other code give false, and no field is read.
     */
    public boolean isGiftOrFree(int qualityClient) {
        return  qualityClient == 2 || qualityClient == 3;
    }

    /**
     * The quality parameter shadows the quality field, so the switch below uses the argument while
     * the source_type check uses the field.
     */
    public int getQuality_drw(int quality) {
        // Every branch below assigns resId again, so this starting value is overwritten on each
        // path.
        int resId = R.drawable.bg_nft_pz_ur;
        // source_type takes priority over the argument: with source_type 2, quality 50 still
        // yields the free badge. Only source types outside 1 to 3, including the default 0, reach
        // the quality switch.
        if (source_type == 1) {
            resId = R.drawable.bg_nft_pz_ur;
        } else if (source_type == 2) {
            resId = R.drawable.bg_nft_pz_free;
        } else if (source_type == 3) {
            resId = R.drawable.bg_nft_pz_gift;
        } else {
            // 20, 30, 40 and 50 pick the R, SR, SSR and UR badges. 10 and any unknown code land in
            // default and get the N badge. For example, source_type 0 with quality 30 returns
            // bg_nft_pz_sr.
            switch (quality) {
                case 20:
                    resId = R.drawable.bg_nft_pz_r;
                    break;
                case 30:
                    resId = R.drawable.bg_nft_pz_sr;
                    break;
                case 40:
                    resId = R.drawable.bg_nft_pz_ssr;
                    break;
                case 50:
                    resId = R.drawable.bg_nft_pz_ur;
                    break;
                default:
                    resId = R.drawable.bg_nft_pz_n;
            }
        }
        return resId;
    }

    /**
     * Maps the quality argument to a background mipmap for 10 through 50 in steps of ten. Any
     * other code keeps bg_n, because default assigns nothing.
     */
    public int getQuality_bg(int quality) {
        int resId = R.mipmap.bg_n;
        switch (quality) {
            case 10:
                resId = R.mipmap.bg_n;
                break;
            case 20:
                resId = R.mipmap.bg_r;
                break;
            case 30:
                resId = R.mipmap.bg_sr;
                break;
            case 40:
                resId = R.mipmap.bg_ssr;
                break;
            case 50:
                resId = R.mipmap.bg_ur;
                break;
            default:
        }

        return resId;
    }

    /**
     * Returns a color resource id, not a resolved color value, so callers resolve it through the
     * resources before painting. Unknown codes keep color_n.
     */
    public int getQuality_text_color(int quality) {
        int color = R.color.color_n;
        switch (quality) {
            case 10:
                color = R.color.color_n;
                break;
            case 20:
                color = R.color.color_r;
                break;
            case 30:
                color = R.color.color_sr;
                break;
            case 40:
                color = R.color.color_ssr;
                break;
            case 50:
                color = R.color.color_ur;
                break;
            default:
        }

        return color;
    }


    /**
     * Works on the list passed in, not on the next_level_function field. A null context returns ""
     * before the list is read.
     */
    public String getNextLevelFunction(List<Integer> next_level_function, Context context) {
        String string = "";
        if (context == null) {
            return string;
        }
        // A null or empty list also returns "".
        if (next_level_function != null && next_level_function.size() >= 1) {
            for (int item : next_level_function) {
                // Codes 1 to 4 append the SMT, Mint, Leap and Fusion strings. Other codes append
                // nothing, but the separator below is still added.
                switch (item) {
                    case 1:
                        string += context.getString(R.string.SMT);
                        break;
                    case 2:
                        string += context.getString(R.string.Mint);
                        break;
                    case 3:
                        string += context.getString(R.string.Leap);
                        break;
                    case 4:
                        string += context.getString(R.string.Fusion);
                        break;
                    default:
                }
                // A space follows every item, so a non-empty result ends with a space. For
                // example, [2, 9] gives the Mint text, one space, then another space.
                string += " ";
            }
        }
        return string;
    }

    /**
     * Parses the id as a decimal int and zero-pads it to six digits after '#'. "42" gives
     * "#000042" and the default "0" gives "#000000". Ids of seven or more digits print in full, so
     * "1234567" gives "#1234567", and "-5" gives "#-00005". A null, non-numeric or
     * out-of-int-range string makes Integer.parseInt throw NumberFormatException, which is not
     * caught here.
     */
    public static String getTokenId(String tokenId) {
        return "#" + String.format("%06d", Integer.parseInt(tokenId));
    }

    /**
     * Static, so it needs no bean. Codes 10 through 90 in steps of ten return the Wall, Floor,
     * Carpet, Window, Bed, Pillow, Bedside, Decoration and Table strings. A null context or any
     * other code, such as 15, returns the empty string.
     */
    public static String getModuleName(Context context, int tokenType) {
        String name = "";
        if (context == null) {
            return name;
        }
        switch (tokenType) {
            case 10:
                name = context.getString(R.string.Wall);
                break;
            case 20:
                name = context.getString(R.string.Floor);
                break;
            case 30:
                name = context.getString(R.string.Carpet);
                break;
            case 40:
                name = context.getString(R.string.Window);
                break;
            case 50:
                name = context.getString(R.string.Bed);
                break;
            case 60:
                name = context.getString(R.string.Pillow);
                break;
            case 70:
                name = context.getString(R.string.Bedside);
                break;
            case 80:
                name = context.getString(R.string.Decoration);
                break;
            case 90:
                name = context.getString(R.string.Table);
                break;
            default:
        }

        return name;
    }

    @Override
    public String toString() {
        // Prints every field except loss, with string fields in single quotes. Nested beans and
        // lists print through their own toString, so those types shape that part of the output.
        return "NftBean{" +
                "db_id=" + db_id +
                ", comfort_num=" + comfort_num +
                ", new_durability=" + new_durability +
                ", level=" + level +
                ", luck=" + luck +
                ", productivity=" + productivity +
                ", quality=" + quality +
                ", special_skill=" + special_skill +
                ", token_type=" + token_type +
                ", spawn_times=" + spawn_times +
                ", source=" + source +
                ", n_output=" + n_output +
                ", s_output=" + s_output +
                ", earn_state_switch_time=" + earn_state_switch_time +
                ", state=" + state +
                ", productivity_growth='" + productivity_growth + '\'' +
                ", comfort_growth='" + comfort_growth + '\'' +
                ", luck_growth='" + luck_growth + '\'' +
                ", image='" + image + '\'' +
                ", page_image='" + page_image + '\'' +
                ", token_id='" + token_id + '\'' +
                ", prev_quality_name='" + prev_quality_name + '\'' +
                ", next_quality_name='" + next_quality_name + '\'' +
                ", quality_name='" + quality_name + '\'' +
                ", max_attribute=" + max_attribute +
                ", next_level_attribute=" + next_level_attribute +
                ", next_level_function=" + next_level_function +
                ", next_quality_function=" + next_quality_function +
                ", module_image=" + module_image +
                ", wear_degree=" + wear_degree +
                ", source_type=" + source_type +
                ", isSelect=" + isSelect +
                ", productivity_add=" + productivity_add +
                ", comfort_add=" + comfort_add +
                ", luck_add=" + luck_add +
                ", efficiency_base=" + efficiency_base +
                ", comfort_base=" + comfort_base +
                ", luck_base=" + luck_base +
                ", coordinate='" + coordinate + '\'' +
                ", nft_iso='" + nft_iso + '\'' +
                ", chain='" + chain + '\'' +
                ", productivity_new='" + productivity_new + '\'' +
                ", isSale=" + isSale +
                ", isAdd=" + isAdd +
                ", isLock=" + isLock +
                '}';
    }
}
