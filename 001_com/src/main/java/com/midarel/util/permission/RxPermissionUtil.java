/*
 * Wraps RxPermissions so that a runtime permission request can be preceded by a PermissionDialog
 * explaining it, with the result reported through PermissionListener. Permissions the user agrees
 * to in that dialog are recorded in shared preferences under "permission_select":
 * saveShowedPermission appends to the record and checkPermissionDialogShouldShow reads it. The
 * showText overload of requestPermission uses that record to decide whether to show the dialog.
 * The requestPermissionV2 variants instead show it only when some permission is not yet granted,
 * and otherwise report a grant at once. In every dialog path, agreeing first records the
 * permissions and then issues the system request.
 */
package com.midarel.util.permission;

import android.app.Application;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.midarel.util.common.ListUtil;
import com.midarel.util.shareprefs.SharedPrefsUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 权限辅助
 *
 */
public class RxPermissionUtil {

    /**
     * @param activity    上下文
     * @param listener   选择的listener
     * @param permissions
     */
    public static void requestPermission(FragmentActivity activity,
            PermissionListener listener,String ...permissions) {
        // Delegates with empty text, so TextUtils.isEmpty keeps the builder-generated hint list
        // instead of overriding it.
        requestPermissionV2(activity,"", listener, permissions);
    }

    /**
     * @param activity    上下文
     * @param showText   显示内容
     * @param listener   选择的listener
     * @param permissions
     */
    public static void requestPermission(final FragmentActivity activity,String showText,
            final PermissionListener listener,final String ...permissions) {

        // The dialog is skipped only when every permission is already in the record; in that case
        // the system request runs directly, without first checking current grant state.
        if(!checkPermissionDialogShouldShow((Application) activity.getApplication(), permissions)){
            new RxPermissions((FragmentActivity) activity)
                .request(permissions).subscribe(new Consumer<Boolean>() {
                public void accept(Boolean granted) {
                    // RxPermissions emits one Boolean for the whole request, which is true only
                    // when all permissions were granted. A partial grant therefore reaches onDeny.
                    if (granted) {
                        listener.onGrant();
                    } else {
                        listener.onDeny();
                    }
                }
            });
        }else{

            PermissionDialog dialog = new PermissionDialog(activity).builder(permissions);
            // Null or empty showText keeps the generated numbered hints.
            if(!TextUtils.isEmpty(showText)){
                dialog.setShowText(showText);
            }
            dialog.setListener(new PermissionDialog.OnAgreeListener(){
                @Override
                public void onAgree() {
                    // Recording happens before the system request, so permissions are stored as
                    // shown even if the user then refuses them in the system prompt.
                    saveShowedPermission((Application) activity.getApplication(),permissions);
                    new RxPermissions((FragmentActivity) activity)
                            .request(permissions).subscribe(new Consumer<Boolean>() {
                                public void accept(Boolean granted) {
                                    if (granted) {
                                        listener.onGrant();
                                    } else {
                                        listener.onDeny();
                                    }
                                }
                            });
                }
            }).show();
        }
    }

    /**
     *  不校验是否提示过，未全部授权时弹出提示
     * @param activity
     * @param showText
     * @param listener
     * @param permissions
     */
    public static void requestPermissionV2(final FragmentActivity activity,String showText,
                                           final PermissionListener listener,final String ...permissions) {

        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        boolean hasAllPermission = true;
        // The loop stops at the first permission that is not granted. With an empty permissions
        // array, hasAllPermission stays true and onGrant fires at once.
        for (String permission : permissions) {
            if(!rxPermissions.isGranted(permission)){
                hasAllPermission = false;
                break;
            }
        }
        if(hasAllPermission){
            listener.onGrant();
        }else {
            PermissionDialog dialog =  new PermissionDialog(activity).builder(permissions);
            if(!TextUtils.isEmpty(showText)){
                dialog.setShowText(showText);
            }
            // The lambda implements OnAgreeListener and follows the same save-then-request
            // sequence as the showText overload of requestPermission.
            dialog.setListener(() -> {
                saveShowedPermission((Application) activity.getApplication(),permissions);
                new RxPermissions((FragmentActivity) activity)
                        .request(permissions).subscribe(new Consumer<Boolean>() {
                    public void accept(Boolean granted) {
                        if (granted) {
                            listener.onGrant();
                        } else {
                            listener.onDeny();
                        }
                    }
                });
            }).show();
        }
    }




