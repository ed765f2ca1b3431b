/*
 * Gathers the app's server addresses as String constants in one interface. There are two kinds.
 * Absolute addresses start from HTTP, directly or through SERVICE (HTTP plus "v2.0/") or
 * SHAREMOBILE (equal to HTTP), and serve web pages, share links and payment callbacks. Bare
 * relative paths such as "order/orderList" carry no scheme or host. Request classes in this
 * package name their path through the HttpInlet annotation, as ContinentListPost does with
 * CONTINENT_LIST, so each value must stay a compile-time constant expression. Constants ending in
 * "=", "?" or "/" are incomplete until an id or query text is appended.
 */
package com.lc.zqinternational.conn;

/**
 * Fields of an interface are implicitly public, static and final, so the repeated modifiers add
 * nothing and nothing here is ever instantiated. Strings built only from literals and other
 * constants are compile-time constants, which Java inlines into each class compiled against them,
 * so a changed value reaches those classes only after they are recompiled.
 */
public interface Conn {
    /**
     * Root of each absolute address here: SERVICE, SHAREMOBILE and every constant built on them
     * begin with this text, while the bare relative paths do not include it. Its trailing slash is
     * why appended parts such as "download/user_agreement.html" have no leading slash; without it
     * the host would run straight into the path.
     */
    public static final String HTTP = "https://shop.example/";


    //分享
    public static final String SERVICE = HTTP + "v2.0/";
    /**
     * SHAREMOBILE is the very same string as HTTP, not a separate host, so share links sit at the
     * site root; SERVICE, just above, is HTTP followed by "v2.0/" and is the prefix for the
     * versioned pages and callbacks.
     */
    public static final String SHAREMOBILE = HTTP;
    /**
     * Ends in "goods_id=", so the goods id must be appended: with id 42 the link becomes HTTP +
     * "GoodDetail?goods_id=42". The other share constants ending in "=" are completed the same
     * way.
     */
    public static final String GOOD_SHARE = SHAREMOBILE + "GoodDetail?goods_id=";//商品详情分享
    /**
     * Not the same page as COLLAGE_SHARE further down, which lives under SERVICE at
     * "group/view_web" and has no query; this root-level page takes the group id after "id=".
     */
    public static final String COLLAGESHARE = SHAREMOBILE + "GroupDetail?id=";//拼团分享网页
    /**
     * Ends in "/" rather than "=", so the appended value becomes a path segment: HOTSHARE + 7
     * gives HTTP + "HotView/7".
     */
    public static final String HOTSHARE = SHAREMOBILE + "HotView/";//热点分享
    /**
     * Root-level bargain page taking its id after "id="; CUT_SHARE further down is a different
     * page under SERVICE.
     */
    public static final String CUTSHARE = SHAREMOBILE + "BargainDetail?id=";//砍价分享
    /**
     * Because SHAREMOBILE equals HTTP, this expands to SERVICE +
     * "bargain/view_web?cut_activity_id=", that is the CUT_SHARE path plus a query key. It spells
     * "v2.0/" out itself, so a change to SERVICE's version segment would not reach it.
     */
    public static final String HELP_CUT = SHAREMOBILE + "v2.0/bargain/view_web?cut_activity_id=";//帮砍路径
    /**
     * Ends in "/", so whatever is appended becomes a path segment, not a query value.
     */
    public static final String INTEGRALGAME = SHAREMOBILE + "LotteryDraw/";

    //用户协议与隐私政策
    public static final String USER_WEBURL = HTTP + "download/user_agreement.html";
    /**
     * Both agreement pages are static HTML files under "download/" on the base host, outside the
     * "v2.0/" prefix, so they do not move if SERVICE changes.
     */
    public static final String USER_PRIVACY_WEBURL = HTTP + "download/privacy_statement.html";

    //支付回调
    public static final String ALIPAY_NOTIFYURL = SERVICE + "ali/notifyurl";
    /**
     * Both payment-callback addresses are absolute URLs under SERVICE rather than bare paths, so
     * changing HTTP or the "v2.0/" segment moves them too.
     */
    public static final String WECHAT_PAY_NOTIFYURL = SERVICE + "wx/paidNotify";

