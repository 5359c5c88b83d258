/*
 * Builds form POST requests for the app's server endpoints, signs them, and sends them through
 * OkHttpUtils, passing each response to the caller's StringCallback. Each request method fills a
 * new HashMap in a fixed order: first a requestTime made from the stored "k_system_time" value
 * plus the device clock, then the UserSession token where the endpoint needs a logged-in user,
 * then its own fields, and last a sign computed over everything already in the map. createSign
 * filters the map through removeEmptyParams, turns it into a sorted query string with
 * buildQueryString, appends the key part, and upper-cases the MD5 result from Md5Util.
 * fetchSystemTime is the one request sent with no fields and no signature. The sign covers the map
 * only as it stands when the sign is computed, so a field put after the sign line would be sent
 * but not signed.
 */
package com.android.base.http;

import android.content.Context;

import com.android.base.config.ApiUrls;
import com.android.base.entity.UserSession;
import com.android.base.utils.LogUtils;
import com.android.base.utils.Md5Util;
import com.frame.base.utils.AppUtil;
import com.frame.base.utils.PrefsUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the class keeps no state between calls. The only shared inputs are
 * the preference value read through PrefsUtil and the token held by the UserSession singleton.
 */
public class ApiRequests {
    /**
     * Returns wall-clock milliseconds, so changing the device clock shifts every requestTime. Each
     * request method adds the stored "k_system_time" value to this. For example, a stored 1500 and
     * a clock of 1000000 give the requestTime "1001500".
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Joins the map into key=value pairs separated by "&". Keys are put in ascending String order,
     * so the same fields always give the same text whatever order the HashMap iterates in. Keys
     * compare case-sensitively, so upper-case letters sort before lower-case ones. Values are not
     * URL-encoded, and a null value is appended as the text "null". Example: {page=2, limitNum=10}
     * gives "limitNum=10&page=2", and an empty map gives a zero-length string.
     */
    public static String buildQueryString(Map<String, String> params) {
        String queryString = "";
        List<String> sortList = new ArrayList<>(params.keySet());
        // The sort works on a copied key list, so the caller's map is left untouched.
        Collections.sort(sortList);

        for (int i = 0; i < sortList.size(); i++) {
            String k = sortList.get(i);
            String v = params.get(k);
            // Only the last pair leaves out the trailing "&", so no separator follows the final
            // value.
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
        // Filtering comes first, so blank values and any sign or sign_type entry never enter the
        // signed text. Because of this, signing a map that already holds a sign gives the same
        // digest as before. Example: {requestTime=1001500, page=1} signs
        // "page=1&requestTime=1001500&key=" followed by appKey.
        String queryString = buildQueryString(removeEmptyParams(params)) + "&key=" + appKey;
        // getBytes() encodes with the platform default charset, so values outside ASCII can
        // produce different digests on devices with different defaults. The digest is upper-cased
        // before it is returned.
        return Md5Util.md5(queryString.getBytes()).toUpperCase();
    }

    /**
     * Looks up one order for the logged-in user. The int orderId is converted to its decimal text
     * before it is signed.
     */
    public static void fetchOrderDetail(Context c, int orderId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",String.valueOf(orderId));
        params.put("sign", createSign(params, ""));
        // A copy of the map is logged with the token removed. This keeps the token in the request
        // but out of the log output. Removing it from params itself would drop it from the request
        // as well.
        Map<String, String> logged = new HashMap<>(params);
        logged.remove("token");
        // The log line is written after the sign is added, so it shows the same requestTime and
        // sign values the request carries.
        LogUtils.logError("",""+logged.toString());
        OkHttpUtils.post().url(ApiUrls.orderDetailUrl).params(params).build().execute(sc);
    }

    /**
     * Registration sends no token. The password and SMS code are among the signed fields and are
     * sent as passed.
     */
    public static void register(Context c, String loginId, String password, String smsCode, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("login_id", loginId);
        params.put("password", password);
        params.put("sms_code", smsCode);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.registerUrl).params(params).build().execute(sc);
    }

