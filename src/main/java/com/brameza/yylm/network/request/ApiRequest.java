/*
 * Turns a numeric request type plus arguments into one HTTP call. Each of the three request
 * methods picks a service method by type in a switch, wraps the arguments as a JSON body where
 * needed, stores the resulting Observable in the inherited observable field, and hands it to
 * ApiClient.subscribe with this object as callback. Results then come back through the ApiCallback
 * methods inherited from BaseRequest, which forward them to the ResultCallback given at
 * construction. The type numbers in the three switches do not overlap, so each type belongs to
 * exactly one method; 6 and 24 appear in none of them.
 */
package com.brameza.yylm.network.request;

import android.content.Context;

import com.brameza.yylm.mvp.ApiClient;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.util.JsonUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.HashMap;

/**
 * 全局请求实现类
 */
public class ApiRequest  extends BaseRequest{
    /**
     * Content type for every body built here; OkHttp encodes the string as UTF-8, following the
     * charset parameter.
     */
    protected static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Static factory, equivalent to calling the constructor; the context and callback go straight
     * to BaseRequest.
     */
    public static ApiRequest create(Context context, ResultCallback resultCallback) {
        return new ApiRequest(context, resultCallback);
    }
    /**
     * Public alongside create; BaseRequest tolerates a null ResultCallback, since every use of it
     * there is null-checked.
     */
    public ApiRequest(Context context, ResultCallback resultCallback) {
        super(context, resultCallback);

    }


    /**
     * Overrides the varargs entry point declared in BaseRequest; the switch sets observable and
     * the shared subscribe call follows it.
     */
    @Override
    public void requestWithStrings(int requestType, String... stringArgs) {
        // Only types 45 and 34 are handled here; any other type leaves observable as it was before
        // this call, and that value still goes to subscribe.
        switch (requestType) {
            case 45:
                // Type 45 reads only stringArgs[0] as the raw JSON body, so at least one argument
                // is required (an empty array throws ArrayIndexOutOfBoundsException) and any
                // further arguments are ignored.
                observable = ApiClient.createDefaultService().createOrderFront(buildBody(stringArgs[0]));
                break;
            case 34:
                // Type 34 sends no body and ignores stringArgs entirely; for example,
                // requestWithStrings(34) is enough.
                observable = ApiClient.createDefaultService().getOptimizationHome();
                break;
        }
        // The type is passed along with the observable and this callback, matching the type
        // parameter that BaseRequest's callback methods receive.
        ApiClient.subscribe(requestType,observable, this);
    }