    //初始化访问
    public static final String AD_BROWSE_INC = "index/adBrowseInc";

    //获取版本号
    public static final String VERSION_NUMBER = "share/version_number";
    /**
     * Most constants from here on are bare relative paths like "share/test", with no scheme or
     * host, unlike the absolute ones above; they are the kind of value given to HttpInlet, as
     * CountryListPost does with COUNTRY_LIST.
     */
    public static final String TEST_TEXT = "share/test";

    //热搜
    public static final String HOT_SEARCH = "search/hot";
    //搜索商品
    public static final String GOOD_LIST_SEARCH = "goods/index";
    //搜索商品 -- 获取品牌保存到本地
    public static final String HOME_BRAND_CLASSFY = "home/brand_class_list";
    //搜索 -- 搜索保存标签到本地,点击时调用
    public static final String TAG_CLICK_LOG = "goods/tagClickLog";
    //分享
    public static final String DISTRIBUTION_SHARE = SERVICE + "distribution_share/to_invite_web?type=dist";
    //积分兑换使用说明
    public static final String INTEGRAL_INSTRUCTIONS = SERVICE + "integral/help";
    //拼团分享网页
    public static final String COLLAGE_SHARE = SERVICE + "group/view_web";
    //砍价分享网页
    public static final String CUT_SHARE = SERVICE + "bargain/view_web";


    /**
     * The SERVICE-based pages just above sit among relative paths. DISTRIBUTION_SHARE already
     * carries "?type=dist", so any further query parameter has to be joined with "&", not "?".
     */
    public static final String HOME_INDEX = "index/index";//主页

    //收藏【商品】
    public static final String COLLECT_GOOD = "goods/collect_goods"; // 收藏商品
    /**
     * Differs from GOOD_DETAILS_NOCOLLECT below only by the "view_" prefix in that path; they are
     * distinct strings, so one cannot stand in for the other.
     */
    public static final String COLLECT_GOOD_DELETE = "goods/collect_goods_delete"; // 删除收藏的商品

    //收藏【商品】删除【商品详情里删除收藏】
    public static final String GOOD_DETAILS_NOCOLLECT = "goods/view_collect_goods_delete";
    //【软删除】收藏商品
    public static final String COLLECT_GOOD_LIST = "goods/collect_goods_list";

    //浏览记录
    public static final String BROWSE_RECORDS = "record_goods/index";
    /**
     * The browse-history list and its delete share the "record_goods/" section.
     */
    public static final String BROWSE_RECORDS_DELETE = "record_goods/delete";

    //收藏【文章】
    public static final String COLLECT_HOT = "home/collect_article"; // 收藏文章
    /**
     * Same "view_" split as the goods pair: this path differs from COLLECT_DELETE two lines below
     * only by that prefix.
     */
    public static final String COLLECT_HOT_DELETE = "home/view_collect_article_delete"; // 删除收藏的文章
    public static final String COLLECT_LIST = "home/article_list"; // 文章列表
    public static final String COLLECT_DELETE = "home/collect_article_delete"; // 删除收藏
    /**
     * These three soft-article paths live under "my/" rather than "home/", so they form a set
     * apart from the article collection above.
     */
    public static final String COLLECT_INTRODUCE = "my/introduce_collect"; // 收藏软文
    public static final String COLLECT_INTRODUCE_LIST = "my/collect_list"; // 软文收藏列表
    public static final String CANCLE_COLLECT_INTRODUCE = "my/qx_collect"; // 取消软文收藏

    //收藏【店铺】
    public static final String COLLECT_SHOP = "store/collect_store";
    /**
     * Store collection follows the same split: STORE_HOME_CANCEL_DELETE below adds "view_" to this
     * path.
     */
    public static final String COLLECT_SHOP_DELETE = "store/collect_store_delete";
    public static final String COLLECT_SHOP_LIST = "store/collect_store_list"; //收藏店铺列表


    //软删除收藏【店铺】-- 店铺详情收藏和取消收藏使用的接口
    public static final String STORE_HOME_CANCEL_DELETE = "store/view_collect_store_delete";

    //移入收藏【购物车】
    public static final String CAR_MOVE_COLLECT = "cart/collect";


