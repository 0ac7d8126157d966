/*
 * Models a product as a flat set of fields with plain accessors, plus two static nested classes
 * that form a tree beneath it: ProductInfo holds lists of WareAttribute in wareAttributeList and
 * biz_ext_items, and each WareAttribute holds a list of SkuSpec in shuzu. s_w_list holds further
 * ProductInfo objects, so the type nests inside itself. No accessor validates, copies or derives a
 * value; each getter returns exactly what the matching setter stored, with null, 0 or false when
 * unset. All three classes are Serializable, so a whole tree can be written in one step.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class ProductInfo implements Serializable {
	private String footmark_id;//浏览记录id
	private String c_belong_to_name;
	/**
	 * w_type and w_unit are int codes stored beside w_type_name and w_unit_name; nothing here
	 * keeps a code and its name in step.
	 */
	private int w_type;
	/**
	 * Held as a String while w_price is a double, so arithmetic across the two needs parsing.
	 */
	private String w_discount_price;
	/**
	 * c_struct_version and c_version are separate ints with no rule linking them.
	 */
	private int c_struct_version;
	private String w_name;
	private String c_belong_to;
	private String favorites_name;
	private String c_create_user_name;
	private String c_update_user_name;
	private String c_valid_name;
	private String c_del_name;
	/**
	 * Picture lists are List<String> here, unlike WelfareGoods, where the same names are plain
	 * strings.
	 */
	private List<String> w_content_pics;
	private int c_version;
	private String w_type_name;
	private String c_desc;
	private List<String> w_classify_ids;
	private String s_pic;
	/**
	 * Create and update times are strings; no parsing or format check happens here.
	 */
	private String c_update_time;
	private double w_price;
	/**
	 * _id has no fallback here, unlike ContentItem.get_id, which returns relation_id when _id is
	 * empty.
	 */
	private String _id;
	/**
	 * c_del and c_valid are booleans with separate text fields c_del_name and c_valid_name;
	 * setting a flag leaves its name unchanged.
	 */
	private boolean c_del;
	private boolean c_valid;
	private List<String> w_max_pics;
	private String s_name;
	/**
	 * Both wareAttributeList and biz_ext_items use WareAttribute, so code walking attributes has
	 * to decide which list, or both, to read.
	 */
	private List<WareAttribute> wareAttributeList;
	/**
	 * w_sell_count and w_stock are ints that read 0 when unset, so an unset value cannot be told
	 * apart from an explicit 0.
	 */
	private int w_sell_count;
	private boolean favorites;
	private String c_belong_to_subject;
	private String c_belong_to_subject_name;
	private double give_xfj;//提供的消费积
	private String w_group;
	private int w_stock;
	private String s_phone;//商家电话
	private String c_create_time;
	private String c_update_user;
	private int s_w_number;
	private String w_unit_name;
	private List<WareAttribute> biz_ext_items;
	/**
	 * Nested ProductInfo entries carry every field of this class, including their own s_w_list;
	 * s_w_number is a separate int and is not tied to the list's size.
	 */
	private List<ProductInfo> s_w_list;
	private int w_unit;
	private String c_create_user;
	private String w_product_description;


	public List<WareAttribute> getBiz_ext_items() {
		return biz_ext_items;
	}

	public String getC_belong_to() {
		return c_belong_to;
	}

	public String getC_belong_to_name() {
		return c_belong_to_name;
	}

	public String getC_belong_to_subject() {
		return c_belong_to_subject;
	}

	public String getC_belong_to_subject_name() {
		return c_belong_to_subject_name;
	}

	public String getC_create_time() {
		return c_create_time;
	}

	public String getC_create_user() {
		return c_create_user;
	}

	public String getC_create_user_name() {
		return c_create_user_name;
	}

	public String getC_del_name() {
		return c_del_name;
	}

	public String getC_desc() {
		return c_desc;
	}

	public int getC_struct_version() {
		return c_struct_version;
	}

	public String getC_update_time() {
		return c_update_time;
	}

	public String getC_update_user() {
		return c_update_user;
	}

	public String getC_update_user_name() {
		return c_update_user_name;
	}

	public String getC_valid_name() {
		return c_valid_name;
	}

	public int getC_version() {
		return c_version;
	}

	public String getFavorites_name() {
		return favorites_name;
	}

	public String getFootmark_id() {
		return footmark_id;
	}

	public double getGive_xfj() {
		return give_xfj;
	}

	public String getS_name() {
		return s_name;
	}

	public String getS_phone() {
		return s_phone;
	}

	public String getS_pic() {
		return s_pic;
	}

	/**
	 * Returns the stored list itself; changes made through it alter this product.
	 */
	public List<ProductInfo> getS_w_list() {
		return s_w_list;
	}

	public int getS_w_number() {
		return s_w_number;
	}

	public List<String> getW_classify_ids() {
		return w_classify_ids;
	}

	public List<String> getW_content_pics() {
		return w_content_pics;
	}

	public String getW_discount_price() {
		return w_discount_price;
	}

	public String getW_group() {
		return w_group;
	}

	public List<String> getW_max_pics() {
		return w_max_pics;
	}

	public String getW_name() {
		return w_name;
	}

	public double getW_price() {
		return w_price;
	}

	public String getW_product_description() {
		return w_product_description;
	}

	public int getW_sell_count() {
		return w_sell_count;
	}

	public int getW_stock() {
		return w_stock;
	}

	public int getW_type() {
		return w_type;
	}

	public String getW_type_name() {
		return w_type_name;
	}

	public int getW_unit() {
		return w_unit;
	}

	public String getW_unit_name() {
		return w_unit_name;
	}

	public List<WareAttribute> getWareAttributeList() {
		return wareAttributeList;
	}

	public String get_id() {
		return _id;
	}

	public boolean isC_del() {
		return c_del;
	}

	public boolean isC_valid() {
		return c_valid;
	}

	public boolean isFavorites() {
		return favorites;
	}

	public void setBiz_ext_items(List<WareAttribute> biz_ext_items) {
		this.biz_ext_items = biz_ext_items;
	}

	public void setC_belong_to(String c_belong_to) {
		this.c_belong_to = c_belong_to;
	}

	public void setC_belong_to_name(String c_belong_to_name) {
		this.c_belong_to_name = c_belong_to_name;
	}

	public void setC_belong_to_subject(String c_belong_to_subject) {
		this.c_belong_to_subject = c_belong_to_subject;
	}

	public void setC_belong_to_subject_name(String c_belong_to_subject_name) {
		this.c_belong_to_subject_name = c_belong_to_subject_name;
	}

	public void setC_create_time(String c_create_time) {
		this.c_create_time = c_create_time;
	}

	public void setC_create_user(String c_create_user) {
		this.c_create_user = c_create_user;
	}

	public void setC_create_user_name(String c_create_user_name) {
		this.c_create_user_name = c_create_user_name;
	}

	public void setC_del(boolean c_del) {
		this.c_del = c_del;
	}

	public void setC_del_name(String c_del_name) {
		this.c_del_name = c_del_name;
	}

	public void setC_desc(String c_desc) {
		this.c_desc = c_desc;
	}

	public void setC_struct_version(int c_struct_version) {
		this.c_struct_version = c_struct_version;
	}

	public void setC_update_time(String c_update_time) {
		this.c_update_time = c_update_time;
	}

	public void setC_update_user(String c_update_user) {
		this.c_update_user = c_update_user;
	}

	public void setC_update_user_name(String c_update_user_name) {
		this.c_update_user_name = c_update_user_name;
	}

	public void setC_valid(boolean c_valid) {
		this.c_valid = c_valid;
	}

	public void setC_valid_name(String c_valid_name) {
		this.c_valid_name = c_valid_name;
	}

	public void setC_version(int c_version) {
		this.c_version = c_version;
	}

	public void setFavorites(boolean favorites) {
		this.favorites = favorites;
	}

	public void setFavorites_name(String favorites_name) {
		this.favorites_name = favorites_name;
	}

	public void setFootmark_id(String footmark_id) {
		this.footmark_id = footmark_id;
	}

	public void setGive_xfj(double give_xfj) {
		this.give_xfj = give_xfj;
	}

	public void setS_name(String s_name) {
		this.s_name = s_name;
	}

	public void setS_phone(String s_phone) {
		this.s_phone = s_phone;
	}

	public void setS_pic(String s_pic) {
		this.s_pic = s_pic;
	}

	public void setS_w_list(List<ProductInfo> s_w_list) {
		this.s_w_list = s_w_list;
	}

	public void setS_w_number(int s_w_number) {
		this.s_w_number = s_w_number;
	}

	public void setW_classify_ids(List<String> w_classify_ids) {
		this.w_classify_ids = w_classify_ids;
	}

	public void setW_content_pics(List<String> w_content_pics) {
		this.w_content_pics = w_content_pics;
	}

	public void setW_discount_price(String w_discount_price) {
		this.w_discount_price = w_discount_price;
	}

	public void setW_group(String w_group) {
		this.w_group = w_group;
	}

	public void setW_max_pics(List<String> w_max_pics) {
		this.w_max_pics = w_max_pics;
	}

	public void setW_name(String w_name) {
		this.w_name = w_name;
	}

	public void setW_price(double w_price) {
		this.w_price = w_price;
	}

	public void setW_product_description(String w_product_description) {
		this.w_product_description = w_product_description;
	}

	public void setW_sell_count(int w_sell_count) {
		this.w_sell_count = w_sell_count;
	}

	public void setW_stock(int w_stock) {
		this.w_stock = w_stock;
	}

	public void setW_type(int w_type) {
		this.w_type = w_type;
	}

	public void setW_type_name(String w_type_name) {
		this.w_type_name = w_type_name;
	}

	public void setW_unit(int w_unit) {
		this.w_unit = w_unit;
	}

	public void setW_unit_name(String w_unit_name) {
		this.w_unit_name = w_unit_name;
	}

	public void setWareAttributeList(List<WareAttribute> wareAttributeList) {
		this.wareAttributeList = wareAttributeList;
	}

	public void set_id(String _id) {
		this._id = _id;
	}

	/**
	 * Static nested, so it holds no reference to an enclosing ProductInfo and serializes on its
	 * own; instances sit in WareAttribute.shuzu.
	 */
	public static class SkuSpec  implements  Serializable{

		private String name;
		/**
		 * price and yprice are doubles, so decimal amounts are held approximately and should be
		 * rounded or formatted before display.
		 */
		private double price;
		private int type;
		private String wId;
		private String specificationPic;
		private int cversion;
		private double yprice;
		/**
		 * index and value are plain ints set by callers; nothing here checks a range or keeps
		 * index matched to a position in shuzu.
		 */
		private int index;
		private boolean select;//规格标签是否选中
		private int value;

		public int getCversion() {
			return cversion;
		}

		public int getIndex() {
			return index;
		}

		public String getName() {
			return name;
		}

		public double getPrice() {
			return price;
		}

		public String getSpecificationPic() {
			return specificationPic;
		}

		public int getType() {
			return type;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Under JavaBeans naming, getWId and setWId describe a property called WId, not wId,
		 * because the first two letters after get are both upper case; tools that map by bean
		 * property see that name.
		 */
		public String getWId() {
			return wId;
		}

		public double getYprice() {
			return yprice;
		}

		public boolean isSelect() {
			return select;
		}

		public void setCversion(int cversion) {
			this.cversion = cversion;
		}

		public void setIndex(int index) {
			this.index = index;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setPrice(double price) {
			this.price = price;
		}

		/**
		 * select is not transient, so a chosen spec stays chosen in any serialized copy.
		 */
		public void setSelect(boolean select) {
			this.select = select;
		}

		public void setSpecificationPic(String specificationPic) {
			this.specificationPic = specificationPic;
		}

		public void setType(int type) {
			this.type = type;
		}

		public void setValue(int value) {
			this.value = value;
		}

		public void setWId(String wId) {
			this.wId = wId;
		}

		public void setYprice(double yprice) {
			this.yprice = yprice;
		}


	}

	//其他属性实体
	public static class WareAttribute implements Serializable {
		/**
		 * WareAttribute has both id and _id; they are independent fields with no fallback between
		 * them, unlike ContentItem.get_id.
		 */
		private String c_create_time;
		private boolean c_valid;
		private String c_valid_name;
		private String id;
		private String name;
		/**
		 * Holds the SkuSpec entries of this attribute; null until setShuzu runs.
		 */
		private List<SkuSpec> shuzu;
		/**
		 * value is a String here but an int in SkuSpec, so copying between them needs conversion.
		 */
		private String value;
		private String _id;



		public String getC_create_time() {
			return c_create_time;
		}

		public String getC_valid_name() {
			return c_valid_name;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		/**
		 * Returns the live list, so selecting or reordering specs through it changes this
		 * attribute.
		 */
		public List<SkuSpec> getShuzu() {
			return shuzu;
		}

		public String getValue() {
			return value;
		}

		public String get_id() {
			return _id;
		}

		public boolean isC_valid() {
			return c_valid;
		}

		public void setC_create_time(String c_create_time) {
			this.c_create_time = c_create_time;
		}

		public void setC_valid(boolean c_valid) {
			this.c_valid = c_valid;
		}

		public void setC_valid_name(String c_valid_name) {
			this.c_valid_name = c_valid_name;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setShuzu(List<SkuSpec> shuzu) {
			this.shuzu = shuzu;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public void set_id(String _id) {
			this._id = _id;
		}


	}
}
