/*
 * Holds the shop client's server settings as process-wide static state. It builds a base URL from
 * a scheme and a host, and keeps the client identifiers, the session tokens and the relative
 * endpoint paths for shop info, products, categories, delivery, dine-in, third-party orders,
 * messages and quick replies. The endpoint constants are fixed paths with no host part. The
 * non-final fields can be changed by any caller. appInfo is the only method here that writes any
 * of them, and it fills only the four webview page URLs from a merchant domain.
 */
package com.dorronor.waimaibiz.model;

@SuppressWarnings("all")
public class Api {

    public final static String api_single_refound = "biz/waimai/order/part_refund";

    public final static String api_get_protocol = "magic/privacy";

    /**
     * No code in this class assigns these three, so they stay null until something else sets them.
     */
    public static String yxOrderUrl;
    public static String yxGoodsUrl;
    public static String yxBillsUrl;

    public static String SCHEME = "https://";
    public static String BASE_URL_NOHTTP = "test.shop-api.example";
    /**
     * BASE_URL is joined only once, when the class initializes: the scheme, the host and
     * "/api.php". Assigning SCHEME or BASE_URL_NOHTTP later does not rebuild it, so all three must
     * be reassigned together to change the server.
     */
    public static String BASE_URL = Api.SCHEME + BASE_URL_NOHTTP + "/api.php";