    //地址
    public static final String CITY_LIST = "area/index";
    /**
     * The "my/" lookups that follow step down from continent to country, province, city and town.
     * CountryListPost sends a continent id to COUNTRY_LIST and parses the reply into the same
     * result type as ContinentListPost.
     */
    public static final String CONTINENT_LIST = "my/area";
    public static final String COUNTRY_LIST = "my/Country";
    public static final String MY_PROV = "my/prov";
    public static final String MY_CITY = "my/city";
    public static final String MY_TOWN = "my/town";
    public static final String ADDRESS_ADD = "address/create";//添加地址
    public static final String ADDRESS_LIST = "address/index";
    public static final String UPDATA_ADDRESS = "address/update";
    public static final String DELETE_ADDRESS = "address/destroy";
    public static final String GET_ADDRESS = "address/find";
    public static final String ADDRESS_CITY_AREA_street = "address/linkage";


    //商品
    public static final String GOOD_DETAILS = "goods/view";
    public static final String GOOD_COUPON_LIST = "goods/coupon_list";
    public static final String DEPRECIATE_GOODS = "goods/depreciate_goods";
    public static final String GOOD_SHIPPING_INSTRUCTIONS = "goods/shipping_instructions";
    public static final String ATTR_GET_PRICE_IMAGE = "goods/attr_find";
    public static final String GOODDETAIL_COMMENT_LIST = "goods/evaluate_list";
    public static final String GET_GOODS_VIDEO = "goods/get_goods_tv";
    /**
     * GOO_TAKE_STORE_LIST and SELF_LIFTING_LIST below hold the identical string "goods/take_list".
     * They are separate constants, so editing one leaves the other on the old path.
     */
    public static final String GOO_TAKE_STORE_LIST = "goods/take_list"; // 自提店铺列表
    /**
     * Sits among the goods paths but lives under "distribution_goods/", not "goods/".
     */
    public static final String ORDER_SUCCESS_GOODLIST = "distribution_goods/goods_list"; //获得推荐商品列表（订单与商品详情共用）
    public static final String GOOD_CHOICENCESS = "goods/choiceness_list"; //精选优品推荐
    public static final String SELF_LIFTING_LIST = "goods/take_list";

    /**
     * Ends in a bare "?", so the caller appends the whole query text starting with its first
     * key=value pair; text that itself begins with "?" or "&" would produce a malformed query.
     */
    public static final String GOODS_DETAIL_WEB = SERVICE + "html/goods_view?";
    /**
     * Ends in "article_id=", so the article id follows directly: id 9 gives SERVICE +
     * "html/article_view?article_id=9".
     */
    public static final String ARTICLE_VIEW_WEB = SERVICE + "html/article_view?article_id=";
    // 地图下方商品列表
    public static final String COMMENT_GOOD_LIST = "goods/good_recommend_list";

    //共同订单量
    public static final String COMMON_ORDER_NUMBER = "common_order/number";


    //邀请有礼分享地址
    public static final String INVITATION_NEWPEOPLE = SHAREMOBILE + "v2.0/register/invite?token=";


    //应用
    //疯抢列表分类
    public static final String RUSH_CLASSFY = "time_limit/classify";
    //疯抢列表商品
    public static final String RUSH_GOODS = "time_limit/index";


    //选购热品 - 列表
    public static final String HOME_HOT_LIST = "home/hot_list";

    //热品详情
    public static final String HOME_HOT_DETAILS = "home/hot_view";

    //品牌馆列表
    public static final String HOME_BRAND_LIST = "home/brand_list";

    //排行榜 -- 热品
    public static final String HOME_GOOD_RANKING = "home/goods_ranking";
    //排行榜 -- 热店
    public static final String HOME_SHOP_RANKING = "home/store_ranking";


    /**
     * 会员 -- 购物车相关接口
     */

    //获取购物车
    public static final String ADD_CAR = "cart/create";
    /**
     * Member cart paths live under "cart/". The guest set below mirrors create, index, attr,
     * update, add_number, reduce_number, delete and number under "login_cart/", but it has no
     * coupon_list or confirm_order counterpart.
     */
    public static final String SHOPPING_CAR_LIST = "cart/index";

