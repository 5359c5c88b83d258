/*
 * Holds the server endpoint addresses the app calls. Each one is a static string built once, at
 * class load, by appending a path to apiUrl, which itself extends baseUrl. The fields are not
 * final, but assigning baseUrl later does not rebuild apiUrl or any derived URL, because the
 * strings were already concatenated; to move hosts, every dependent field has to be assigned
 * again.
 */
package com.android.base.config;

import com.frame.base.BaseConfig;

public class ApiUrls extends BaseConfig {
    /**
     * Root host; every endpoint below except logoUrl derives from it.
     */
    public static String baseUrl = "http://p.app.example/";
    /**
     * Example: apiUrl is baseUrl followed by allnet_bid_portal/appInterface/, and each endpoint
     * adds a path such as common/getSystemTime.jhtml.
     */
    public static String apiUrl = baseUrl + "allnet_bid_portal/appInterface/";
    /**
     * Concatenating with an empty string yields a value equal to apiUrl.
     */
    public static String appInterfaceUrl = "" + apiUrl;
    public static String appVersionUrl = apiUrl + "common/getAppVersion.jhtml";
    public static String autoLoginUrl = apiUrl + "userLogin/autoLogin.jhtml";
    public static String baskListUrl = apiUrl + "personalCenter/getBaskList.jhtml";
    public static String bidListUrl = apiUrl + "personalCenter/getBidList.jhtml";
    public static String bidRecordListUrl = apiUrl + "homePage/getBidRecordList.jhtml";
    public static String bindUrl = apiUrl + "personalCenter/bind.jhtml";
    public static String cityDataUrl = apiUrl + "city/getCityData.jhtml";
    public static String collectionBidListUrl = apiUrl + "homePage/getCollectionBidList.jhtml";
    public static String collectionBidUrl = apiUrl + "homePage/collectionBid.jhtml";
    public static String commitBidUrl = apiUrl + "homePage/commitBid.jhtml";
    public static String completeListUrl = apiUrl + "homePage/getCompleteList.jhtml";
    public static String dealListUrl = apiUrl + "deal/getDealList.jhtml";
    /**
     * Ends with the token parameter, so callers append the token value directly instead of sending
     * it as a form field.
     */
    public static String genOrderPageUrl = apiUrl + "personalCenter/genOrderPage.jhtml?token=";
    public static String genOrderUrl = apiUrl + "personalCenter/genOrder.jhtml";
    public static String goodBidDetailUrl = apiUrl + "homePage/goodBidDetail.jhtml";
    public static String goodTypeBidListUrl = apiUrl + "goodType/getGoodBidList.jhtml";
    /**
     * Differs from baskListUrl only in path: homePage instead of personalCenter.
     */
    public static String homeBaskListUrl = apiUrl + "homePage/getBaskList.jhtml";
    /**
     * Differs from goodTypeBidListUrl only in path: homePage instead of goodType.
     */
    public static String homeGoodBidListUrl = apiUrl + "homePage/getGoodBidList.jhtml";
    public static String homePageDataUrl = apiUrl + "homePage/getHomePageData.jhtml";
    /**
     * Absolute address on a separate static host, so changing baseUrl does not affect it.
     */
    public static String logoUrl = "http://static.app.example/img/logo.png";
    public static String messageDetailUrl = apiUrl + "homePage/messageDetail.jhtml";
    public static String messageListUrl = apiUrl + "homePage/getMessageList.jhtml";
    public static String operateInMoneyListUrl = apiUrl + "personalCenter/getUserOperateInMoneyList.jhtml";
    public static String orderDetailUrl = apiUrl + "personalCenter/orderDetail.jhtml";
    public static String publishBaskUrl = apiUrl + "personalCenter/publishBask.jhtml";
    public static String receiveGoodUrl = apiUrl + "personalCenter/receiveGood.jhtml";
    public static String registerUrl = apiUrl + "userLogin/register.jhtml";
    public static String resetPasswordUrl = apiUrl + "userLogin/resetPassword.jhtml";
    public static String smsCodeUrl = apiUrl + "userLogin/getSmsCode.jhtml";
    public static String staticDataUrl = apiUrl + "common/getStaticData.jhtml";
    public static String systemTimeUrl = apiUrl + "common/getSystemTime.jhtml";
    public static String thirdPartyLoginUrl = apiUrl + "userLogin/thirdPartyUserLogin.jhtml";
    public static String typeListUrl = apiUrl + "goodType/getTypeList.jhtml";
    public static String unbindUrl = apiUrl + "personalCenter/unbind.jhtml";
    public static String updateBidListUrl = apiUrl + "homePage/updateBidList.jhtml";
    public static String updateUserInfoUrl = apiUrl + "personalCenter/updateUserInfo.jhtml";
    public static String uploadFileUrl = apiUrl + "common/uploadFile.jhtml";
    public static String userInfoUrl = apiUrl + "personalCenter/getUserInfo.jhtml";
    public static String userLoginUrl = apiUrl + "userLogin/userLogin.jhtml";
}
