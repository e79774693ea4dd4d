/*
 * Appends URL-encoded query parameters to a URL, joining with & when the URL already contains ?
 * and with ? otherwise.
 */
package com.evrevex.lichlotter.util;

import android.net.Uri;

import java.util.Map;

public class UrlUtil {

    public static String appendUrl(String url, Map<String,Object> params){
        
        //请求参数拼接
        StringBuffer stringBuffer = new StringBuffer();
        for (String key : params.keySet()) {
            stringBuffer.append(key + "=" + Uri.encode(params.get(key).toString()) + "&");
        }
        String str=stringBuffer.toString();
        str=str.substring(0,str.length()-1);
        //判断url中是否有参数
        if(url.indexOf("?")>=0){
            url=url+"&"+str;
        }else{
            url=url+"?"+str;
        }
        return url;
    }
}
