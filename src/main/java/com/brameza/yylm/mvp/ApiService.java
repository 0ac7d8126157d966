/*
 * Declares the backend endpoints for Retrofit, which turns each abstract method into an HTTP POST
 * to the annotated path, resolved against the base URL given to ApiClient.createService. Every
 * method returns a cold Observable of BaseResponse wrapping its own payload type, and no request
 * is sent until something subscribes, usually through ApiClient.subscribe. Except for
 * getOptimizationHome, each method takes one caller-built RequestBody that is sent as is, so its
 * content type comes from the caller, while Gson parses the reply. Java method names often differ
 * from the paths, and only the path reaches the server.
 */
package com.brameza.yylm.mvp;

import com.brameza.yylm.model.AccountBalanceList;
import com.brameza.yylm.model.AccountBind;
import com.brameza.yylm.model.Address;
import com.brameza.yylm.model.AfterSaleOrder;
import com.brameza.yylm.model.AppVersion;
import com.brameza.yylm.model.CartSummary;
import com.brameza.yylm.model.Cart;
import com.brameza.yylm.model.CouponDetail;
import com.brameza.yylm.model.CouponInfo;
import com.brameza.yylm.model.HomeOptimization;
import com.brameza.yylm.model.LoginResult;
import com.brameza.yylm.model.NoticeItem;
import com.brameza.yylm.model.OrderBean;
import com.brameza.yylm.model.OrderInfo;
import com.brameza.yylm.model.OrderSummary;
import com.brameza.yylm.model.PageResult;
import com.brameza.yylm.model.PageResult2;
import com.brameza.yylm.model.PageResult3;
import com.brameza.yylm.model.PageResult4;
import com.brameza.yylm.model.PagedList;
import com.brameza.yylm.model.ProductInfo;
import com.brameza.yylm.model.ProductPage;
import com.brameza.yylm.model.SessionInfo;
import com.brameza.yylm.model.Shop;
import com.brameza.yylm.model.ShopCertificate;
import com.brameza.yylm.model.ShopDetail;
import com.brameza.yylm.model.SubjectStatus;
import com.brameza.yylm.model.Ticket;
import com.brameza.yylm.model.WareCount;
import com.brameza.yylm.model.WechatBean;
import com.brameza.yylm.model2.HomeData;
import com.brameza.yylm.model2.OrderPage;
import com.brameza.yylm.model2.ProductItem;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Paths have no leading slash, so with a base URL ending in /main/ this becomes
     * .../main/personalSettings/sendCode; a leading slash would drop /main/ and resolve from the
     * host root.
     */
    @POST("personalSettings/sendCode")
    Observable<BaseResponse<String>> sendPersonalCode(
            @Body() RequestBody body);

    /**
     * The signature, gender, birthday and nickname setters share one shape, with res_content typed
     * as a String, so only text comes back rather than an updated profile.
     */
    @POST("personalSettings/signature")
    Observable<BaseResponse<String>> updateSignature(
            @Body() RequestBody body);

    @POST("personalSettings/gender")
    Observable<BaseResponse<String>> updateGender(
            @Body() RequestBody body);

    @POST("personalSettings/birthday")
    Observable<BaseResponse<String>> updateBirthday(
            @Body() RequestBody body);

    @POST("personalSettings/nickname")
    Observable<BaseResponse<String>> updateNickname(
            @Body() RequestBody body);

    /**
     * The prefix is spelled optimiZation here and for fetchWare, fetchServiceWare and queryWare,
     * but optimization for home and classifyDetail; Retrofit sends each path exactly as written,
     * so both spellings must be kept when editing.
     */
    @POST("optimiZation/queryWareClassifyId")
    Observable<BaseResponse<PageResult4>> queryWareClassifyId(
            @Body() RequestBody body);

    @POST("optimiZation/fetchWare")
    Observable<BaseResponse<ProductInfo>> fetchWare(
            @Body() RequestBody body);

    /**
     * Shares the ProductInfo payload type with fetchWare, so both replies go through the same Gson
     * mapping.
     */
    @POST("optimiZation/fetchServiceWare")
    Observable<BaseResponse<ProductInfo>> fetchServiceWare(
            @Body() RequestBody body);

    @POST("cart/queryCartNumbers")
    Observable<BaseResponse<WareCount>> queryCartNumbers(
            @Body() RequestBody body);

    /**
     * This and the next six endpoints, through queryLikeShop, all decode into Shop, so a change to
     * that model affects all seven replies.
     */
    @POST("apiShopList/initGoodShopPage")
    Observable<BaseResponse<Shop>> initGoodShopPage(
            @Body() RequestBody body);

    @POST("apiShopList/queryStoreListByConfigClassify")
    Observable<BaseResponse<Shop>> queryStoreListByConfigClassify(
            @Body() RequestBody body);

    @POST("apiShopList/queryStoreListByClassify")
    Observable<BaseResponse<Shop>> queryStoreListByClassify(
            @Body() RequestBody body);

    /**
     * The Java name says query while the path says getMiddleClassifyList; renaming the method is
     * harmless, but editing the path changes which endpoint is hit.
     */
    @POST("apiShopList/getMiddleClassifyList")
    Observable<BaseResponse<Shop>> queryMiddleClassifyList(
            @Body() RequestBody body);

    @POST("apiShopList/searchShopList")
    Observable<BaseResponse<Shop>> searchShopList(
            @Body() RequestBody body);

    @POST("apiShopDetail/queryNearShop")
    Observable<BaseResponse<Shop>> queryNearShop(
            @Body() RequestBody body);

    @POST("apiShopDetail/queryLikeShop")
    Observable<BaseResponse<Shop>> queryLikeShop(
            @Body() RequestBody body);

    @POST("apiShopDetail/fetchShopDetail")
    Observable<BaseResponse<ShopDetail>> fetchShopDetail(
            @Body() RequestBody body);

    /**
     * Retrofit hands Gson the full generic return type, so the nested OrderPage is filled with
     * ProductItem elements rather than untyped maps.
     */
    @POST("apiAppCoupon/getAppFirstPageData")
    Observable<BaseResponse<OrderPage<ProductItem>>> getAppFirstPageData(
            @Body() RequestBody body);

    @POST("apiAppCoupon/getAppFirstPageConfigData")
    Observable<BaseResponse<HomeData>> getAppFirstPageConfig(
            @Body() RequestBody body);

    @POST("apiAppCoupon/getAppCouponDetailData")
    Observable<BaseResponse<CouponDetail>> getCouponDetail(
            @Body() RequestBody body);

    @POST("optimization/home")
    Observable<BaseResponse<HomeOptimization>> getOptimizationHome();

    /**
     * Both classiFication endpoints and optimization/classifyDetail return PageResult, so one
     * parser serves all three.
     */
    @POST("classiFication/query_classifcation_first")
    Observable<BaseResponse<PageResult>> queryFirstClassify(
            @Body() RequestBody body);

    @POST("classiFication/query_classifcation_childs")
    Observable<BaseResponse<PageResult>> queryChildClassify(
            @Body() RequestBody body);

    @POST("optimization/classifyDetail")
    Observable<BaseResponse<PageResult>> queryClassifyDetail(
            @Body() RequestBody body);

    @POST("optimiZation/queryWare")
    Observable<BaseResponse<ProductPage>> queryWare(
            @Body() RequestBody body);

    /**
     * With Object as the payload type, Gson decodes res_content into maps, lists, strings or
     * doubles, so callers must cast and inspect it; the parameter name bodyS has no effect on the
     * request.
     */
    @POST("wareController/ware_recommend")
    Observable<BaseResponse<Object>> recommendWare(
            @Body() RequestBody bodyS);

    /**
     * Adding and deleting cart items return only a String, while settleCart and updateCartItem
     * both return OrderSummary, so an update yields the same structure as a settlement.
     */
    @POST("cart/addCartItem")
    Observable<BaseResponse<String>> addCartItem(
            @Body() RequestBody body);

    @POST("cart/delCartItem")
    Observable<BaseResponse<String>> deleteCartItem(
            @Body() RequestBody body);

    @POST("cart/settlement")
    Observable<BaseResponse<OrderSummary>> settleCart(
            @Body() RequestBody body);

    @POST("cart/fetchCartWithBelongTo")
    Observable<BaseResponse<Cart>> fetchCartByBelongTo(
            @Body() RequestBody body);

    @POST("cart/updateCartItem")
    Observable<BaseResponse<OrderSummary>> updateCartItem(
            @Body() RequestBody body);

    @POST("register/sendCode")
    Observable<BaseResponse<String>> sendRegisterCode(
            @Body() RequestBody body);

    /**
     * From here through createUserByPhone, six endpoints decode into LoginResult, so the login and
     * account-creation paths share one reply model.
     */
    @POST("register/checkCode")
    Observable<BaseResponse<LoginResult>> checkRegisterCode(
            @Body() RequestBody body);

    @POST("register/autoLogin")
    Observable<BaseResponse<LoginResult>> autoLogin(
            @Body() RequestBody body);

    @POST("login/wxLogin")
    Observable<BaseResponse<LoginResult>> loginWithWechat(
            @Body() RequestBody body);

    @POST("zfbLogin/zfbAuth")
    Observable<BaseResponse<LoginResult>> loginWithAlipay(
            @Body() RequestBody body);

    @POST("zfbLogin/createUserByPhone")
    Observable<BaseResponse<LoginResult>> createAlipayUserByPhone(
            @Body() RequestBody body);

    @POST("login/createUserByPhone")
    Observable<BaseResponse<LoginResult>> createUserByPhone(
            @Body() RequestBody body);

    /**
     * The qureyBind path here and qrcode/bingding below are sent exactly as spelled, whatever the
     * Java names say.
     */
    @POST("register/qureyBind")
    Observable<BaseResponse<AccountBind>> queryBindStatus(
            @Body() RequestBody body);

    @POST("qrcode/bingding")
    Observable<BaseResponse<String>> bindQrcode(
            @Body() RequestBody body);

    @POST("login/sendCode")
    Observable<BaseResponse<String>> sendLoginCode(
            @Body() RequestBody body);

    @POST("personalSettings/saveFilePath")
    Observable<BaseResponse<String>> saveFilePath(
            @Body() RequestBody body);

    /**
     * Unlike the other personalSettings calls, this one returns a SessionInfo instead of a String.
     */
    @POST("personalSettings/changePhoneNumber")
    Observable<BaseResponse<SessionInfo>> changePhoneNumber(
            @Body() RequestBody body);

    @POST("userAddr/createAddress")
    Observable<BaseResponse<String>> createAddress(
            @Body() RequestBody body);

    @POST("userAddr/updateAddress")
    Observable<BaseResponse<String>> updateAddress(
            @Body() RequestBody body);

    @POST("userAddr/delAddress")
    Observable<BaseResponse<String>> deleteAddress(
            @Body() RequestBody body);

    /**
     * res_content must be a JSON array here; any other JSON shape makes Gson fail, and the
     * Observable ends in onError instead of onNext.
     */
    @POST("userAddr/queryAddress")
    Observable<BaseResponse<List<Address>>> queryAddress(
            @Body() RequestBody body);

    /**
     * Returns a single Address rather than a list, so the two address queries need different
     * handling of res_content.
     */
    @POST("userAddr/queryDefaultAddressById")
    Observable<BaseResponse<Address>> queryDefaultAddress(
            @Body() RequestBody body);

    @POST("afterSale/applyFor")
    Observable<BaseResponse<String>> applyAfterSale(
            @Body() RequestBody body);

    /**
     * Alipay payment returns a String while wxAppPay returns a WechatBean, so the two payment
     * paths expect different res_content shapes.
     */
    @POST("alipayPaymentController/alipayPayment")
    Observable<BaseResponse<String>> alipayPayment(
            @Body() RequestBody body);

    @POST("wxPay/wxAppPay")
    Observable<BaseResponse<WechatBean>> wxAppPay(
            @Body() RequestBody body);

    @POST("afterSale/sendbackGoods")
    Observable<BaseResponse<String>> sendbackGoods(
            @Body() RequestBody body);

    @POST("afterSale/revocationApplyFor")
    Observable<BaseResponse<String>> revokeAfterSale(
            @Body() RequestBody body);

    @POST("afterSale/userSureGetFoods")
    Observable<BaseResponse<String>> confirmReceipt(
            @Body() RequestBody body);

    @POST("order/queryOrderClassify")
    Observable<BaseResponse<String>> queryOrderClassify(
            @Body() RequestBody body);

    @POST("order/userCancelOrder")
    Observable<BaseResponse<String>> cancelOrder(
            @Body() RequestBody body);

    /**
     * createOrderFront returns OrderBean, while the next three order endpoints all return
     * CartSummary.
     */
    @POST("order/createOrderFront")
    Observable<BaseResponse<OrderBean>> createOrderFront(
            @Body() RequestBody body);

    @POST("order/fillInOrder")
    Observable<BaseResponse<CartSummary>> fillInOrder(
            @Body() RequestBody body);

    @POST("order/fillInOrders")
    Observable<BaseResponse<CartSummary>> fillInMultipleOrders(
            @Body() RequestBody body);

    @POST("order/tiktokOrder")
    Observable<BaseResponse<CartSummary>> createTiktokOrder(
            @Body() RequestBody body);

    /**
     * Order listing and search share PagedList, so both can feed the same paging code.
     */
    @POST("order/queryOrder")
    Observable<BaseResponse<PagedList>> queryOrder(
            @Body() RequestBody body);

    @POST("order/searchOrder")
    Observable<BaseResponse<PagedList>> searchOrder(
            @Body() RequestBody body);

    @POST("order/fetchOrder")
    Observable<BaseResponse<OrderInfo>> fetchOrder(
            @Body() RequestBody body);

    @POST("userGetGoldInfo/orderCheckGet")
    Observable<BaseResponse<String>> checkOrderGold(
            @Body() RequestBody body);

    @POST("userGetGoldInfo/zeroBuyOnline")
    Observable<BaseResponse<String>> zeroBuyOnline(
            @Body() RequestBody body);

    @POST("userGetGoldInfo/getUpdateGoldInfoUp")
    Observable<BaseResponse<String>> getUpdateGoldInfo(
            @Body() RequestBody body);

    @POST("agentSubject/queryExpandSubject")
    Observable<BaseResponse<SubjectStatus>> queryExpandSubject(
            @Body() RequestBody body);

    @POST("agentSubject/userApplySubject")
    Observable<BaseResponse<String>> applyForSubject(
            @Body() RequestBody body);

    @POST("subjectDetails/feachMerchantInfor")
    Observable<BaseResponse<ShopCertificate>> fetchMerchantInfo(
            @Body() RequestBody body);

    @POST("footMark/createFootMark")
    Observable<BaseResponse<String>> createFootMark(
            @Body() RequestBody body);

    @POST("footMark/deleteFootMark")
    Observable<BaseResponse<String>> deleteFootMark(
            @Body() RequestBody body);

    /**
     * Listing uses the apiUserFootMark prefix while create and delete use footMark, so the
     * prefixes are not interchangeable.
     */
    @POST("apiUserFootMark/getFootMarkList")
    Observable<BaseResponse<PageResult3>> getFootMarkList(
            @Body() RequestBody body);

    @POST("apkController/getNearestApk")
    Observable<BaseResponse<AppVersion>> getNearestApk(
            @Body() RequestBody body);

    @POST("myWalletController/queryBillingDetails")
    Observable<BaseResponse<PageResult2>> queryBillingDetails(
            @Body() RequestBody body);

    @POST("assetsRunningController/query_purse")
    Observable<BaseResponse<AccountBalanceList>> queryPurse(
            @Body() RequestBody body);

    /**
     * The ticket count arrives as a String in res_content, so the caller must parse it before any
     * arithmetic.
     */
    @POST("ticket/userTicketCount")
    Observable<BaseResponse<String>> getTicketCount(
            @Body() RequestBody body);

    @POST("ticket/userCancelTicket")
    Observable<BaseResponse<String>> cancelTicket(
            @Body() RequestBody body);

    /**
     * Reuses the OrderPage wrapper from getAppFirstPageData, here parameterised with Ticket.
     */
    @POST("ticket/userTotalTicket")
    Observable<BaseResponse<OrderPage<Ticket>>> queryTotalTicket(
            @Body() RequestBody body);

    @POST("redbagConfig/getSingleById")
    Observable<BaseResponse<CouponInfo>> getRedbagById(
            @Body() RequestBody body);

    /**
     * As with queryAddress, the payload must be a JSON array, decoded as a List of NoticeItem.
     */
    @POST("redbagConfig/redbagMess")
    Observable<BaseResponse<List<NoticeItem>>> queryRedbagMessages(
            @Body() RequestBody body);

    /**
     * The after-sale detail returns AfterSaleOrder, while the other afterSale calls return only a
     * String.
     */
    @POST("afterSale/singleDetail")
    Observable<BaseResponse<AfterSaleOrder>> getAfterSaleDetail(
            @Body() RequestBody body);

}