    //加购
    public static final String CAR_ADD_NUMBER = "cart/add_number";
    //减购
    public static final String CAR_REDUCE_NUMBER = "cart/reduce_number";
    //删除
    public static final String CAR_DELETE_NUMBER = "cart/delete";
    //购物车商品属性
    public static final String CAR_GOOD_ATTR = "cart/attr";
    //编辑购物车商品
    public static final String EDIT_CAR_GOOD_ATTR = "cart/update";
    //登录购物车商品数量
    public static final String LOGIN_CAR_NUMBER = "cart/number";
    //购物车优惠券列表
    public static final String CAR_COUPON_LIST = "cart/coupon_list";
    //购物车确认订单
    public static final String CAR_CONFIRM_ORDER = "cart/confirm_order";
    //确认下单或者选择商品（或优惠券）进行计算运费 保险价整合接口（合并计算）
    public static final String CAR_AND_COMBINE = "merge_cart/combine";


    /**
     * 登录未登录情况下使用购物车接口
     */
    //游客加入购物车
    public static final String ADD_CAR_NOLOGIN = "login_cart/create";
    //加购商品列表
    public static final String ADD_GOOD_LIST_NOLOGIN = "login_cart/index";
    //购物车商品属性
    public static final String CAR_GOOD_ATTR_NOLIGIN = "login_cart/attr";
    //编辑购物车商品
    public static final String EDIT_CAR_GOOD_ATTR_NOLIGIN = "login_cart/update";
    //加购
    public static final String CAR_ADD_NUMBER_NOLIGIN = "login_cart/add_number";
    //减购
    public static final String CAR_REDUCE_NUMBER_NOLIGIN = "login_cart/reduce_number";
    //删除
    public static final String CAR_DELETE_NUMBER_NOLIGIN = "login_cart/delete";
    //未登录购物车商品数量
    public static final String NOLOGIN_CAR_NUMBER = "login_cart/number";


    //hom与积分兑换
    public static final String FIRST_CLASSFY_LIST = "goods_classify/parent";
    /**
     * Both category levels sit under "goods_classify/": "parent" for the top and "subordinate" for
     * the level below.
     */
    public static final String THREE_CLASSFY_LIST = "goods_classify/subordinate";

    //首页专享优惠券
    //获取优惠券
    public static final String SPECIAL_GIFT = "index/coupon_list";
    public static final String GET_SPECIAL_GIFT = "index/get_coupon";
    public static final String INDEX_CLOSE = "index/setGiftClose";//关闭首页礼包

    //我的零度子积分抵扣
    public static final String MY_MYWALLET = "my/myWallet";
    public static final String GET_ORDER_STATE = "order/getOrderState";
    public static final String EXPRESSLIST = "express/expressList";
    public static final String PAY_GET_GROUP_ATTACHID = "payInfo/getPayInfo";

    //售后
    public static final String AFTER_SLAES = "order/orderAfterSaleList";
    //冲销
    public static final String EDIT_REOPENING_ORDER = "invoice/edit";
    /**
     * Names do not follow sections here. EXPLAIN_SUPPLEMENT_ORDER is under "invoice/", while
     * EXPLAIN_REOPENING_ORDER is under "invoice_explain/", so group these by the string, not the
     * name.
     */
    public static final String EXPLAIN_SUPPLEMENT_ORDER = "invoice/order_detail";
    public static final String EXPLAIN_REOPENING_ORDER = "invoice_explain/reopening";

    //新冲销
    public static final String INVOICE_SUPPLEMENT = "invoice/supplement";
    public static final String GET_RISE_HISTORY = "invoice_explain/getRiseHistory";

    /**
     * The invoice paths alternate between the "invoice/" and "invoice_explain/" sections from line
     * to line.
     */
    public static final String INVOICE_ORDER_NOFRIGHT = "invoice/change_status";
    public static final String INVOICE_ANEW = "invoice/anew";
    public static final String EXPLAIN_NOREPLY = "invoice_explain/multiple";//维权详情
    public static final String INVOICE_DETAIL = "invoice_explain/detail";
    public static final String EXPLAIN_TYPE = "invoice_explain/type";