    public static final String CLIENT_API = "BIZ";
    /**
     * Unlike CLIENT_API and CLIENT_OS, the version is not final, so it can be overwritten at
     * runtime.
     */
    public static String CLIENT_VER = "6.0";
    public static final String CLIENT_OS = "ANDROID";
    public static String TOKEN = "";//用户登陆成功 后生成的token值
    /**
     * Both tokens start as empty strings rather than null, so reading or concatenating them before
     * they are assigned does not throw.
     */
    public static String UPLOAD_TOKEN = "";
    /**
     * Each value is its own field name in upper case. These fields are mutable, unlike the path
     * constants below.
     */
    public static String GAODE = "GAODE";
    public static String GOOGLE = "GOOGLE";
    public static final String CITY_ID = "0551";// 城市ID
    /**
     * This is final and empty, so putting it in front of a picture path leaves the path unchanged.
     */
    public static final String BASE_PIC_URL = "";
    /**
     * These three shop paths share the biz/shop/shop prefix with the delivery-time and
     * reservation-day paths further down.
     */
    public static final String API_SHOP_INFO = "biz/shop/shop/info";
    public static final String API_GET_BUSINESS = "biz/shop/shop/get_business";
    public static final String API_BASIC_SHOP_INFO = "biz/shop/shop/index";
    public static final String API_REGIST = "biz/account/setmobile";
    public static final String API_COMMENT_DETAIL = "biz/waimai/comment/detail";//获取评论详情
    public static final String API_COMMENT_REPLY = "biz/waimai/comment/reply";//回复评论
    public static final String API_ADDRESS_LIST = "biz/waimai/addr/items";//配送地址列表
    public static final String API_ADDRESS_CREATE = "biz/waimai/addr/create";//添加配送地址
    public static final String API_ADDRESS_DELETE = "biz/waimai/addr/del";//删除配送地址
    public static final String API_ADDRESS_EDIT = "biz/waimai/addr/edit";//编辑配送地址
    public static final String API_GOODS_LIST = "biz/product/product/items";//商品列表
    public static final String API_GET_CLASSIFY_LIST = "biz/waimai/product/cate/all";//获取商品分类列表
    public static final String API_PRODUCT_DETAIL = "biz/product/product/detail";//商品详情
    public static final String API_HISTORY_ORDER_LIST = "biz/order/items";//历史订单
    /**
     * These product paths sit under biz/product, while the similar create, update and delete paths
     * below sit under biz/waimai/product. The two sets are separate endpoints.
     */
    public static final String API_PRODUCT_CREATE = "biz/product/product/create";//添加新商品
    public static final String API_PRODUCT_EDIT = "biz/product/product/edit";//编辑商品
    /**
     * The upload path is in the same biz/product/product group as create and edit.
     */
    public static final String API_UPLOAD_PHOTO = "biz/product/product/upload_product_img";
    public static final String API_POST_PRODUCT_CREATE = "biz/waimai/product/product/create";//添加商品
    public static final String API_POST_PRODUCT_UPDATE = "biz/waimai/product/product/update";//修改商品
    public static final String API_POST_PRODUCT_DELETE = "biz/waimai/product/delete";//删除商品
    public static final String API_POST_CLASSIFY_CREATE = "biz/waimai/product/cate/create";//添加分类
    public static final String API_POST_CLASSIFY_UPDATE = "biz/waimai/product/cate/update";//修改分类
    public static final String API_POST_CLASSIFY_DELETE = "biz/waimai/product/cate/delete";//删除分类
    public static final String API_ORDER_LIST = "biz/waimai/order/items";//订单列表
    /**
     * This holds the same path as API_ORDER_LIST. The two are separate literals, so editing one
     * does not change the other.
     */
    public static final String API_WAI_MAI_ORDER_LIST = "biz/waimai/order/items";//外卖订单列表
    public static final String API_WAI_MAI_ORDER_RECEIVE = "biz/waimai/order/jiedan";//接单
    public static final String API_WAI_MAI_ORDER_YU_DING = "biz/waimai/order/yuding";//处理预订单
    public static final String API_WAI_MAI_ORDER_CANCEL = "biz/waimai/order/cancel";//商家付款取消订单
    public static final String API_WAI_MAI_ORDER_BEGIN_DELIVERY = "biz/waimai/order/pei";//开始配送
    public static final String API_CHANGE_GOODS_STATUS = "biz/product/product/batch_status";//改变商品状态
    public static final String API_GOODS_MANAGER_LIST = "biz/product/product/get_product_cate";//商品管理 商品列表
    public static final String API_PRODUCT_DELETE = "biz/product/product/delete";//商品删除
    public static final String API_TANGSHI_CATE_ITEMS = "biz/dinein/cate/items";//获取堂食商品分类
    public static final String API_TANGSHI_CATE_EDIT = "biz/dinein/cate/edit";//修改堂食商品分类状态型
    public static final String API_SORT_GOODS = "biz/product/product/sort";//商品排序
    public static final String API_CATE_ITEMS = "biz/product/cate/items";//分类列表型
    public static final String API_CATE_SORT = "biz/product/cate/sort";//分类排序
    public static final String API_CATE_CREATE = "biz/product/cate/create";//创建分类
    public static final String API_CATE_EDIT = "biz/product/cate/edit";//修改分类
    public static final String API_CATE_DELETE = "biz/product/cate/delete";//删除分类
    public static final String API_TANGSHICATE_SORT = "biz/dinein/cate/sort";//堂食分类排序
    public static final String API_TANGSHICATE_DELETE = "biz/dinein/cate/delete";//堂食分类删除
    public static final String API_TANGSHICATE_CREATE = "biz/dinein/cate/create";//堂食分类添加
    public static final String API_GET_TIME = "biz/common/getTime";//获取时间标答
    public static final String API_TANG_SHI_ORDER_LIST = "biz/dinein/order/items";//堂食订单列表
    public static final String API_TANG_SHI_PRODUCT_SEARCH = "biz/dinein/product/items";//搜索堂食商品
    public static final String API_TANG_SHI_PRODUCT_DETAIL = "biz/dinein/product/detail";//堂食商品详情
    public static final String API_TANG_SHI_PRODUCT_STATUS_CHANGE = "biz/dinein/product/batch_status";//改变商品状态
    public static final String API_TANG_SHI_PRODUCT_STOCK_CHANGE = "biz/dinein/product/batch_stock";//改变库存
    /**
     * This is the dine-in counterpart of API_GUQING_GOODS further down, under biz/dinein instead
     * of biz/waimai.
     */
    public static final String API_TANG_SHI_PRODUCT_GU_QING = "biz/dinein/product/batch_reset";//咕清
    public static final String API_TANG_SHI_CATE_LIST = "biz/dinein/product/get_product_cate";//获取堂食分组列表
    public static final String API_TANGSHIPRODUCT_CREATE = "biz/dinein/product/create";//堂食添加商品
    public static final String API_TANG_SHI_PRODUCT_EDIT = "biz/dinein/product/edit";//商品编辑
    public static final String API_WAI_MAI_ORDER_DELIVERED = "biz/waimai/order/delivered";//确认送达
   public static final String API_WAI_MAI_ORDER_REFUSE_REFUND = "biz/waimai/order/refund_refused";//拒绝退款
   public static final String API_WAI_MAI_ORDER_REFUND = "biz/waimai/order/refund";//同意退款
   public static final String API_WAI_MAI_ORDER_APPLY_DELIVERY = "biz/waimai/order/apply_delivery";//请求配送
   public static final String API_WAI_MAI_ORDER_VERIFY_CODE = "biz/quan/get";//验证配送吗or线下支付
   public static final String API_TANG_SHI_ORDER_RECEIVE = "biz/dinein/order/jiedan";//堂食接订单
   public static final String API_TANG_SHI_ORDER_CANCEL = "biz/dinein/order/cancel";//堂食取消订单
   public static final String API_TANG_SHI_ORDER_PAY = "biz/dinein/order/setpay";//堂食直接支付
   public static final String API_TANG_SHI_ORDER_DETAIL = "biz/dinein/order/detail";//堂食订单详情
   public static final String API_GUQING_GOODS = "biz/waimai/product/product/reset";//商品咕清
   /**
    * The third-party order endpoints below use the biz/other/order prefix. Addresses are the
    * exception and use biz/shop/addr.
    */
   public static final String API_SANFANG_ORDER_MARKS = "biz/other/order/intro";//美团标记爆单或者订单重复
   public static final String API_SANFANG_ADDRESS_LIST = "biz/shop/addr/items";//三方商家地址列表
   public static final String API_SANFANG_CREATE_ADDRESS = "biz/shop/addr/create";//添加地址
   public static final String API_SANFANG_DELETE_ADDRESS = "biz/shop/addr/del";//删除地址
   public static final String API_SANFANG_EDIT_ADDRESS = "biz/shop/addr/edit";//修改地址
   public static final String API_SAN_FANG_ORDER_LIST = "biz/other/order/items";//三方订单列表
   public static final String API_SANFANG_ORDER_AGREE_REFUND = "biz/other/order/agree";//饿了么美团订单同意退款
   public static final String API_SANFANG_ORDER_CANCLE = "biz/other/order/cancel";//三方订单同意或者拒绝退款
   public static final String API_SANFANG_ORDER_CANCLE_DELIVERY = "biz/other/order/cancelpei";//饿了么平台取消配送
   public static final String API_SANFANG_ORDER_DISAGREE_REFUND = "biz/other/order/refuse";//拒绝退款
   public static final String API_SANFANG_ORDER_ACCEPT = "biz/other/order/jiedan";//接订单
   public static final String API_SANFANG_ORDER_ADD_TIP = "biz/other/order/addtip";//加小费
   public static final String API_SANFANG_ORDER_APPLY_DELIVERY = "biz/other/order/setpei";//申请配送
   /**
    * This path is used to fetch a fee before a delivery request such as
    * API_SANFANG_ORDER_APPLY_DELIVERY.
    */
   public static final String API_SANFANG_ORDER_GET_DELIVERY_AMOUNT = "biz/other/order/get_minpei";//获取饿了么订单配送费
   public static final String API_SANFANG_ORDER_CONFIRM_DELIVERY_COMPLETE = "biz/other/order/setconfirm";//确认送达
   public static final String API_SANFANG_ORDER_DETAIL = "biz/other/order/detail";//订单详情
   public static final String API_SANFANG_ORDER_GENERATE = "biz/other/order/fadan";