    /**
     *  校验是否需要申请权限， 不需要不弹
     * @param activity
     * @param needRequestListener
     * @param listener
     * @param permissions
     */
    public static void requestPermissionV2(final FragmentActivity activity,String showText,
                                           final PermissionListener listener,NeedRequestListener needRequestListener,final String ...permissions) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        boolean hasAllPermission = true;
        for (String permission : permissions) {
            if(!rxPermissions.isGranted(permission)){
                hasAllPermission = false;
                break;
            }
        }
        if(hasAllPermission){
            listener.onGrant();
        }else {
            // Called only when at least one permission is missing, before the dialog is built and
            // shown; needRequestListener must be non-null on that path.
            needRequestListener.need();
            PermissionDialog dialog =  new PermissionDialog(activity).builder(permissions);
            if(!TextUtils.isEmpty(showText)){
                dialog.setShowText(showText);
            }
            dialog.setListener(() -> {
                saveShowedPermission((Application) activity.getApplication(),permissions);
                new RxPermissions((FragmentActivity) activity)
                        .request(permissions).subscribe(new Consumer<Boolean>() {
                    public void accept(Boolean granted) {
                        if (granted) {
                            listener.onGrant();
                        } else {
                            listener.onDeny();
                        }
                    }
                });
            }).show();
        }
    }





    /**
     * 校验此接口是否申请过权限
     * @param context
     * @param permissions
     * @return
     */
    private static boolean checkPermissionDialogShouldShow(Application context, String ...permissions) {

        // The permissions are copied into a mutable list so that recorded entries can be removed
        // while iterating.
        List<String> tempList = new ArrayList<>();
        for(String permissionStr : permissions){
            tempList.add(permissionStr);
        }
        //读取已经存储的权限
        String permissionSelectStr = SharedPrefsUtil.getValue(context,"permission_select","");
        List<String> permissionSelectList = ListUtil.convertStringToList(permissionSelectStr);

        Iterator<String> iterator = tempList.iterator();
        while (iterator.hasNext()){
            // Every matching entry is removed, including duplicates in the input, because each one
            // is checked against the record.
            if(permissionSelectList.contains(iterator.next())){
                iterator.remove();
            }
        }

        // Returns true when at least one requested permission was never recorded. For example,
        // with a record of [CAMERA] and a request for [CAMERA, RECORD_AUDIO], RECORD_AUDIO
        // remains, so the result is true. An empty request gives false.
        if(!tempList.isEmpty()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 保存申请过的权限
     * @param context
     * @param permissions
     */
    private static void saveShowedPermission(Application context, String ...permissions) {

        //读取已经存储的权限
        String permissionSelectStr = SharedPrefsUtil.getValue(context,"permission_select","");
        List<String> permissionSelectList = ListUtil.convertStringToList(permissionSelectStr);
        // Only permissions not already present are appended, so repeated calls or duplicate
        // arguments never store an entry twice, and existing entries keep their order.
        for(String permission : permissions){
            if(!permissionSelectList.contains(permission)){
                permissionSelectList.add(permission);
            }
        }
        permissionSelectStr = ListUtil.convertListToString(permissionSelectList);
        // The merged list overwrites the stored value under the same key that
        // checkPermissionDialogShouldShow reads.
        SharedPrefsUtil.putValue(context,"permission_select",permissionSelectStr);
    }



    /**
     * Called by the needRequestListener variant of requestPermissionV2 just before it shows the
     * dialog.
     */
    public interface NeedRequestListener{
        void need();
    }

    /**
     * Exactly one of these two methods is called for each completed request.
     */
    public interface PermissionListener {
        /**
         * 同意
         */
        void onGrant();

        /**
         * 拒绝
         */
        void onDeny();
    }
}