    public static final String EDIT_INVOICE = "invoice_explain/editInvoice";

    //我的营销
    public static final String MY_GROUP_LIST = "group/my_index";

    //积分信息
    public static final String INTEGRAL_DETAILS = "integral/detail";

    public static final String BALANCE_RECORD = "recharge/balance_record";
    public static final String NEARBY_STORE = "store/nearby_list";

    //商城首页
    public static final String STORE_INFO = "store/info";
    public static final String STORE_HEAD = "store/head";

    public static final String STORE_CLSSFY = "store/classify_list";
    public static final String STORE_HOT_CLASSFY = "store/hot_classify_list";
    public static final String STORE_PLATFORM_CLASSIFY = "store/platform_classify";
    public static final String STORE_INDEX_HOME = "store/index";
    public static final String STORE_NEW_PRODUCT = "store/new_product_list";
    /**
     * Differs from STORE_ALL_GOOD two lines below only by the "s" in "goods_list"; they are two
     * distinct paths.
     */
    public static final String FIND_GOOD_STORE = "store/good_list";
    public static final String STORE_SEARCH = "store/search_list";
    public static final String STORE_ALL_GOOD = "store/goods_list";
    //店铺文章
    public static final String STORE_ARTICLE_LIST = "store/article_list";
    public static final String STORE_ARTICLE_DETAILS = "store/article_view";
    /**
     * A relative path even though it names a web article; unlike ARTICLE_VIEW_WEB it is not built
     * on SERVICE.
     */
    public static final String STORE_WEB_DETAILS = "store/web_article_view";

    public static final String CUT_NOW = "bargain/immediately";

    public static final String MESSAGE_LIST = "message/index";
    public static final String MESSAGE_TYPE = "message/statistics";

    public static final String COUPON_LIST = "member_coupon/index";
    public static final String COUPON_GET_COUPON = "member_coupon/get";
    /**
     * Under "member_coupon/", a different section from COUPON_CENTER_EXCHANGE ("coupon/exchange"),
     * which CouponCenterExchangePost is annotated with, despite the similar names.
     */
    public static final String COUPON_EXCHANGE_COUPON = "member_coupon/exchange";
    public static final String COUPON_EXCHANGE_NOW = "coupon/exchange_view";
    public static final String SIGN_CLASSFY = "integral/classify";
    public static final String SIGN_SIGNIN = "integral/sign";

    public static final String POCKET_LIST = "member_packet/index";
    //红包集碎片
    public static final String INVITATION_COURTESY = "packet/index";

    //企业
    public static final String CLASSIFY_INDUSTRY = "my/industry";
    public static final String ENTITY_LIST = "my/entity";
    public static final String CREATE_STORE = "my/create_store";
    public static final String KEFU_PHONE = "my/customer_phone";//线上客服电话
    public static final String ENHANCE_GROWTH_VALUE = "my/task";//我如何提升成长值
    /**
     * More "lottery_activity/" paths are declared further down with the LOTTERY_ constants, so
     * this section is spread over two places.
     */
    public static final String LOTTERY_HOME = "lottery_activity/activity_goods_list";//成团抽奖
    public static final String LOTTERY_CONFIRM_TAKE = "lottery_activity/confirm_take";//抽奖在线未设置地址 确认收货
    public static final String LOTTERY_SET_ADDRES = "lottery_activity/set_addres";//抽奖设置地址

    //发布
    public static final String RELEASE_CLASSIFY = "release/classify";
    public static final String RELEASE_CREATE = "release/create";
    public static final String RELEASE_BUY = "release/release_buy";
    public static final String RELEASE_RUZHU = "release/ruzhu";


    //会员卡
    public static final String MEMBERSHIP_GRADE = "rank/index";
    public static final String VIP_APPLY = "my/opening";
    // 会员科普文章
    public static final String MEMBER_CARD = "rank/card";
    public static final String MY_MEMBER_WEB = "my/payment_code";
    /**
     * Absolute, built on SERVICE, while POCKET_LIST above is a bare path in the same
     * "member_packet/" section.
     */
    public static final String PACKET_INSTRUCTIONS = SERVICE + "member_packet/instructions";


