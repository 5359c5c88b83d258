/* Stand-in for ShareSDK's WeChat app message (cn.sharesdk), which no registry serves. */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
