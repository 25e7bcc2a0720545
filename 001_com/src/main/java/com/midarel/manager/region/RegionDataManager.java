/*
 * Loads the country and region list once from the bundled asset region.txt and keeps it in memory.
 * Later callers get that cached list. The first load reads and parses the JSON on the disk IO
 * executor and posts the result to the UI thread. The list is shared under its own lock.
 */
package com.midarel.manager.region;

import com.alibaba.fastjson.JSON;
import com.midarel.lib.application.MyApplication;
import com.midarel.lib.ui.inter.ServerResponseListener;
import com.midarel.lib.utils.AppExecutors;
import com.midarel.model.main.CountryInfo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 国家地区数据分发
 */
public class RegionDataManager {
    private static RegionDataManager regionDataManager = new RegionDataManager();
    private ArrayList<CountryInfo> regionList = new ArrayList<>();

    private RegionDataManager() {}

    public static RegionDataManager getInstance() {
        return regionDataManager;
    }

    /**
     * The listener receives the same list instance that is cached here, not a copy.
     */
    public void getAllRegion(final ServerResponseListener<List<CountryInfo>> listener) {
        // 优先从缓存中读取
        boolean cached;
        synchronized (regionList) {
            cached = !regionList.isEmpty();
        }
        if (cached) {
            // On a cache hit the callback runs at once on the caller's thread. After a load it is
            // posted to the UI thread instead.
            listener.onSuccess(regionList);
            return;
        }
        AppExecutors.getInstance().diskIO().execute(new Runnable() {
            @Override
            public void run() {
                String jsonStr = getFromAssets("region.txt");
                List<CountryInfo> countryInfoList = JSON.parseArray(jsonStr,CountryInfo.class);
                if (countryInfoList == null || countryInfoList.isEmpty()) {
                    MyApplication.runUi(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError();
                        }
                    });
                    return;
                }
                synchronized (regionList) {
                    // Two loads can run at once before the cache fills. This check makes only the
                    // first to finish fill the list, so entries are never added twice.
                    if (regionList.isEmpty()) {
                        regionList.addAll(countryInfoList);
                    }
                }
                MyApplication.runUi(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(regionList);
                    }
                });
            }
        });
    }

    /**
     * Joins the asset's lines with no separators, because readLine drops line breaks.
     */
    private String getFromAssets(String fileName){
        try (InputStreamReader inputReader = new InputStreamReader(MyApplication.app().getResources().getAssets().open(fileName));
             BufferedReader bufReader = new BufferedReader(inputReader)) {
            String line="";
            String result="";
            while((line = bufReader.readLine()) != null)
                result += line;
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            // Any read failure, such as a missing asset, gives an empty string instead of an
            // exception.
            return "";
        }
    }
}