    //拼团
    public static final String GROUP_CLASSFY = "group/class_index";
    public static final String GROUP_GOODS_LIST = "group/index";
    public static final String COLLAGE_DETAILS = "group/view";
    public static final String MY_GET_STATE = "my/getInState";
    public static final String ORDER_EVALUATE_LIST = "order/orderEvaluateList";
    public static final String MY_EVALUATE_LIST = "evaluate/myEvaluateList";

    public static final String MY_VIP_LIST = "my/vip_zone";
    public static final String MY_VIP_INFO = "my/vip";
    public static final String IS_VIP = "my/is_vip";

    public static final String CUT_DETAILS = "bargain/my_cut_view";
    public static final String CUT_MY_ORDER_LIST = "bargain/my_cut";
    public static final String BARGAIN_LIST = "bargain/index";

    public static final String REVOKE_REFUND = "order/revokeApply";
    public static final String RECHARGE_LIST = "recharge/index"; //充值列表
    /**
     * The recharge payment path is under "pay/", while the recharge list is under "recharge/".
     */
    public static final String RECHARGE_TYPE = "pay/recharge"; //充值支付

    public static final String CHANGE_PAY_PSW = "setting/update_pay_password"; //修改支付密码

    public static final String BALANCE_PAYMENT = "balance/exec"; //金额支付
    public static final String BALANCE_EXEC_VIP = "balance/exec_vip"; //开通会员
    public static final String EXPRESS_DETAILS = "express/view"; // 查看物流详情
    public static final String EXPRESS_DADAEXPRESS = "express/dadaExpress"; //查询物流

    public static final String REFUND_DETAILS = "order/refundDetails"; // 退款退货详情
    public static final String ORDER_RETURN_REFUND = "order/refundAndReturn"; // 申请退款退货
    public static final String ORDER_REFUND_MONEY = "order/refundMoney"; // 申请退款
    public static final String ORDER_RETURN = "order/returnConfirmed"; // 我已退货

    //我的
    public static final String VIP_AUDIT = "my/audit";//审核更新状态
    /**
     * Starts from SERVICE, so it includes "v2.0/", and it ends in "article_id=", so the id must be
     * appended.
     */
    public static final String MY_COMPANY_DETAILS = SERVICE + "my/company_details?article_id="; //企业信息

    public static final String MY_INFORMATION_LIST = "my/information";// 资讯列表
    /**
     * Equals SERVICE + "my/introduce" plus a query key, so the bare MY_INTRODUCE_DETAILS path and
     * this full page share one path.
     */
    public static final String WEB_INTRODUCE_URL = SERVICE + "my/introduce?article_id="; //软文网页

    //登录
    public static final String INLET_VER_CHECK = "sms/checkCodeInvalid"; //手机校验网络方
    public static final String INLET_MEMBER_REGISTER = "register/tel"; //手机注册网络方
    public static final String INLET_LOGIN_PHONE_MES = "login/sms";  // 短信验证码一键登陆
    public static final String INLET_MEMBER_GET_CODE = "sms/send";  // 获取验证码
    //会员登录
    public static final String INLET_MEMBER_LOGIN = "login/index";
    //个人信息
    public static final String INLET_MEMBER_INFO = "my/info";
    public static final String INLET_MEMBER_MY_LIST = "my/index";
    public static final String INLET_MEMBER_AVATAR_UPDATE = "my/avatar";
    public static final String NICKNAME_AND_SEX_UPDATE = "my/other";//修改昵称和性别
    public static final String INLET_MEMBER_SETTING = "setting/index";

    //修改手机号
    public static final String MODIFY_BIND_PHONE = "setting/update_phone";

    //退订
    public static final String NOPAY_CANCEL_ORDER = "order/cancel";//未支付取消订单
    public static final String DELETE_ORDER = "order/destroyOrder";//删除订单
    public static final String ORDER_SEARCH = "order/orderList";//订单查询返回
    public static final String MY_ORDER_DETAILS = "order/orderDetails";//订单详情
    public static final String CONFIRM_TAKE = "order/confirmCollect";//确认收货
    public static final String GROUPMSGLIST = "order/groupMsgList";

