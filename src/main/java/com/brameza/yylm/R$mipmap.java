/*
 * Maps image resource names to fixed int identifiers, so other code can refer to each image by a
 * compile-time constant instead of a string. Every value shares the high half 0x7f0d, and the low
 * half rises by one from 0x0000 to 0x00e1, giving 226 entries in the alphabetical order of their
 * names. The class holds only these constants and a private constructor, so it keeps no state and
 * needs no call order; callers simply read the fields.
 */
package com.brameza.yylm;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a namespace for the constants below.
 */
public final class R$mipmap {
  /**
   * Each field is static final and set from a constant expression, so Java inlines its value into
   * any class that reads it; a changed number here reaches a caller only after that caller is
   * recompiled.
   */
  public static final int bg_bubble=0x7f0d0000;

  public static final int bg_invitation=0x7f0d0001;

  /**
   * The six coupon constants from here to bg_item_coupon_y differ only in their last suffix and
   * take the consecutive values 0x0002 through 0x0007, in name order; code that picks one by
   * suffix has to map each suffix to its own field, because nothing but this ordering links a
   * suffix to its number.
   */
  public static final int bg_item_coupon_b=0x7f0d0002;

  public static final int bg_item_coupon_g=0x7f0d0003;

  public static final int bg_item_coupon_gray=0x7f0d0004;

  public static final int bg_item_coupon_r=0x7f0d0005;

  public static final int bg_item_coupon_w=0x7f0d0006;

  public static final int bg_item_coupon_y=0x7f0d0007;

  public static final int bg_shadow_right=0x7f0d0008;

  public static final int bg_top=0x7f0d0009;

  /**
   * The ordering runs over the full name, so custom_grid_scan_line lands at 0x000a, after bg_top
   * at 0x0009 and before ic_launcher at 0x000b, even though nothing else relates these three.
   */
  public static final int custom_grid_scan_line=0x7f0d000a;

  /**
   * When one name is a prefix of another, the shorter one sorts first, so ic_launcher (0x000b)
   * comes just before ic_launcher_round (0x000c), and icon_collection (0x0028) comes just before
   * icon_collection_true (0x0029).
   */
  public static final int ic_launcher=0x7f0d000b;

  public static final int ic_launcher_round=0x7f0d000c;

  public static final int icon_account_notice=0x7f0d000d;

  public static final int icon_after_msg=0x7f0d000e;

  public static final int icon_after_sale_address=0x7f0d000f;

  public static final int icon_after_sale_hint=0x7f0d0010;

  /**
   * Each name ending in _false is followed directly by its _true partner, one value higher, as
   * here with 0x0011 and 0x0012; the same holds for the dialog select, rating, select and start
   * select pairs.
   */
  public static final int icon_agreement_false=0x7f0d0011;

  public static final int icon_agreement_true=0x7f0d0012;

  public static final int icon_alipay=0x7f0d0013;

  public static final int icon_alipay_big=0x7f0d0014;

  public static final int icon_analysis=0x7f0d0015;

  public static final int icon_arrow_black=0x7f0d0016;

  public static final int icon_arrow_bottom_b=0x7f0d0017;

  public static final int icon_arrow_gray_bottom=0x7f0d0018;

  public static final int icon_arrow_gray_top=0x7f0d0019;

  /**
   * Worked example of reading the low half: icon_arrow_right is 0x7f0d001a, and 0x1a is 26, so it
   * is the twenty-seventh entry when bg_bubble counts as index 0.
   */
  public static final int icon_arrow_right=0x7f0d001a;

  public static final int icon_arrow_right_small=0x7f0d001b;

  public static final int icon_back=0x7f0d001c;

  public static final int icon_back_w=0x7f0d001d;

  public static final int icon_bankpay=0x7f0d001e;

  public static final int icon_btn_off=0x7f0d001f;

  public static final int icon_btn_open=0x7f0d0020;

  public static final int icon_card=0x7f0d0021;

  public static final int icon_cart_bg=0x7f0d0022;

  public static final int icon_cart_w=0x7f0d0023;

  public static final int icon_city_location=0x7f0d0024;

  public static final int icon_clear=0x7f0d0025;

  public static final int icon_close_circle=0x7f0d0026;

