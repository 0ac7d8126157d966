package com.brameza.yylm.network.request;

import android.content.Context;

import com.brameza.yylm.mvp.ApiClient;
import com.brameza.yylm.network.callback.result.ResultCallback;
import com.brameza.yylm.util.JsonUtils;

import g.MediaType;
import g.RequestBody;

import java.util.HashMap;

/**
 * 全局请求实现类
 */
public class ApiRequest  extends BaseRequest{
    /**
     * Every body built below is sent with this JSON content type.
     */
    protected static final MediaType JSON_TYPE = MediaType.g("application/json; charset=utf-8");
    /**
     * Each call builds a fresh request; the context is passed on but not kept.
     */
    public static ApiRequest create(Context context, ResultCallback resultCallback) {
        return new ApiRequest(context, resultCallback);
    }
    /**
     * Public as well as the create factory; both produce the same object.
     */
    public ApiRequest(Context context, ResultCallback resultCallback) {
        super(context, resultCallback);

    }


    @Override
    public void requestWithStrings(int requestType, String... stringArgs) {
        // Each type number picks one endpoint. The same number is passed to subscribe and comes
        // back in the callbacks, so it must match what the caller checks for.
        switch (requestType) {
            // Type 45 uses only the first string, sent as the raw JSON body; calling with no
            // strings throws ArrayIndexOutOfBoundsException.
            case 45:
                observable = ApiClient.createDefaultService().addExpandSendSms(buildBody(stringArgs[0]));
                break;
            // Type 34 takes no body; any strings passed are ignored.
            case 34:
                observable = ApiClient.createDefaultService().logout();
                break;
        }
        // The observable field is overwritten by each call, so subscribing must happen in the same
        // call that set it.
        ApiClient.subscribe(requestType,observable, this);
    }