    public static final String EVALUATE_REPORT = "evaluate/report";//订单评论

    //退票明细
    public static final String ORDER_ORDERUNDERLINELIST = "order/orderUnderLineList";//退票明细搜索内容
    public static final String ORDER_ORDERUNDER_DETAILS = "order/orderUnderLineDetails";//退票明细详情信息

    public static final String SHARE_NOTIFY = "share/notify";
    //    常见问题
    public static final String MY_INDEX_WEB = SERVICE + "my/index_web?parameter=";
    /**
     * MY_INDEX_WEB just above ends in "parameter=", so its value must be appended before use.
     */
    public static final String MY_INTRODUCE_DETAILS = "my/introduce";

    //小象运动入口
    public static final String BINDING_WECHAT = "applet_my/binding_wechat";
    public static final String JUDGE_BINDING_WECHAT = "applet_my/judge_binding_wechat";
    public static final String APPLET_MY_INFO = "applet_my/info";
    public static final String RELIEVE_BINDING_WECHAT = "applet_my/relieve_binding_wechat";
    public static final String WECHATE_LOGIN = "applet_my/app_login";


    public static final String DISTRIBUTION_BIND = "distribution_share/bindDistribution";

    //会员领取优惠券
    public static final String COUPON_CENTER_GET = "coupon/get";
    /**
     * CouponCenterExchangePost is annotated with this constant, so its requests use this path.
     */
    public static final String COUPON_CENTER_EXCHANGE = "coupon/exchange";

    //零度乐享
    public static final String LOTTERY_RESULT = "lottery_activity/draw";

    public static final String LOTTERY_ORDER = "lottery_activity/order_list";
    public static final String LOTTERY_ORDER_INFO = "lottery_activity/order_info";
    /**
     * Written as HTTP + "v2.0/html/..." rather than SERVICE + "html/...", like INCOME_STATEMENT,
     * so it matches SERVICE only while both spell "v2.0/". It ends in "activity_id=" for the id.
     */
    public static final String LOTTERY_VIEW_WEB = HTTP + "v2.0/html/draw_activity_view?activity_id=";
    public static final String LOTTERY_SHARE = "lottery_activity/share_activity";


    //版权
    public static final String BUSINESS_LICENSE = "share/license";

    //积分兑换
    public static final String INTEGRAL_EXCHANGE_GOOD = "integral/redemption";
    /**
     * Video upload is under "image/", the same section as UPLOAD_PIC further down.
     */
    public static final String UPLOAD_VIDEO = "image/upload_video";
    public static final String CONFIRM_ORDER = "order/confirm";
    public static final String CONFIRM_ORDER_BUY_NOW = "cart/common_confirm_order";//立即购买（联合订单）

    /**
     * Ends in "integral_id=", so the item id is appended; built on SERVICE like the other "html/"
     * pages, GOODS_DETAIL_WEB and ARTICLE_VIEW_WEB.
     */
    public static final String INTEGRAL_WEB = SERVICE + "html/integral_view?integral_id=";


    //优惠券使用说明
    public static final String COUPON_INSTRUCTIONS = SERVICE + "member_coupon/instructions";

    //到店自提
    public static final String SHOP_SELF_INTRODUCTION = "assembly/takeList";

    //我的提现银行卡
    public static final String BANK_CARD_INDEX = "card/index";
    //添加银行卡
    public static final String BANK_CARD_CREATE = "card/create";
    //删除银行卡
    public static final String BANK_CARD_DESTROY = "card/destroy";


    //分销规则
    public static final String DISTRIBUTION_RULE = "distribution_become/tobe_distributor_rule";
    //分销申请 - 返回手机验证码页面
    public static final String DISTRIBUTION_BECOME = "distribution_become/distribution_form_set";
    //分销申请
    public static final String DISTRIBUTION_BECOME_APPLY = "distribution_become/apply";
    //会员转为分销商
    public static final String DISTRIBUTION_BECOME_DIST = "distribution_become/vipTurnDist";

    //分销
    public static final String DISTRIBUTION_SHARE_JUMP = "share/jumpSign";