  public static final int icon_code=0x7f0d0027;

  public static final int icon_collection=0x7f0d0028;

  public static final int icon_collection_true=0x7f0d0029;

  public static final int icon_commodity_card=0x7f0d002a;

  public static final int icon_coupon_arrow_down=0x7f0d002b;

  public static final int icon_coupon_arrow_up=0x7f0d002c;

  public static final int icon_coupon_nav=0x7f0d002d;

  public static final int icon_coupon_refunded=0x7f0d002e;

  public static final int icon_coupon_shop=0x7f0d002f;

  public static final int icon_coupon_tel=0x7f0d0030;

  public static final int icon_coupon_time=0x7f0d0031;

  public static final int icon_coupon_timeout=0x7f0d0032;

  public static final int icon_coupon_written_off=0x7f0d0033;

  public static final int icon_customer=0x7f0d0034;

  public static final int icon_customer_service=0x7f0d0035;

  public static final int icon_delecte=0x7f0d0036;

  public static final int icon_detail_back=0x7f0d0037;

  public static final int icon_detail_back_w=0x7f0d0038;

  /**
   * This group shows two suffixes interleaving: icon_detail_collection (0x0039), then _true
   * (0x003a), _w (0x003b) and _w_true (0x003c), because "_t" sorts before "_w" and a bare name
   * sorts before its extensions.
   */
  public static final int icon_detail_collection=0x7f0d0039;

  public static final int icon_detail_collection_true=0x7f0d003a;

  public static final int icon_detail_collection_w=0x7f0d003b;

  public static final int icon_detail_collection_w_true=0x7f0d003c;

  public static final int icon_detail_more=0x7f0d003d;

  public static final int icon_detail_more_w=0x7f0d003e;

  public static final int icon_detail_share=0x7f0d003f;

  public static final int icon_detail_share_w=0x7f0d0040;

  public static final int icon_dialog_close=0x7f0d0041;

  public static final int icon_dialog_down=0x7f0d0042;

  public static final int icon_dialog_select_close=0x7f0d0043;

  public static final int icon_dialog_select_false=0x7f0d0044;

  public static final int icon_dialog_select_true=0x7f0d0045;

  public static final int icon_dialog_share=0x7f0d0046;

  public static final int icon_edit_addr=0x7f0d0047;

  public static final int icon_edit_close=0x7f0d0048;

  public static final int icon_email=0x7f0d0049;

  public static final int icon_error=0x7f0d004a;

  public static final int icon_excellent=0x7f0d004b;

  public static final int icon_excellent_true=0x7f0d004c;

  public static final int icon_expand=0x7f0d004d;

  public static final int icon_filter_true=0x7f0d004e;

  public static final int icon_find=0x7f0d004f;

  public static final int icon_find_true=0x7f0d0050;

  public static final int icon_footer=0x7f0d0051;

  public static final int icon_goods_hint=0x7f0d0052;

  public static final int icon_home=0x7f0d0053;

  public static final int icon_home_cart_w=0x7f0d0054;

  public static final int icon_home_collection_w=0x7f0d0055;

  public static final int icon_home_help_w=0x7f0d0056;

  public static final int icon_home_location=0x7f0d0057;

  public static final int icon_home_more=0x7f0d0058;

  public static final int icon_home_msg_w=0x7f0d0059;

  public static final int icon_home_order=0x7f0d005a;

  public static final int icon_home_scan=0x7f0d005b;

  public static final int icon_home_service_w=0x7f0d005c;

  public static final int icon_home_true=0x7f0d005d;

  public static final int icon_hook=0x7f0d005e;

  public static final int icon_img_add_small=0x7f0d005f;

  public static final int icon_input_qrcode=0x7f0d0060;

  public static final int icon_inquiry=0x7f0d0061;

  public static final int icon_invitation_text=0x7f0d0062;

  public static final int icon_login_wechat_w=0x7f0d0063;

  public static final int icon_logo_w=0x7f0d0064;

  public static final int icon_me=0x7f0d0065;

  public static final int icon_me_about=0x7f0d0066;

  public static final int icon_me_addr=0x7f0d0067;

  public static final int icon_me_admin=0x7f0d0068;

