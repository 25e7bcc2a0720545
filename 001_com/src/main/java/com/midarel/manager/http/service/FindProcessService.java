/*
 * Fetches the child categories of the virtual process category given by parentCateCode, as one
 * Retrofit GET on manager.json wrapped in QfcCodeResponse; if the code is null, Retrofit leaves
 * the parameter out.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.process.CateListInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FindProcessService {
    /**
     * 获取虚拟工序分类列表
     * parentCateCode:String类型，父分类ID
     * return:ArrayList<CateListInfo>
     */
    @GET("manager.json?businessCode=openapi.virtual.category.children")
    Observable<QfcCodeResponse<ArrayList<CateListInfo>>> getProcess(@Query("parentCateCode") String parentCateCode);
}