    //分销花样收益
    public static final String DISTRIBUTION_RECOMMEND = "distribution_share/get_info";
    //推荐给好友（分享图片）
    public static final String INVITE_DISTRIBUTION_SHARE = "distribution_share/to_invite";
    //分销 - 分销手机首页
    public static final String DISTRIBUTION_HOME_INDEX = "distribution_withdrawal/index";
    //分销明细
    public static final String DISTRIBUTION_RECORD = "distribution_withdrawal/record";
    //分销收益提现
    public static final String DISTRIBUTION_APPLY = "distribution_withdrawal/to_apply";
    //分销我的下级
    public static final String DISTRIBUTION_MY_FANS = "distribution_my/fans";
    //收益说明
    public static final String INCOME_STATEMENT = HTTP + "v2.0/distribution_my/explain";
    //粉丝收益
    public static final String DISTRIBUTION_FANSEARNINGS_VIEW = "distribution_my/earnings_view";
    //粉丝收益
    public static final String DISTRIBUTION_FANSEARNINGS_DETAILS = "distribution_my/earnings_details";


    //会员等级
    public static final String DISTRIBUTION_MY_LEVEL = "distribution_level/my_level";
    //重置等级记录
    public static final String DISTRIBUTION_CHANGE_RECORD = "distribution_level/change_record";
    //分销新增
    public static final String DISTRIBUTION_BECCOME_QUERY_POINT = "distribution_become/query_point";


    public static final String COLOR_MATCHING = "shop_style/get";

    //系统设置
    public static final String SETTING_FEEDBACK = "setting/feedback";//意见反馈
    public static final String SETTING_HELP_CENTER = "setting/help_center";//帮助中心
    public static final String UPDATA_LOGIN_PASSWORD = "setting/update_password";//修改登录密码
    public static final String SECURITY = "setting/safety";//账号与安全
    public static final String SET_PAY_PASSWORD = "setting/set_pay_password";//设置支付密码
    public static final String SETTING_SET_PASSWORD = "setting/set_password";//设置密码
    public static final String FORGET_PAY_LOGIN_PSW = "setting/forget_pay_password";
    public static final String FORGET_LOGIN_PSW = "setting/forget_password";
    public static final String CUSTOMER_SERVICE_HOTLINE = "setting/hotline";


    //文件
    public static final String UPLOAD_PIC = "image/app_upload";


    /**
     * INTEGRAL_REDEMPTION_MONEY and INTEGRAL_MONEY_EXCHANGE further down hold the identical path
     * "integral/redemption_money". Code using either reaches the same path, but each constant has
     * to be edited on its own.
     */
    public static final String INTEGRAL_REDEMPTION_MONEY = "integral/redemption_money";

    public static final String WEB_LOGO = "share/brand_image";

    public static final String RANK_PREMIUM_PRICE = "rank/premium_price";//会员升级查看所需保险价差
    /**
     * The same "rank/premium_price" path as RANK_PREMIUM_PRICE, prefixed with SERVICE to form a
     * full address.
     */
    public static final String RANK_PREMIUM_PRICE_WEB = SERVICE + "rank/premium_price";

    //积分兑换记录
    public static final String INTEGRAL_EXCHANGE_RECOVERD = "integral/conversion_record";//兑换记录
    public static final String RECOVERD_DELETE = "integral/conversion_record_delete";//删除兑换记录
    //积分兑换详情
    public static final String INTEGRAL_ORDER_DETAILS = "integral/conversion_view";
    //积分兑换确认收货
    public static final String INTEGRAL_CONFIRM_TAKE = "integral/confirm_receipt";


    public static final String INTEGRAL_MONEY_EXCHANGE = "integral/redemption_money";
    //能量转余额
    public static final String INTEGRAL_EXCHANGE = "integral/conversion";
    public static final String INTEGRAL_TASK = "integral/task";//积分任务
    public static final String INTEGRAL_HOME = "integral/index";//积分首页(侧滑滑动右边)
    public static final String INTEGRAL_GOOD_LIST = "integral/goods";//零度商品列表
    public static final String INTEGRAL_GOOD_DETAILS = "integral/view";//零度积分商品详情
    public static final String INTEGRAL_PREORDER = "integral/preOrder";//零度积分商品创建订单

}
