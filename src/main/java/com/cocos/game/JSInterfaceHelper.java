/*
 * Stores the last string that WebView JavaScript passes to sendData in myData.
 */
package com.cocos.game;

import android.webkit.JavascriptInterface;

public class JSInterfaceHelper {

    public static final String TAG = "JSInterfaceHelper";
    public String myData = "";

    @JavascriptInterface
    public void sendData(String s){
        myData = s;
    }
}