    @Override
    public void requestWithBody(int requestType,String body) {
        switch (requestType) {
            // Type 59 is the only body-string request and goes to the backup service, like the
            // other types from 57 to 63.
            case 59:
                observable = ApiClient.createBackupService().warehouseAdd(buildBody(body));
                break;
        }
        ApiClient.subscribe(requestType,observable, this);
    }
    /**
     * The string is sent as given; it must already be valid JSON, as nothing here checks it.
     */
    protected RequestBody buildBody(String jsonString) {
        return RequestBody.create(JSON_TYPE, jsonString);
    }
    /**
     * The map is turned into text by JsonUtils.toJson and sent as the body; key order follows
     * HashMap iteration, not insertion.
     */
    protected RequestBody buildJsonBody(HashMap<String, Object> params) {
        String json = JsonUtils.toJson(params);
        return RequestBody.create(JSON_TYPE,json);
    }
    /**
     * Most requests go through here: the map becomes the JSON body and the type number chooses the
     * endpoint and service.
     */
    @Override
    public void requestWithParams(int requestType, HashMap<String, Object> params) {
        switch (requestType) {
            // Types 34, 45 and 59 belong to the other two request methods, not this one.
            case 1:
                observable = ApiClient.createDefaultService().getMemberInfo(buildJsonBody(params));
                break;
            case 2:
                observable = ApiClient.createDefaultService().bindTel(buildJsonBody(params));
                break;
            case 3:
                observable = ApiClient.createDefaultService().bankNoList(buildJsonBody(params));
                break;
            case 4:
                observable = ApiClient.createDefaultService().updateMemberInfo(buildJsonBody(params));
                break;
            case 5:
                observable = ApiClient.createDefaultService().getSmsCode(buildJsonBody(params));
                break;
            case 7:
                observable = ApiClient.createDefaultService().addMember(buildJsonBody(params));
                break;
            case 8:
                observable = ApiClient.createDefaultService().addDivideRecordList(buildJsonBody(params));
                break;
            case 9:
                observable = ApiClient.createDefaultService().appVersion(buildJsonBody(params));
                break;
            case 10:
                observable = ApiClient.createDefaultService().uploadFile(buildJsonBody(params));
                break;
            case 11:
                observable = ApiClient.createDefaultService().checkSms(buildJsonBody(params));
                break;
            case 12:
                observable = ApiClient.createDefaultService().bankAdd(buildJsonBody(params));
                break;
            case 13:
                observable = ApiClient.createDefaultService().withdraw(buildJsonBody(params));
                break;
            case 14:
                observable = ApiClient.createDefaultService().orderInfo(buildJsonBody(params));
                break;
            case 15:
                observable = ApiClient.createDefaultService().updateLoanStatus(buildJsonBody(params));
                break;
            case 16:
                observable = ApiClient.createDefaultService().loanDescription(buildJsonBody(params));
                break;
            case 17:
                observable = ApiClient.createDefaultService().getDivideRecordList(buildJsonBody(params));
                break;
            case 18:
                observable = ApiClient.createDefaultService().getMemberRecentDeviceList(buildJsonBody(params));
                break;
            case 19:
                observable = ApiClient.createDefaultService().loanBankDictionary(buildJsonBody(params));
                break;
            case 20:
                observable = ApiClient.createDefaultService().memberAccountBalanceList(buildJsonBody(params));
                break;
            case 21:
                observable = ApiClient.createDefaultService().messageRecordList(buildJsonBody(params));
                break;
            case 22:
                observable = ApiClient.createDefaultService().baiduIndex(buildJsonBody(params));
                break;
            case 23:
                observable = ApiClient.createDefaultService().loanPayRecord(buildJsonBody(params));
                break;
            case 25:
                observable = ApiClient.createDefaultService().updateMemberPassword(buildJsonBody(params));
                break;
            case 26:
                observable = ApiClient.createDefaultService().getModuleOrder(buildJsonBody(params));
                break;
            case 27:
                observable = ApiClient.createDefaultService().cooperationGetSmsCode(buildJsonBody(params));
                break;
            case 28:
                observable = ApiClient.createDefaultService().fileUedit(buildJsonBody(params));
                break;
            case 29:
                observable = ApiClient.createDefaultService().verifyVersionCode(buildJsonBody(params));
                break;
            case 30:
                observable = ApiClient.createDefaultService().kefuList(buildJsonBody(params));
                break;
            case 31:
                observable = ApiClient.createDefaultService().baiduKey(buildJsonBody(params));
                break;
            case 32:
                observable = ApiClient.createDefaultService().baiduPhoto(buildJsonBody(params));
                break;
            case 33:
                observable = ApiClient.createDefaultService().smsCounts(buildJsonBody(params));
                break;
            case 35:
                observable = ApiClient.createDefaultService().homeModuleAction(buildJsonBody(params));
                break;
            case 36:
                observable = ApiClient.createDefaultService().accountBalanceList(buildJsonBody(params));
                break;
            case 37:
                observable = ApiClient.createDefaultService().getApplyRepaymentOrderList(buildJsonBody(params));
                break;
            case 38:
                observable = ApiClient.createDefaultService().loanList(buildJsonBody(params));
                break;
            case 39:
                observable = ApiClient.createDefaultService().adCardList(buildJsonBody(params));
                break;
            case 40:
                observable = ApiClient.createDefaultService().addInvitationCode(buildJsonBody(params));
                break;
            case 41:
                observable = ApiClient.createDefaultService().checkVersion(buildJsonBody(params));
                break;
            case 42:
                observable = ApiClient.createDefaultService().getInviteCodeList(buildJsonBody(params));
                break;
            case 43:
                observable = ApiClient.createDefaultService().idcertInfoForm(buildJsonBody(params));
                break;
            case 44:
                observable = ApiClient.createDefaultService().idcertStatus(buildJsonBody(params));
                break;
            case 46:
                observable = ApiClient.createDefaultService().unbindTel(buildJsonBody(params));
                break;
            case 47:
                observable = ApiClient.createDefaultService().getConsumptionRecordList(buildJsonBody(params));
                break;
            case 48:
                observable = ApiClient.createDefaultService().forgetPassword(buildJsonBody(params));
                break;
            case 49:
                observable = ApiClient.createDefaultService().fileList(buildJsonBody(params));
                break;
            case 50:
                observable = ApiClient.createDefaultService().setGesturePassword(buildJsonBody(params));
                break;
            case 51:
                observable = ApiClient.createDefaultService().adList(buildJsonBody(params));
                break;
            case 52:
                observable = ApiClient.createDefaultService().getUpdateAlipayInfo(buildJsonBody(params));
                break;
            case 53:
                observable = ApiClient.createDefaultService().verifyGesturePassword(buildJsonBody(params));
                break;
            case 54:
                observable = ApiClient.createDefaultService().bankVerifyAdd(buildJsonBody(params));
                break;
            case 55:
                observable = ApiClient.createDefaultService().bankCardNoPost(buildJsonBody(params));
                break;
            case 56:
                observable = ApiClient.createDefaultService().switchAccount(buildJsonBody(params));
                break;
            // Types 57, 58 and 60 to 63 go to the backup service instead of the default one.
            case 57:
                observable = ApiClient.createBackupService().updateAccountAlipay(buildJsonBody(params));
                break;
            case 58:
                observable = ApiClient.createBackupService().getDrawingPasswordStatus(buildJsonBody(params));
                break;
            case 60:
                observable = ApiClient.createBackupService().orderSubmit(buildJsonBody(params));
                break;
            case 61:
                observable = ApiClient.createBackupService().orderStatus(buildJsonBody(params));
                break;
            case 62:
                observable = ApiClient.createBackupService().applyStatus(buildJsonBody(params));
                break;
            case 63:
                observable = ApiClient.createBackupService().drawMf(buildJsonBody(params));
                break;
            // From type 64 on, requests return to the default service.
            case 64:
                observable = ApiClient.createDefaultService().cooperationApply(buildJsonBody(params));
                break;
            case 65:
                observable = ApiClient.createDefaultService().serverTime(buildJsonBody(params));
                break;
            case 66:
                observable = ApiClient.createDefaultService().inviteEventList(buildJsonBody(params));
                break;
            case 67:
                observable = ApiClient.createDefaultService().stepInfo(buildJsonBody(params));
                break;
            case 68:
                observable = ApiClient.createDefaultService().appNotice(buildJsonBody(params));
                break;
            case 69:
                observable = ApiClient.createDefaultService().drawRemain(buildJsonBody(params));
                break;
            case 70:
                observable = ApiClient.createDefaultService().blacklist(buildJsonBody(params));
                break;
            case 71:
                observable = ApiClient.createDefaultService().adPost(buildJsonBody(params));
                break;
            case 72:
                observable = ApiClient.createDefaultService().login(buildJsonBody(params));
                break;
            case 73:
                observable = ApiClient.createDefaultService().openAudit(buildJsonBody(params));
                break;
            case 74:
                observable = ApiClient.createDefaultService().register(buildJsonBody(params));
                break;
            case 75:
                observable = ApiClient.createDefaultService().addComplaintOrder(buildJsonBody(params));
                break;
            case 76:
                observable = ApiClient.createDefaultService().loanItemInfo(buildJsonBody(params));
                break;
            case 77:
                observable = ApiClient.createDefaultService().warehouseGet(buildJsonBody(params));
                break;
            case 78:
                observable = ApiClient.createDefaultService().getBankLoanFlow(buildJsonBody(params));
                break;
            case 79:
                observable = ApiClient.createDefaultService().accountVerify(buildJsonBody(params));
                break;
            case 80:
                observable = ApiClient.createDefaultService().accountList(buildJsonBody(params));
                break;
            // Types 81 and 82 hit the same endpoint; only the type number lets the callback tell
            // the two apart.
            case 81:
            case 82:
                observable = ApiClient.createDefaultService().checkCode(buildJsonBody(params));
                break;
            case 83:
                observable = ApiClient.createDefaultService().loanPayPost(buildJsonBody(params));
                break;
            case 84:
                observable = ApiClient.createDefaultService().blacklistPage(buildJsonBody(params));
                break;
        }
        // Passes this object as the ApiCallback, so results come back through BaseRequest.
        ApiClient.subscribe(requestType,observable, this);
    }

}
