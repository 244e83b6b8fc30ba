/*
 * Closes the soft keyboard for the focused view of an activity, and supplies the prompt text shown
 * for each requested permission.
 */
package com.elderix.schedule.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import java.util.HashMap;
import java.util.Map;

public class VTBStringUtils {

    public static void closeSoftKeyboard(Context mContext) {
        InputMethodManager imm = (InputMethodManager)mContext. getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm!=null){
            // The context must be an Activity; any other context fails this cast with a
            // ClassCastException.
            Activity activity = (Activity) mContext;
            // When no view has focus there is no window token to pass, so nothing is done.
            if (activity.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow((activity).getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);// 关闭软键盘
            }
        }

    }

    /**
     * Builds a new map on each call, keyed by permission name. A permission not listed here gives
     * null on lookup, and both storage permissions map to the same text.
     */
    public  static Map<String, String> getPersmissionsPrompt(Context context){
        Map<String,String> permissionsPrompt =new HashMap<>();
        permissionsPrompt.put(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionsPrompt.put(Manifest.permission.READ_EXTERNAL_STORAGE,
                "存储权限--\n  用于在视频和图片编辑等场景中读取和写入相册和文件内容\n\n\n");
        permissionsPrompt.put(Manifest.permission.ACCESS_FINE_LOCATION,
                "定位权限--\n  用于获取定位\n\n\n");
        permissionsPrompt.put(Manifest.permission.CAMERA,"相机权限--\n  通过相机拍照获取需要的照片\n\n\n");


        return  permissionsPrompt;
    }
}