    /**
     * Entry point for requests whose caller already holds the JSON text.
     */
    @Override
    public void requestWithBody(int requestType,String body) {
        // Type 59 is the only one handled here; its body string is sent unchanged, unlike
        // requestWithParams, which serializes a map first.
        switch (requestType) {
            case 59:
                // Goes to the backup service rather than the default one, like types 57, 58 and 60
                // to 63 in requestWithParams.
                observable = ApiClient.createBackupService().createUserByPhone(buildBody(body));
                break;
        }
        // An unmatched type reaches this call too, carrying whatever observable held before.
        ApiClient.subscribe(requestType,observable, this);
    }
    /**
     * Wraps an already serialized JSON string without parsing it, so malformed JSON is sent as is
     * and only the server can reject it.
     */
    protected RequestBody buildBody(String jsonString) {
        return RequestBody.create(JSON_TYPE, jsonString);
    }
    /**
     * Serializes params with JsonUtils.toJson and wraps the text with the same JSON content type
     * as buildBody; every case in requestWithParams builds its body this way.
     */
    protected RequestBody buildJsonBody(java.util.Map<String, Object> params) {
        String json = JsonUtils.toJson(params);
        return RequestBody.create(JSON_TYPE,json);
    }
    @Override
    public void requestWithParams(int requestType, java.util.Map<String, Object> params) {
        // Each case builds a fresh body from params and calls one service method. The mapping is
        // fixed, so adding a request means adding a type number here along with the matching
        // service call.
        switch (requestType) {
            case 1:
                // Worked path for type 1: requestWithParams(1, params) serializes params to JSON,
                // calls getAppFirstPageConfig on the default service, stores the Observable and
                // falls out of the switch to the subscribe call below.
                observable = ApiClient.createDefaultService().getAppFirstPageConfig(buildJsonBody(params));
                break;
            case 2:
                observable = ApiClient.createDefaultService().getAppFirstPageData(buildJsonBody(params));
                break;
            case 3:
                observable = ApiClient.createDefaultService().initGoodShopPage(buildJsonBody(params));
                break;
            case 4:
                observable = ApiClient.createDefaultService().queryMiddleClassifyList(buildJsonBody(params));
                break;
            case 5:
                observable = ApiClient.createDefaultService().queryStoreListByClassify(buildJsonBody(params));
                break;
            case 7:
                observable = ApiClient.createDefaultService().fetchShopDetail(buildJsonBody(params));
                break;
            case 8:
                observable = ApiClient.createDefaultService().queryNearShop(buildJsonBody(params));
                break;
            case 9:
                observable = ApiClient.createDefaultService().queryLikeShop(buildJsonBody(params));
                break;
            case 10:
                observable = ApiClient.createDefaultService().sendRegisterCode(buildJsonBody(params));
                break;
            case 11:
                observable = ApiClient.createDefaultService().checkRegisterCode(buildJsonBody(params));
                break;
            case 12:
                observable = ApiClient.createDefaultService().autoLogin(buildJsonBody(params));
                break;
            case 13:
                observable = ApiClient.createDefaultService().searchShopList(buildJsonBody(params));
                break;
            case 14:
                observable = ApiClient.createDefaultService().createFootMark(buildJsonBody(params));
                break;
            case 15:
                observable = ApiClient.createDefaultService().deleteFootMark(buildJsonBody(params));
                break;
            case 16:
                observable = ApiClient.createDefaultService().queryFirstClassify(buildJsonBody(params));
                break;
            case 17:
                observable = ApiClient.createDefaultService().queryChildClassify(buildJsonBody(params));
                break;
            case 18:
                observable = ApiClient.createDefaultService().sendPersonalCode(buildJsonBody(params));
                break;
            case 19:
                observable = ApiClient.createDefaultService().changePhoneNumber(buildJsonBody(params));
                break;
            case 20:
                observable = ApiClient.createDefaultService().fetchMerchantInfo(buildJsonBody(params));
                break;
            case 21:
                observable = ApiClient.createDefaultService().getFootMarkList(buildJsonBody(params));
                break;
            case 22:
                observable = ApiClient.createDefaultService().queryPurse(buildJsonBody(params));
                break;
            case 23:
                observable = ApiClient.createDefaultService().queryBillingDetails(buildJsonBody(params));
                break;
            // There is no case 24: the numbering skips from 23 to 25, and it also skips 34 and 45,
            // which requestWithStrings handles.
            case 25:
                observable = ApiClient.createDefaultService().saveFilePath(buildJsonBody(params));
                break;
            case 26:
                observable = ApiClient.createDefaultService().updateNickname(buildJsonBody(params));
                break;
            case 27:
                observable = ApiClient.createDefaultService().updateSignature(buildJsonBody(params));
                break;
            case 28:
                observable = ApiClient.createDefaultService().updateGender(buildJsonBody(params));
                break;
            case 29:
                observable = ApiClient.createDefaultService().updateBirthday(buildJsonBody(params));
                break;
            case 30:
                observable = ApiClient.createDefaultService().queryAddress(buildJsonBody(params));
                break;
            case 31:
                observable = ApiClient.createDefaultService().createAddress(buildJsonBody(params));
                break;
            case 32:
                observable = ApiClient.createDefaultService().updateAddress(buildJsonBody(params));
                break;
            case 33:
                observable = ApiClient.createDefaultService().deleteAddress(buildJsonBody(params));
                break;
            case 35:
                observable = ApiClient.createDefaultService().fetchCartByBelongTo(buildJsonBody(params));
                break;
            case 36:
                observable = ApiClient.createDefaultService().settleCart(buildJsonBody(params));
                break;
            case 37:
                observable = ApiClient.createDefaultService().updateCartItem(buildJsonBody(params));
                break;
            case 38:
                observable = ApiClient.createDefaultService().deleteCartItem(buildJsonBody(params));
                break;
            case 39:
                observable = ApiClient.createDefaultService().queryClassifyDetail(buildJsonBody(params));
                break;
            case 40:
                observable = ApiClient.createDefaultService().fetchWare(buildJsonBody(params));
                break;
            case 41:
                observable = ApiClient.createDefaultService().addCartItem(buildJsonBody(params));
                break;
            case 42:
                observable = ApiClient.createDefaultService().recommendWare(buildJsonBody(params));
                break;
            case 43:
                observable = ApiClient.createDefaultService().queryDefaultAddress(buildJsonBody(params));
                break;
            case 44:
                observable = ApiClient.createDefaultService().fillInMultipleOrders(buildJsonBody(params));
                break;
            // 45 is absent here because it belongs to requestWithStrings, where it takes a raw
            // JSON string instead of a map.
            case 46:
                observable = ApiClient.createDefaultService().getUpdateGoldInfo(buildJsonBody(params));
                break;
            case 47:
                observable = ApiClient.createDefaultService().queryOrder(buildJsonBody(params));
                break;
            case 48:
                observable = ApiClient.createDefaultService().queryOrderClassify(buildJsonBody(params));
                break;
            case 49:
                observable = ApiClient.createDefaultService().fillInOrder(buildJsonBody(params));
                break;
            case 50:
                observable = ApiClient.createDefaultService().queryWare(buildJsonBody(params));
                break;
            case 51:
                observable = ApiClient.createDefaultService().queryCartNumbers(buildJsonBody(params));
                break;
            case 52:
                observable = ApiClient.createDefaultService().queryWareClassifyId(buildJsonBody(params));
                break;
            case 53:
                observable = ApiClient.createDefaultService().checkOrderGold(buildJsonBody(params));
                break;
            case 54:
                observable = ApiClient.createDefaultService().cancelOrder(buildJsonBody(params));
                break;
            case 55:
                observable = ApiClient.createDefaultService().searchOrder(buildJsonBody(params));
                break;
            case 56:
                observable = ApiClient.createDefaultService().bindQrcode(buildJsonBody(params));
                break;
            // Types 57, 58 and 60 to 63 use createBackupService instead of the default service;
            // 59, which would sit between them, is handled by requestWithBody.
            case 57:
                observable = ApiClient.createBackupService().loginWithWechat(buildJsonBody(params));
                break;
            case 58:
                observable = ApiClient.createBackupService().sendLoginCode(buildJsonBody(params));
                break;
            case 60:
                observable = ApiClient.createBackupService().alipayPayment(buildJsonBody(params));
                break;
            case 61:
                observable = ApiClient.createBackupService().wxAppPay(buildJsonBody(params));
                break;
            case 62:
                observable = ApiClient.createBackupService().loginWithAlipay(buildJsonBody(params));
                break;
            case 63:
                observable = ApiClient.createBackupService().createAlipayUserByPhone(buildJsonBody(params));
                break;
            // 63 is the last backup-service type; from 64 on, the default service is used again.
            case 64:
                observable = ApiClient.createDefaultService().fetchOrder(buildJsonBody(params));
                break;
            case 65:
                observable = ApiClient.createDefaultService().queryBindStatus(buildJsonBody(params));
                break;
            case 66:
                observable = ApiClient.createDefaultService().getNearestApk(buildJsonBody(params));
                break;
            case 67:
                observable = ApiClient.createDefaultService().zeroBuyOnline(buildJsonBody(params));
                break;
            case 68:
                observable = ApiClient.createDefaultService().queryRedbagMessages(buildJsonBody(params));
                break;
            case 69:
                observable = ApiClient.createDefaultService().applyForSubject(buildJsonBody(params));
                break;
            case 70:
                observable = ApiClient.createDefaultService().queryExpandSubject(buildJsonBody(params));
                break;
            case 71:
                observable = ApiClient.createDefaultService().fetchServiceWare(buildJsonBody(params));
                break;
            case 72:
                observable = ApiClient.createDefaultService().applyAfterSale(buildJsonBody(params));
                break;
            case 73:
                observable = ApiClient.createDefaultService().getAfterSaleDetail(buildJsonBody(params));
                break;
            case 74:
                observable = ApiClient.createDefaultService().revokeAfterSale(buildJsonBody(params));
                break;
            case 75:
                observable = ApiClient.createDefaultService().sendbackGoods(buildJsonBody(params));
                break;
            case 76:
                observable = ApiClient.createDefaultService().confirmReceipt(buildJsonBody(params));
                break;
            case 77:
                observable = ApiClient.createDefaultService().queryStoreListByConfigClassify(buildJsonBody(params));
                break;
            case 78:
                observable = ApiClient.createDefaultService().getCouponDetail(buildJsonBody(params));
                break;
            case 79:
                observable = ApiClient.createDefaultService().createTiktokOrder(buildJsonBody(params));
                break;
            case 80:
                observable = ApiClient.createDefaultService().getTicketCount(buildJsonBody(params));
                break;
            // 81 and 82 fall through to the same call, so both send the same request and differ
            // only in the type number passed to subscribe.
            case 81:
            case 82:
                observable = ApiClient.createDefaultService().queryTotalTicket(buildJsonBody(params));
                break;
            case 83:
                observable = ApiClient.createDefaultService().cancelTicket(buildJsonBody(params));
                break;
            // 84 is the highest type handled; higher numbers match no case.
            case 84:
                observable = ApiClient.createDefaultService().getRedbagById(buildJsonBody(params));
                break;
        }
        // Runs for every type after the switch, matched or not, with whatever observable now
        // holds.
        ApiClient.subscribe(requestType,observable, this);
    }

}