    //修改预约时间
    public static final  String API_YUE_CHONGZHI  = "biz/shop/shop/update_ps_time";
    /**
     * This is the same path as API_YUE_CHONGZHI just above. As separate literals, the two must be
     * kept in step by hand if the path moves.
     */
    public static final  String API_UPDATE_PS_TIME  = "biz/shop/shop/update_ps_time";
    //修改预约配送时间
    public static final String API_UPDATE_YY_PEITIME  = "biz/shop/shop/update_yy_peitime";
    //修改预约天数
    public static final String API_UPDATE_YY_DAY  = "biz/shop/shop/update_yuyue_day";
    //收银打印小票
    public static final String API_IMPRESS  = "biz/payment/deliver";


    /**
     * 获取单位
     */
    public static final String API_PRODUCT_UNIT = "biz/common/get_unit_and_stetime";

    /**
     * 获取直播数据
     */
    public static final String GET_LIVE_DATA = "biz/live/index/index";

    /**
     * 发送文字消息
     */
    public static final String SEND_TEXT_MSG = "biz/waimai/msg/sendtextmsg";

    /** 获取微信列表
     *
     */
    public static final String MSG_WECHAT_LIST = "biz/waimai/msg/getmsgstatic";

    /**
     * This message-detail path sits in the biz/waimai/msg group with the send and list paths
     * around it.
     */
    public static final String GET_PERSONS_INFO = "biz/waimai/msg/getmsgdetail";
    /**
     * 发送图片消息
     */
    public static final String SEND_IMG_MSG = "biz/waimai/msg/sendimgmsg";
    /**
     * 发送语音消息
     */
    public static final String SEND_VOICE_MSG = "biz/waimai/msg/sendvoicemsg";

