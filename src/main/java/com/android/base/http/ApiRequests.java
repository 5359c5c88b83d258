package com.android.base.http;

import android.content.Context;

import com.android.base.config.ApiUrls;
import com.android.base.entity.UserSession;
import com.android.base.utils.LogUtils;
import com.android.base.utils.Md5Util;
import com.frame.base.utils.AppUtil;
import com.frame.base.utils.PrefsUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiRequests {
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    public static String buildQueryString(Map<String, String> params) {
        String queryString = "";
        List<String> sortList = new ArrayList<>(params.keySet());
        Collections.sort(sortList);

        for (int i = 0; i < sortList.size(); i++) {
            String k = sortList.get(i);
            String v = params.get(k);
            if (i == sortList.size() - 1) {
                queryString += k + "=" + v;
            } else {
                queryString += k + "=" + v + "&";
            }
        }
        return queryString;
    }

    /**
     * 用md5签名方法
     */
    public static String createSign(Map<String, String> params, String appKey) {
        String sign = params.get("sign");
        String queryString = buildQueryString(removeEmptyParams(params)) + "&key=" + appKey;
        String hmac = Md5Util.md5(queryString.getBytes()).toUpperCase();
        return hmac;
    }

    public static void fetchTokenItem(Context c, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",String.valueOf(intId));
        params.put("sign", createSign(params, ""));
        Map<String, String> logged = new HashMap<>(params);
        logged.remove("token");
        LogUtils.logError("",""+logged.toString());
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.orderDetailUrl).params(params).build().execute(sc);
    }

    public static void login(Context c, String stringId, String stringId2, String stringId3, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("login_id", stringId);
        params.put("password", stringId2);
        params.put("sms_code", stringId3);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.registerUrl).params(params).build().execute(sc);
    }

    public static void fetchByParam(Context c, String stringId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("",stringId);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.bidRecordListUrl).params(params).build().execute(sc);
    }

    public static void loginWithJpush(Context c, String stringId, String stringId2, String stringId3, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("login_id", stringId);
        params.put("password", stringId2);
        params.put("jpush_id", stringId3);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.userLoginUrl).params(params).build().execute(sc);
    }

    public static void fetchTokenParamAlt(Context c, String stringId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",stringId);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.messageDetailUrl).params(params).build().execute(sc);
    }

    public static void fetchTypePageWithLimit(Context c, String stringId, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("type_id", stringId);
        params.put("page", String.valueOf(intId));
        params.put("limitNum", "10");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.goodTypeBidListUrl).params(params).build().execute(sc);
    }

    public static void bindJpushId(Context c, String stringId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("jpush_id", stringId);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.autoLoginUrl).params(params).build().execute(sc);
    }

    public static void fetchTypePageWithLimit(Context c, String stringId, int intId, String stringId2, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("type_id", stringId);
        params.put("page", String.valueOf(intId));
        params.put("limitNum", stringId2);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.homeGoodBidListUrl).params(params).build().execute(sc);
    }

    public static void updateUserInfo(Context c, String stringId, String stringId2, String stringId3, String stringId4, String stringId5, String stringId6, String stringId7, String stringId8, String stringId9, String stringId10, String stringId11, String stringId12, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("nick_name", stringId);
        params.put("header", stringId2);
        params.put("consignee_name", stringId3);
        params.put("consignee_tel", stringId4);
        params.put("consignee_qq", stringId5);
        params.put("consignee_alipay_id", stringId6);
        params.put("consignee_alipay_name", stringId7);
        params.put("consignee_province_id", stringId8);
        params.put("consignee_city_id", stringId9);
        params.put("consignee_county_id", stringId10);
        params.put("consignee_detaile_address", stringId11);
        params.put("consignee_remark", stringId12);
        params.put("sign", createSign(params, ""));

        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.updateUserInfoUrl).params(params).build().execute(sc);
    }

    public static void submitBask(Context c, String stringId, String stringId2, String stringId3, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",stringId);
        params.put("bask_content", stringId2);
        params.put("bask_imgs", stringId3);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.publishBaskUrl).params(params).build().execute(sc);
    }

    public static void createOrder(Context c, String orderType, String payType, String stringId, String allPrice, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("order_type", orderType);
        params.put("pay_type", payType);
        params.put("", stringId);
        params.put("all_price", allPrice);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.genOrderUrl).params(params).build().execute(sc);
    }

    public static void fetchPage(Context c, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("page", String.valueOf(intId));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.dealListUrl).params(params).build().execute(sc);
    }

    public static void thirdPartyLogin(Context c, String stringId, String stringId2, String stringId3, String stringId4, String stringId5, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("third_party_login_id", stringId);
        params.put("login_type", stringId2);
        params.put("nick_name", stringId3);
        params.put("header", stringId4);
        params.put("jpush_id", stringId5);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.thirdPartyLoginUrl).params(params).build().execute(sc);
    }

    public static void fetchHomeData(StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.systemTimeUrl).params(params).build().execute(sc);
    }

    public static void checkVersion(Context c, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("type", "Android");
        params.put("version_code", AppUtil.getVersionCode(c) + "");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.appVersionUrl).params(params).build().execute(sc);
    }

    public static void fetchGoodDetail(Context c, String stringId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("good_id", stringId);
        params.put("sign", createSign(params, ""));
        Map<String, String> logged = new HashMap<>(params);
        logged.remove("token");
        LogUtils.logError("",""+logged.toString());
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.collectionBidUrl).params(params).build().execute(sc);
    }

    public static void fetchTokenPage(Context c, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("page", String.valueOf(intId));
        params.put("limitNum", "10");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.collectionBidListUrl).params(params).build().execute(sc);
    }

    public static void fetchTokenPageLarge(Context c, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("page", String.valueOf(intId));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.baskListUrl).params(params).build().execute(sc);
    }

    public static void fetchTypeList(Context c, String stringId, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("type", stringId);
        params.put("page", String.valueOf(intId));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.operateInMoneyListUrl).params(params).build().execute(sc);
    }

    public static void fetchGoodById(Context c, String stringId, String stringId2, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",stringId);
        params.put("good_id", stringId2);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.goodBidDetailUrl).params(params).build().execute(sc);
    }

    public static void fetchGoodList(Context c, String stringId, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("good_id", stringId);
        params.put("page", String.valueOf(intId));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.completeListUrl).params(params).build().execute(sc);
    }

    public static void fetchSimple(Context c, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.typeListUrl).params(params).build().execute(sc);
    }

    public static void fetchBasic(Context c, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.cityDataUrl).params(params).build().execute(sc);
    }

    public static void fetchItemsByIdAndPage(Context c, int pageId, String idOne, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",String.valueOf(pageId));
        params.put("", idOne);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.commitBidUrl).params(params).build().execute(sc);
    }

    public static void resetPassword(Context c, String string, String string2, String string3, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("login_id", string);
        params.put("resetPassword", string2);
        params.put("sms_code", string3);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.resetPasswordUrl).params(params).build().execute(sc);
    }

    public static void fetchByType(Context c, String stringId, String stringId2, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("",stringId);
        params.put("type", stringId2);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.smsCodeUrl).params(params).build().execute(sc);
    }

    public static Map<String, String> removeEmptyParams(Map<String, String> params) {
        Map<String, String> copyParams = new HashMap<String, String>();
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                String value = params.get(key);

                if (null == value || value.equals("")
                        || key.equalsIgnoreCase("sign")
                        || key.equalsIgnoreCase("sign_type")) {
                    continue;
                }
                copyParams.put(key, value);
            }
        }
        return copyParams;
    }

    public static void verifySmsCode(Context context, String code, String phoneCode, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",code);
        params.put("sms_code", phoneCode);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.bindUrl).params(params).build().execute(sc);
    }

    public static void verifySmsCodeWithToken(Context context, String code, String phoneCode, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",code);
        params.put("sms_code", phoneCode);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.unbindUrl).params(params).build().execute(sc);
    }

    public static void fetchSimpleList(Context context, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.staticDataUrl).params(params).build().execute(sc);
    }

    public static void fetchWithToken(Context context, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.userInfoUrl).params(params).build().execute(sc);
    }

    public static void fetchByIds(Context context, String ids, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("ids", ids);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.updateBidListUrl).params(params).build().execute(sc);
    }

    public static void fetchLoggedBasic(Context context, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("sign", createSign(params, ""));
        LogUtils.logError("",""+params.toString());
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.homePageDataUrl).params(params).build().execute(sc);
    }

    public static void fetchGoodPage(Context c, String stringId, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("good_id", stringId);
        params.put("page", String.valueOf(intId));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.homeBaskListUrl).params(params).build().execute(sc);
    }

    public static void fetchLoggedTypePage(Context c, String type, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("type", type);
        params.put("page", String.valueOf(intId));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        Map<String, String> logged = new HashMap<>(params);
        logged.remove("token");
        LogUtils.logError("",""+logged.toString());
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.messageListUrl).params(params).build().execute(sc);
    }

    public static void fetchTokenParam(Context c, String paramInt, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",paramInt);
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.receiveGoodUrl).params(params).build().execute(sc);
    }

    public static void fetchTypeListAlt(Context c, String stringId, int intId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("type", stringId);
        params.put("page", String.valueOf(intId));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.url(ApiUrls.bidListUrl).params(params).build().execute(sc);
    }
}