  public static final int icon_me_arrow_top=0x7f0d0069;

  public static final int icon_me_collection=0x7f0d006a;

  public static final int icon_me_cooperation=0x7f0d006b;

  public static final int icon_me_coupon=0x7f0d006c;

  public static final int icon_me_customer=0x7f0d006d;

  public static final int icon_me_help=0x7f0d006e;

  public static final int icon_me_level=0x7f0d006f;

  public static final int icon_me_order_delivered=0x7f0d0070;

  public static final int icon_me_order_received=0x7f0d0071;

  public static final int icon_me_school=0x7f0d0072;

  public static final int icon_me_setting=0x7f0d0073;

  public static final int icon_me_true=0x7f0d0074;

  /**
   * icon_menu_share (0x0075) follows every icon_me_ name, ending with icon_me_true at 0x0074,
   * which matches ordering by character code, where '_' sorts before 'n'.
   */
  public static final int icon_menu_share=0x7f0d0075;

  public static final int icon_money=0x7f0d0076;

  public static final int icon_money_w=0x7f0d0077;

  public static final int icon_more=0x7f0d0078;

  public static final int icon_msg_share=0x7f0d0079;

  public static final int icon_msg_w=0x7f0d007a;

  public static final int icon_navigation=0x7f0d007b;

  public static final int icon_notice=0x7f0d007c;

  public static final int icon_order=0x7f0d007d;

  public static final int icon_order_after_sale=0x7f0d007e;

  public static final int icon_order_coupon=0x7f0d007f;

  public static final int icon_order_coupon_shop=0x7f0d0080;

  public static final int icon_order_hint=0x7f0d0081;

  public static final int icon_order_off_line=0x7f0d0082;

  public static final int icon_order_on_line=0x7f0d0083;

  public static final int icon_order_pay=0x7f0d0084;

  public static final int icon_order_pen=0x7f0d0085;

  public static final int icon_order_shop=0x7f0d0086;

  public static final int icon_order_sure=0x7f0d0087;

  public static final int icon_order_transaction=0x7f0d0088;

  public static final int icon_pen=0x7f0d0089;

  public static final int icon_phone=0x7f0d008a;

  public static final int icon_place_careful=0x7f0d008b;

  public static final int icon_preferential_promotion=0x7f0d008c;

  public static final int icon_question=0x7f0d008d;

  public static final int icon_rating_false=0x7f0d008e;

  public static final int icon_rating_true=0x7f0d008f;

  public static final int icon_red_dot=0x7f0d0090;

  public static final int icon_red_envelopes_btn=0x7f0d0091;

  public static final int icon_redpackage_bg=0x7f0d0092;

  public static final int icon_redpackage_btn=0x7f0d0093;

  public static final int icon_required=0x7f0d0094;

  public static final int icon_scan=0x7f0d0095;

  public static final int icon_scan_album=0x7f0d0096;

  public static final int icon_scan_close=0x7f0d0097;

  public static final int icon_scan_input=0x7f0d0098;

  public static final int icon_scan_torch=0x7f0d0099;

  public static final int icon_scan_w=0x7f0d009a;

  public static final int icon_search=0x7f0d009b;

  public static final int icon_select_false=0x7f0d009c;

  public static final int icon_select_true=0x7f0d009d;

  public static final int icon_service_w=0x7f0d009e;

  public static final int icon_setting=0x7f0d009f;

  public static final int icon_settlement=0x7f0d00a0;

  public static final int icon_share=0x7f0d00a1;

  public static final int icon_share_addr=0x7f0d00a2;

  public static final int icon_share_shop=0x7f0d00a3;

  public static final int icon_share_tel=0x7f0d00a4;

  public static final int icon_shop=0x7f0d00a5;

  public static final int icon_shop_admin=0x7f0d00a6;

  public static final int icon_shop_detail_share=0x7f0d00a7;

  public static final int icon_shop_detail_share_w=0x7f0d00a8;

  public static final int icon_shop_more=0x7f0d00a9;

  public static final int icon_shop_msg=0x7f0d00aa;

  public static final int icon_shop_right_collection=0x7f0d00ab;

  public static final int icon_shop_right_doubt=0x7f0d00ac;