    public static void fetchBidRecordList(Context c, String bidId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("",bidId);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.bidRecordListUrl).params(params).build().execute(sc);
    }

    /**
     * A credential login that also carries the push id in the same signed request. autoLogin below
     * sends the saved token instead of a login id and password.
     */
    public static void loginWithJpush(Context c, String loginId, String password, String jpushId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("login_id", loginId);
        params.put("password", password);
        params.put("jpush_id", jpushId);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.userLoginUrl).params(params).build().execute(sc);
    }

    public static void fetchMessageDetail(Context c, String messageId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",messageId);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.messageDetailUrl).params(params).build().execute(sc);
    }

    /**
     * The page size is fixed at 10 here, while fetchHomeGoodBidList takes its limit from the
     * caller as text.
     */
    public static void fetchGoodTypeBidList(Context c, String typeId, int page, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("type_id", typeId);
        params.put("page", String.valueOf(page));
        params.put("limitNum", "10");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.goodTypeBidListUrl).params(params).build().execute(sc);
    }

    /**
     * Sends whatever token UserSession holds at call time. If that token is null or empty,
     * removeEmptyParams leaves it out of the signed text, but the map still carries the entry.
     */
    public static void autoLogin(Context c, String jpushId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("jpush_id", jpushId);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.autoLoginUrl).params(params).build().execute(sc);
    }

    /**
     * Unlike fetchGoodTypeBidList, this request also sends the token and lets the caller choose
     * limitNum.
     */
    public static void fetchHomeGoodBidList(Context c, String typeId, int page, String limitNum, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("type_id", typeId);
        params.put("page", String.valueOf(page));
        params.put("limitNum", limitNum);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.homeGoodBidListUrl).params(params).build().execute(sc);
    }

    /**
     * Every profile field is put into the map even when it is blank. removeEmptyParams drops null
     * or empty values only from the signed text, so the posted map can hold keys the signature
     * does not cover. The method reads no current profile, so each field is sent exactly as
     * passed.
     */
    public static void updateUserInfo(Context c, String nickName, String header, String consigneeName, String consigneeTel, String consigneeQq, String consigneeAlipayId, String consigneeAlipayName, String consigneeProvinceId, String consigneeCityId, String consigneeCountyId, String consigneeDetailAddress, String consigneeRemark, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("nick_name", nickName);
        params.put("header", header);
        params.put("consignee_name", consigneeName);
        params.put("consignee_tel", consigneeTel);
        params.put("consignee_qq", consigneeQq);
        params.put("consignee_alipay_id", consigneeAlipayId);
        params.put("consignee_alipay_name", consigneeAlipayName);
        params.put("consignee_province_id", consigneeProvinceId);
        params.put("consignee_city_id", consigneeCityId);
        params.put("consignee_county_id", consigneeCountyId);
        params.put("consignee_detaile_address", consigneeDetailAddress);
        params.put("consignee_remark", consigneeRemark);
        params.put("sign", createSign(params, ""));

        OkHttpUtils.post().url(ApiUrls.updateUserInfoUrl).params(params).build().execute(sc);
    }

    /**
     * Posts a bask entry for an order with the token. baskImgs is taken as one string and sent
     * unchanged.
     */
    public static void submitBask(Context c, String orderId, String baskContent, String baskImgs, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",orderId);
        params.put("bask_content", baskContent);
        params.put("bask_imgs", baskImgs);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.publishBaskUrl).params(params).build().execute(sc);
    }

    /**
     * orderItem and allPrice are passed as strings and sent unchanged, so their format comes
     * entirely from the caller.
     */
    public static void createOrder(Context c, String orderType, String payType, String orderItem, String allPrice, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("order_type", orderType);
        params.put("pay_type", payType);
        params.put("", orderItem);
        params.put("all_price", allPrice);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.genOrderUrl).params(params).build().execute(sc);
    }

    /**
     * Fixed at 20 per page, and no token is sent.
     */
    public static void fetchDealList(Context c, int page, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("page", String.valueOf(page));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.dealListUrl).params(params).build().execute(sc);
    }

    /**
     * Sends no token. The third-party id, login type, profile fields and push id are all signed
     * together.
     */
    public static void thirdPartyLogin(Context c, String thirdPartyLoginId, String loginType, String nickName, String header, String jpushId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("third_party_login_id", thirdPartyLoginId);
        params.put("login_type", loginType);
        params.put("nick_name", nickName);
        params.put("header", header);
        params.put("jpush_id", jpushId);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.thirdPartyLoginUrl).params(params).build().execute(sc);
    }

    /**
     * The only request with no requestTime and no sign. It is also the only one that takes no
     * Context, because it reads no preferences.
     */
    public static void fetchSystemTime(StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        // An empty map is posted, so the request carries no form fields.
        OkHttpUtils.post().url(ApiUrls.systemTimeUrl).params(params).build().execute(sc);
    }

    /**
     * Reports the platform as the fixed value "Android" and the installed version code from
     * AppUtil, converted to text.
     */
    public static void checkVersion(Context c, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("type", "Android");
        params.put("version_code", AppUtil.getVersionCode(c) + "");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.appVersionUrl).params(params).build().execute(sc);
    }

    /**
     * Marks a good as collected for the logged-in user.
     */
    public static void collectBid(Context c, String goodId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("good_id", goodId);
        params.put("sign", createSign(params, ""));
        // Uses the same logging pattern as fetchOrderDetail: only a token-free copy of the signed
        // map reaches the log.
        Map<String, String> logged = new HashMap<>(params);
        logged.remove("token");
        LogUtils.logError("",""+logged.toString());
        OkHttpUtils.post().url(ApiUrls.collectionBidUrl).params(params).build().execute(sc);
    }

    /**
     * Returns the logged-in user's collected bids, 10 per page.
     */
    public static void fetchCollectionBidList(Context c, int page, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("page", String.valueOf(page));
        params.put("limitNum", "10");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.collectionBidListUrl).params(params).build().execute(sc);
    }

    /**
     * Sends the token with a fixed page size of 20.
     */
    public static void fetchBaskList(Context c, int page, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("page", String.valueOf(page));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.baskListUrl).params(params).build().execute(sc);
    }

    /**
     * type and page select the entries, with 20 per page and the token attached.
     */
    public static void fetchOperateInMoneyList(Context c, String type, int page, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.operateInMoneyListUrl).params(params).build().execute(sc);
    }

    /**
     * Sends the bid id and the good id together with the token.
     */
    public static void fetchGoodBidDetail(Context c, String bidId, String goodId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",bidId);
        params.put("good_id", goodId);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.goodBidDetailUrl).params(params).build().execute(sc);
    }

    /**
     * Returns 20 per page for the given good, with no token.
     */
    public static void fetchCompleteList(Context c, String goodId, int page, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("good_id", goodId);
        params.put("page", String.valueOf(page));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.completeListUrl).params(params).build().execute(sc);
    }

    /**
     * Only requestTime and sign are sent. The signed text is therefore "requestTime=" plus the
     * time value, then "&key=" followed by the appKey.
     */
    public static void fetchTypeList(Context c, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.typeListUrl).params(params).build().execute(sc);
    }

    /**
     * Carries the same two fields as fetchTypeList and differs only in the URL.
     */
    public static void fetchCityData(Context c, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.cityDataUrl).params(params).build().execute(sc);
    }

    /**
     * bidId is converted to decimal text, while count is sent as passed.
     */
    public static void commitBid(Context c, int bidId, String count, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",String.valueOf(bidId));
        params.put("", count);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.commitBidUrl).params(params).build().execute(sc);
    }

    /**
     * Sends no token, so it can run for a user who is not logged in. The new password goes under
     * the field name "resetPassword".
     */
    public static void resetPassword(Context c, String loginId, String resetPassword, String smsCode, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("login_id", loginId);
        params.put("resetPassword", resetPassword);
        params.put("sms_code", smsCode);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.resetPasswordUrl).params(params).build().execute(sc);
    }

    /**
     * Sends no token, so it can run before login. The phone number and type are signed with the
     * requestTime.
     */
    public static void fetchSmsCode(Context c, String phone, String type, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("",phone);
        params.put("type", type);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.smsCodeUrl).params(params).build().execute(sc);
    }

    /**
     * Returns a new map and never changes the input. A null or empty input gives an empty map. An
     * entry is skipped when its value is null or has zero length, or when its key is sign or
     * sign_type in any letter case. Values that contain only whitespace are kept. Example: {a=1,
     * b=(zero-length), Sign=x} becomes {a=1}.
     */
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

    /**
     * Pairs a phone number and its SMS code with the account that owns the current token.
     */
    public static void bind(Context context, String phone, String smsCode, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",phone);
        params.put("sms_code", smsCode);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.bindUrl).params(params).build().execute(sc);
    }

    /**
     * Sends the same fields as bind; only the target URL differs.
     */
    public static void unbind(Context context, String phone, String smsCode, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",phone);
        params.put("sms_code", smsCode);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.unbindUrl).params(params).build().execute(sc);
    }

    /**
     * Sends only requestTime and sign, like fetchTypeList.
     */
    public static void fetchStaticData(Context context, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.staticDataUrl).params(params).build().execute(sc);
    }

    /**
     * Only the token and requestTime are signed, so the result depends on whichever session
     * UserSession holds at call time.
     */
    public static void fetchUserInfo(Context context, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.userInfoUrl).params(params).build().execute(sc);
    }

    /**
     * ids is sent as one string, unchanged.
     */
    public static void updateBidList(Context context, String ids, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("ids", ids);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.updateBidListUrl).params(params).build().execute(sc);
    }

    /**
     * Logs the whole signed map. The map holds no token here, so no copy is needed before logging.
     */
    public static void fetchHomePageData(Context context, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(context, "k_system_time") + getCurrentTime()) + "");
        params.put("sign", createSign(params, ""));
        LogUtils.logError("",""+params.toString());
        OkHttpUtils.post().url(ApiUrls.homePageDataUrl).params(params).build().execute(sc);
    }

    /**
     * Returns 20 per page for the given good, with no token.
     */
    public static void fetchHomeBaskList(Context c, String goodId, int page, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("good_id", goodId);
        params.put("page", String.valueOf(page));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.homeBaskListUrl).params(params).build().execute(sc);
    }

    /**
     * Sends the token, type and page with a fixed page size of 20. The log gets a token-free copy,
     * as in fetchOrderDetail.
     */
    public static void fetchMessageList(Context c, String type, int page, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        Map<String, String> logged = new HashMap<>(params);
        logged.remove("token");
        LogUtils.logError("",""+logged.toString());
        OkHttpUtils.post().url(ApiUrls.messageListUrl).params(params).build().execute(sc);
    }

    /**
     * Sends the order id together with the current token.
     */
    public static void receiveGood(Context c, String orderId, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("",orderId);
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.receiveGoodUrl).params(params).build().execute(sc);
    }

    /**
     * Returns bids filtered by type for the logged-in user, with a fixed page size of 20.
     */
    public static void fetchBidList(Context c, String type, int page, StringCallback sc) {
        HashMap<String, String> params = new HashMap<>();
        params.put("requestTime", (PrefsUtil.getLong(c, "k_system_time") + getCurrentTime()) + "");
        params.put("token", UserSession.getInstance().getToken());
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("limitNum", "20");
        params.put("sign", createSign(params, ""));
        OkHttpUtils.post().url(ApiUrls.bidListUrl).params(params).build().execute(sc);
    }
}
