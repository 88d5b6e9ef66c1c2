/*
 * Describes one VIP card or product entry: identifiers, names, image addresses, three price
 * values, rules and descriptions, validity times, optional teacher details and a list of
 * VipRightsBean entries. It is serializable, so a whole entry can be passed around as one object.
 * All fields are private, so the getters are the only read path. Every String getter returns "" in
 * place of null, and getRights returns an empty list in place of null. The selection state
 * is_select is kept on each bean, so whoever holds a set of beans must set and clear it per entry.
 */
package com.meltarel.naochanle_android.db.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VipCardBean implements Serializable {

    /**
     * Serialization checks this value when reading an instance back; changing it makes previously
     * serialized cards fail to load.
     */
    static final long serialVersionUID = 54L;
    private String id;
    private String name;
    private String logo;
    private String join_logo;
    private String img;
    /**
     * Prices are kept as Strings, and an unset price reads as "" through its getter, so callers
     * must check for empty before parsing a number.
     */
    private String selling_price;
    private String present_price;
    private String price;
    private int type;//类型
    private String rules;
    private String title_desc;
    private String desc;
    private String goods_type;
    private int status;
    private String created_at;
    private String updated_at;
    private String card_number;
    private String start_time;
    private String end_time;
    /**
     * Starts as an empty ArrayList, so a bean built with the no-arg constructor already has a
     * usable list; setRights or the full constructor can replace it, including with null.
     */
    private List<VipRightsBean> rights = new ArrayList<>();
    private int product_type;//商品类型
    private String vip_banner;
    private int residue_degree;
    private String maturity_time;//到期时间
    private String icon;//价格前面的小图标
    private String sentence_desc;//句子描述
    private int is_share;
    /**
     * As an int this defaults to 0, so a bean where it was never set reads as the "does not exist"
     * value.
     */
    private int is_exist;//0不存在的，1已存在
    private int card_type;


    /**
     * The teacher fields are declared with their accessors directly below; the name and avatar
     * getters return "" when unset.
     */
    private int is_teacher;
    private String teacher_name;
    private String avatar;

    public int getIs_teacher() {
        return is_teacher;
    }

    public void setIs_teacher(int is_teacher) {
        this.is_teacher = is_teacher;
    }

    public String getTeacher_name() {
        return teacher_name==null?"":teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getAvatar() {
        return avatar==null?"":avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Leaves Strings null, ints 0 and rights as an empty list.
     */
    public VipCardBean() {
    }
    /**
     * Assigns each argument to its field, including is_select, which is declared near the end of
     * the class. rights stores the caller's list reference, so later changes to that list show
     * through getRights. goods_type and product_type come before type here, unlike the declaration
     * order, so check argument positions carefully.
     */
    public VipCardBean(String id, String name, String logo, String join_logo, String img, String selling_price, String present_price, String price, String goods_type, int product_type, int type, String rules, String title_desc, String desc, int status, String created_at, String updated_at, String card_number, String start_time, String end_time, String vip_banner, int residue_degree, String maturity_time, int is_select, String icon, String sentence_desc, int is_share, int is_exist, int card_type, int is_teacher, String teacher_name, String avatar, List<VipRightsBean> rights) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.join_logo = join_logo;
        this.img = img;
        this.selling_price = selling_price;
        this.present_price = present_price;
        this.price = price;
        this.goods_type = goods_type;
        this.product_type = product_type;
        this.type = type;
        this.rules = rules;
        this.title_desc = title_desc;
        this.desc = desc;
        this.status = status;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.card_number = card_number;
        this.start_time = start_time;
        this.end_time = end_time;
        this.vip_banner = vip_banner;
        this.residue_degree = residue_degree;
        this.maturity_time = maturity_time;
        this.is_select = is_select;
        this.icon = icon;
        this.sentence_desc = sentence_desc;
        this.is_share = is_share;
        this.is_exist = is_exist;
        this.card_type = card_type;
        this.is_teacher = is_teacher;
        this.teacher_name = teacher_name;
        this.avatar = avatar;
        this.rights = rights;
    }

    /**
     * Returns id or "" when null; every String getter below follows this rule.
     */
    public String getId() {
        return id==null?"":id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name==null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo==null?"":logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getJoin_logo() {
        return join_logo==null?"":join_logo;
    }

    public void setJoin_logo(String join_logo) {
        this.join_logo = join_logo;
    }

    public String getImg() {
        return img==null?"":img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSelling_price() {
        return selling_price==null?"":selling_price;
    }

    public void setSelling_price(String selling_price) {
        this.selling_price = selling_price;
    }

    public String getPresent_price() {
        return present_price==null?"":present_price;
    }

    public void setPresent_price(String present_price) {
        this.present_price = present_price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRules() {
        return rules==null?"":rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at==null?"":created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at==null?"":updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCard_number() {
        return card_number==null?"":card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getStart_time() {
        return start_time==null?"":start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time==null?"":end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    /**
     * When rights is non-null, returns the stored list itself, so edits to the result change the
     * bean. When it is null, a fresh empty list is returned on each call and never stored, so
     * elements added to it are lost; call setRights first in that case.
     */
    public List<VipRightsBean> getRights() {
        return rights==null?new ArrayList<>():rights;
    }

    public void setRights(List<VipRightsBean> rights) {
        this.rights = rights;
    }

    public String getDesc() {
        return desc==null?"":desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGoods_type() {
        return goods_type==null?"":goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getVip_banner() {
        return vip_banner==null?"":vip_banner;
    }

    public void setVip_banner(String vip_banner) {
        this.vip_banner = vip_banner;
    }

    public int getResidue_degree() {
        return residue_degree;
    }

    public void setResidue_degree(int residue_degree) {
        this.residue_degree = residue_degree;
    }

    public String getMaturity_time() {
        return maturity_time==null?"":maturity_time;
    }

    public void setMaturity_time(String maturity_time) {
        this.maturity_time = maturity_time;
    }

    public String getTitle_desc() {
        return title_desc==null?"":title_desc;
    }

    public void setTitle_desc(String title_desc) {
        this.title_desc = title_desc;
    }

    /**
     * Returns 1 or 0 per the comment on is_select; 0 when never set.
     */
    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public String getIcon() {
        return icon==null?"":icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSentence_desc() {
        return sentence_desc==null?"":sentence_desc;
    }

    public void setSentence_desc(String sentence_desc) {
        this.sentence_desc = sentence_desc;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The field order inside the class does not matter to Java, so this late declaration still
     * backs the constructor, getIs_select and setIs_select.
     */
    private int is_select;//是否选中状态 0,未选中，1选中
    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }

    /**
     * Returns the stored int as-is; 0 when never set.
     */
    public int getCard_type() {
        return card_type;
    }

    public void setCard_type(int card_type) {
        this.card_type = card_type;
    }
}