  public static final int icon_shop_right_home=0x7f0d00ad;

  public static final int icon_shop_right_order=0x7f0d00ae;

  public static final int icon_shop_right_report=0x7f0d00af;

  public static final int icon_shop_right_search=0x7f0d00b0;

  public static final int icon_shop_tel=0x7f0d00b1;

  public static final int icon_shop_true=0x7f0d00b2;

  public static final int icon_start_location=0x7f0d00b3;

  public static final int icon_start_phone=0x7f0d00b4;

  public static final int icon_start_save=0x7f0d00b5;

  public static final int icon_start_select_false=0x7f0d00b6;

  public static final int icon_start_select_true=0x7f0d00b7;

  public static final int icon_success=0x7f0d00b8;

  public static final int icon_supervision=0x7f0d00b9;

  public static final int icon_tel=0x7f0d00ba;

  public static final int icon_third_alipay=0x7f0d00bb;

  public static final int icon_third_one=0x7f0d00bc;

  public static final int icon_third_wechat=0x7f0d00bd;

  public static final int icon_topbar_collection=0x7f0d00be;

  public static final int icon_type_more=0x7f0d00bf;

  public static final int icon_version_close=0x7f0d00c0;

  public static final int icon_wallet=0x7f0d00c1;

  public static final int icon_wallet_w=0x7f0d00c2;

  public static final int icon_wechat=0x7f0d00c3;

  public static final int icon_wechat_big=0x7f0d00c4;

  /**
   * The img_ names start at 0x00c5, straight after the last icon_ constant at 0x00c4, so the
   * prefix groups are contiguous ranges with no gaps between them.
   */
  public static final int img_add_cooperation=0x7f0d00c5;

  public static final int img_add_expand=0x7f0d00c6;

  public static final int img_banner=0x7f0d00c7;

  public static final int img_data_empty=0x7f0d00c8;

  public static final int img_empty=0x7f0d00c9;

  public static final int img_head=0x7f0d00ca;

  public static final int img_home_discount=0x7f0d00cb;

  public static final int img_home_limit=0x7f0d00cc;

  public static final int img_invitation_bg=0x7f0d00cd;

  public static final int img_login_logo=0x7f0d00ce;

  public static final int img_qr_code=0x7f0d00cf;

  public static final int img_red_envelopes_bg=0x7f0d00d0;

  public static final int img_share_bg=0x7f0d00d1;

  public static final int img_share_people=0x7f0d00d2;

  public static final int img_share_qrcode=0x7f0d00d3;

  public static final int img_share_text=0x7f0d00d4;

  public static final int img_start=0x7f0d00d5;

  public static final int img_version_bg=0x7f0d00d6;

  /**
   * invitation_gif (0x00d7) sorts before iv_invitation (0x00d8) because "in" comes before "iv";
   * the values follow the spelling, not any grouping by meaning.
   */
  public static final int invitation_gif=0x7f0d00d7;

  public static final int iv_invitation=0x7f0d00d8;

  public static final int no_picture=0x7f0d00d9;

  public static final int qrcode_default_grid_scan_line=0x7f0d00da;

  public static final int qrcode_default_scan_line=0x7f0d00db;

  public static final int share_icon_wechat=0x7f0d00dc;

  public static final int share_icon_wechat_moments=0x7f0d00dd;

  /**
   * shop_four, shop_one, shop_three and shop_two are ordered by spelling, not by number word, so
   * their values 0x00de to 0x00e1 do not rise from one to four; code that needs them in numeric
   * order has to list the fields explicitly rather than add an offset to shop_one.
   */
  public static final int shop_four=0x7f0d00de;

  public static final int shop_one=0x7f0d00df;

  public static final int shop_three=0x7f0d00e0;

  /**
   * shop_two holds the highest value, 0x7f0d00e1, whose low half is 225; counting from bg_bubble
   * at 0 gives 226 constants, and because the numbering has no gaps, a new name sorted anywhere
   * but last could take a value only by shifting every later one.
   */
  public static final int shop_two=0x7f0d00e1;

  /**
   * As the only constructor and private, this keeps any code outside the class from creating an
   * instance, so all access goes through the static fields.
   */
  private R$mipmap() {}
}