    /**
     * 获取消息列表
     */
    public static final String GET_ORDER_MSG = "biz/waimai/msg/getmsgitems";

    /**
     * These four are null until appInfo runs, which assigns all of them from one merchant domain.
     */
    public static String IDENTIFY;
    public static String RECONCILIATION;
    public static String ACTIVITYCENTER ;
    public static String DISTRIBUTIONCOOPERATION;

    /**
     * This flag is false when the process starts, and nothing in this class ever sets it.
     */
    public static boolean isTangshi = false;

    /**
     * 拿到新的appId获取微信支付数据
     */
    public static String wxAppId;
    /**
     * 判断是否有直播
     */
    public static String haveLive;
    /**
     * 获取快捷回复
     */
    public static final String GET_QUICK_TEXTS = "biz/waimai/phrase/items";
    /**
     * 添加快捷回复
     */
    public static final String ADD_QUICK_TEXTS = "biz/waimai/phrase/create";

    /**
     * The three protocol fields are null here. Only api_get_protocol names the path they relate
     * to, and no code in this class assigns them.
     */
    public static String privacy_protocol;
    public static String privacy_policy;

    public static String protocol;

    /**
     * This field is null until assigned outside this class, because no method here writes it.
     */
    public static String REGISTRATION_ID;

    // 由商户域名拼出各 webview 页面地址
    public static void appInfo(String wx_app_id, String domain,String businessVendor) {
        // Each URL is the domain followed by a fixed path with no separator check. For a domain d,
        // this gives d/webview/index. A domain ending in a slash would produce a double slash, and
        // a null domain produces the text "null/webview/index" through Java string concatenation.
        IDENTIFY = domain + "/webview/index";
        RECONCILIATION = domain + "/webview/bills/bills";
        ACTIVITYCENTER = domain + "/webview/huodong/index";
        DISTRIBUTIONCOOPERATION = domain+"/webview/hezuo";
    }
}
