/*
 * Serves the product category tree, a nested list of CategoryInfo up to three levels deep, and
 * looks up names and bIds in it. getCategoryTree reads the JSON copy stored in SharedPreferences
 * when AppConfigManager reports that the category config has not changed. Otherwise it fetches the
 * tree from ProductService, and that fetch stores the new tree before passing it on. Once the
 * fetch succeeds, the config is saved, so a later call can be served from the store. The lookup
 * methods work on a tree the caller passes in, typically one returned by getCategoryTree.
 */
package com.midarel.manager.sort;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.net.retrofit.fun.BaseHttpResultFunc;
import com.midarel.lib.net.retrofit.subscriber.BaseProgressSubscriber;
import com.midarel.lib.retrofit.RetrofitServiceManager;
import com.midarel.lib.retrofit.observer.ProgressSubscriber;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.manager.config.AppConfigManager;
import com.midarel.manager.http.service.ProductService;
import com.midarel.model.base.AppConfigInfo;
import com.midarel.model.product.CategoryInfo;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SortDataManager {
    /**
     * The instance is created when the class loads, and the constructor calls MyApplication.app(),
     * so the application object must exist before first use.
     */
    private static SortDataManager sortDataManager = new SortDataManager();
    private ProductService productService = RetrofitServiceManager.getInstance().create(ProductService.class);
    public static final String PRO_CATE_PRE_NAME = ".pro.category";
    public static final String KEY_PRO_CATE = "category";
    /**
     * This holds the category tree as one JSON string under KEY_PRO_CATE.
     */
    private SharedPreferences preferences;

    private SortDataManager() {
        preferences = MyApplication.app().getSharedPreferences(PRO_CATE_PRE_NAME,Context.MODE_PRIVATE);
    }

    public static SortDataManager getInstance() {
        return sortDataManager;
    }

    /**
     * @param needProgress 是否要加载框提示
     */
    private void getAllCateGory(Context context, final ServerResponseListener<List<CategoryInfo>> listener, boolean needProgress) {
        // The context must also implement LifecycleProvider<ActivityEvent>, or the cast in compose
        // throws ClassCastException. The request is cut off when that activity is destroyed.
        productService.getAllCategory()
                .map(new BaseHttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((LifecycleProvider<ActivityEvent>)context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ProgressSubscriber<ArrayList<CategoryInfo>>(new BaseProgressSubscriber.SubscriberOnNextListener<ArrayList<CategoryInfo>>() {
            @Override
            public void onNext(ArrayList<CategoryInfo> categoryInfos) {
                // The tree is written to preferences before the listener runs, so a
                // getCategoryTreeLocal call made from the callback already sees it.
                saveCategoryTreeLocal(categoryInfos);
                listener.onSuccess(categoryInfos);
            }
        }, new BaseProgressSubscriber.SubscriberOnFailedListener() {
            @Override
            public void onFailed(String errCode, String errMsg) {
                listener.onFailed(errCode, errMsg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        },context, needProgress));
}

    /**
     * 获取品类树，配置未变化时优先使用本地缓存
     */
    public void getCategoryTree(final Context context, final ServerResponseListener<List<CategoryInfo>> listener) {
        // If there is no config info, the stored copy is skipped and the tree is always fetched.
        final AppConfigInfo proCategoryCfgInfo = AppConfigManager.getInstance().getProCategoryCfgInfo();
        // 配置信息未变化时优先从本地获取
        if (proCategoryCfgInfo != null &&
                !AppConfigManager.getInstance().compareConfigVersion(AppConfigManager.AppConfigType.APP_PRO_CATEGORY, proCategoryCfgInfo)) {
            // A null or empty stored tree counts as a miss and falls through to the network fetch
            // below.
            List<CategoryInfo> cateList = getCategoryTreeLocal();
            if(cateList != null && cateList.size() != 0){
                listener.onSuccess(cateList);
                return;
            }
        }
        // No loading dialog is shown for this fetch.
        getAllCateGory(context, new ServerResponseListener<List<CategoryInfo>>() {
            @Override
            public void onSuccess(List<CategoryInfo> response) {
                listener.onSuccess(response);
                // The config is saved only after a successful fetch. If the fetch fails,
                // compareConfigVersion still reports a change next time, and the fetch is retried.
                if (proCategoryCfgInfo != null){
                    AppConfigManager.getInstance().saveConfig(proCategoryCfgInfo);
                }
            }

            @Override
            public void onFailed(String errCode, String errMsg) {
                listener.onFailed(errCode, errMsg);
            }

            @Override
            public void onError() {
                listener.onError();
            }
        },false);
    }

    /**
     * 获取完整的品类名称 如 羽绒服-长款羽绒服
     * @param list 全局树
     * @param cid 品类ID
     */
    public String findFullNameByCateCode(List<CategoryInfo> list,String cid) {
        // IDs nest by prefix. The first 3 chars name the top level and the first 6 the second
        // level. A cid of 9 or more chars is matched whole at the third level. For cid "001002003"
        // the lookups are "001", "001002" and "001002003", giving a name like "A-B-C". The name
        // stops at the deepest level found. A cid under 3 chars or an unknown top level returns
        // "". cid and list must be non-null. A second level whose id is the whole cid (面料's
        // 004100001) is that level.
        String name = "";
        String secondName = "";
        String thirdName = "";
        if (cid.length() < 3){
            return name;
        }
        String substring = cid.substring(0, 3);
        CategoryInfo categoryInfo = null;
        for (CategoryInfo info : list){
            if (substring.equals(info.getId())){
                categoryInfo = info;break;
            }
        }
        if (categoryInfo == null){
            return name;
        }
        if (cid.length() >= 6){
            String secondStr = cid.substring(0, 6);
            for (CategoryInfo info2 : categoryInfo.getList()){
                if (info2.getId().equals(secondStr) || info2.getId().equals(cid)){
                    secondName = info2.getName();
                    // A cid of 6 to 8 characters stops here with only the second-level name, for
                    // example "001002" giving "A-B".
                    if (cid.length() < 9){ break;}
                    for (CategoryInfo info3 : info2.getList()){
                        if (info3.getId().equals(cid)){
                            thirdName = info3.getName();
                            break;
                        }
                    }
                    break;
                }
            }
        }
        // The parts found so far are joined with "-". An unmatched second level leaves only the
        // top-level name, for example cid "001999" giving "A".
        if (secondName.isEmpty()){
            name = categoryInfo.getName();
        }else if (thirdName.isEmpty()){
            name =  categoryInfo.getName() + "-" + secondName;
        }else {
            name =  categoryInfo.getName() + "-" + secondName + "-" + thirdName;
        }
        return name;
    }

    /**
     * 获取完整品类名称 参考 findFullNameByCateCode(list,cid) -- 样式：羽绒服-长款羽绒服
     *
     * @param listCate 全局品类树
     * @param position 品类树下标
     * @param cid 品类ID
     */
    public String findFullNameByCateCode(List<CategoryInfo> listCate,int position,String cid) {
        String secondName = "";
        String thirdName = "";
        // The top level comes from position, not from the cid prefix, so position must be a valid
        // index. Below it only the first 6 chars and the whole cid are matched; a second level
        // whose id is the whole cid (面料's 004100001) is that level.
        String name = listCate.get(position).getName();
        // For example, with position 0 naming "A", cid "001" returns "A", cid "001002" returns
        // "A-B", and cid "001002003" returns "A-B-C" when each level is found.
        if (cid.length() < 6){
            return name;
        }
        String secondStr = cid.substring(0, 6);
        for (CategoryInfo info2 : listCate.get(position).getList()){
            if (info2.getId().equals(secondStr) || info2.getId().equals(cid)){
                secondName = info2.getName();
                if (cid.length() < 9){ break;}
                for (CategoryInfo info3 : info2.getList()){
                    if (info3.getId().equals(cid)){
                        thirdName = info3.getName();
                        break;
                    }
                }
                break;
            }
        }
        if (secondName.isEmpty()){
            return name;
        }else if (thirdName.isEmpty()){
            return name + "-" + secondName;
        }else {
            return name + "-" + secondName + "-" + thirdName;
        }
    }


    /**
     * 查找品类编码对应的bId
     *
     * @param listCate 全局品类树
     * @param position 品类数下标
     * @param cid 当前品类ID
     */
    public String findCateIdByCateCode(List<CategoryInfo> listCate,int position,String cid) {
        // Below 6 characters, the answer is the bId of the top-level node at position.
        String secondStr;
        if (cid.length() >= 6){
            secondStr = cid.substring(0, 6);
        }else {
            return listCate.get(position).getbId();
        }
        // Only the 6-character prefix is matched here. A 9+ character cid whose third level is not
        // found under a prefix match keeps scanning the remaining second-level nodes, and "" is
        // returned if nothing matches.
        for (CategoryInfo info2 : listCate.get(position).getList()){
            if (info2.getId().equals(secondStr)){
                // A cid of 9 or more characters must equal a third-level id. A cid of 6 to 8
                // characters returns the bId of the second level.
                if (cid.length() >= 9){
                    for (CategoryInfo info3 : info2.getList()){
                        if (info3.getId().equals(cid)){
                            return info3.getbId();
                        }
                    }
                }else {
                    return info2.getbId();
                }
            }
        }
        return "";
    }


    /**
     * 查找品类编码对应的bId
     *
     * @param listCate 全局品类树
     * @param cid 品类ID
     */
    public String findCateIdByCateCode(List<CategoryInfo> listCate,String cid) {
        // Same as above, but the top level is found by the first 3 chars of cid, and a second
        // level whose id is the whole cid (面料's 004100001) is that level. A cid under 3 chars
        // returns "".
        String secondStr;
        String name = "";
        CategoryInfo categoryInfo = null;
        if (cid.length() < 3){
            return name;
        }
        String substring = cid.substring(0, 3);
        for (CategoryInfo info : listCate){
            if (substring.equals(info.getId())){
                categoryInfo = info;break;
            }
        }
        if (categoryInfo == null){
            return name;
        }
        if (cid.length() >= 6){
            secondStr = cid.substring(0, 6);
        }else {
            // A cid of 3 to 5 characters resolves to the bId of the top-level node.
            return categoryInfo.getbId();
        }
        for (CategoryInfo info2 : categoryInfo.getList()){
            // The whole-cid check comes before the prefix check for each node, so a second-level
            // id equal to cid wins even for a 9-character cid.
            if (info2.getId().equals(cid)){
                return info2.getbId();
            }
            if (info2.getId().equals(secondStr)){
                if (cid.length() >= 9){
                    for (CategoryInfo info3 : info2.getList()){
                        if (info3.getId().equals(cid)){
                            return info3.getbId();
                        }
                    }
                }else {
                    return info2.getbId();
                }
            }
        }
        return "";
    }

    /**
     * 面料加工品名查询
     *
     * @param listCate 全局品类树
     * @param type 面料加工下的品类下标
     * @param cid 品类ID
     */
    public String findFullNameByCateCode4Pattern(List<CategoryInfo> listCate,int type,String cid){
        String secondName = "";
        String name = "";
        CategoryInfo info = null;
        // Scans for the top-level node whose id is "018" and takes its child at index type. If
        // that node has no children or fewer than type+1 of them, "" is returned.
        for (CategoryInfo categoryInfo : listCate){
            if ("018"
                    .equals(categoryInfo.getId())){
                if (categoryInfo.getList() != null &&categoryInfo.getList().size() > type){
                    info = categoryInfo.getList().get(type);break;
                }else{
                    return name;
                }
            }
        }
        name = info.getName();
        // Only a cid of 9 or more characters is looked up, as an exact child id of the chosen
        // node. Shorter cids name just that node.
        if (cid.length() >= 9){
            for (CategoryInfo info3 : info.getList()){
                if (info3.getId().equals(cid)){
                    secondName = info3.getName();
                    break;
                }
            }
        }
        // For example, a chosen node "X" with a matched child "Y" gives "面料加工-X-Y". Without a
        // match, the result is "面料加工-X".
        if (secondName.isEmpty()){
            name = "面料加工-" + name;
        }else {
            name = "面料加工-" + name + "-" + secondName;
        }
        return name;
    }

    // =======================================SharedPreferences===============================================================

    /**
     * 判断是否有本地存储
     */
    private boolean hasLocalCategoryTree(){
        // A missing key and an empty stored string both count as no stored tree.
        return !preferences.getString(KEY_PRO_CATE,"").isEmpty();
    }

    /**
     * 保存品类树到本地
     */
    private void saveCategoryTreeLocal(ArrayList<CategoryInfo> categoryTree){
        String tree = JSON.toJSONString(categoryTree);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later reads in this process see the new tree at once.
        preferences.edit().putString(KEY_PRO_CATE,tree).apply();
    }

    /**
     * 获取品类树本地数据
     */
    private List<CategoryInfo> getCategoryTreeLocal(){
        // Returning null for an empty store lets getCategoryTree treat it as a miss. Non-empty
        // text is parsed as a JSON array of CategoryInfo.
        String listStr = preferences.getString(KEY_PRO_CATE, "");
        if (listStr.isEmpty()){
            return null;
        }
        return JSON.parseArray(listStr, CategoryInfo.class);
    }

}
