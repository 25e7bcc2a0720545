package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.ObjResponse;
import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.model.purchase.BookInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 订阅
 */
public interface SubscribeService {

    /**
     * 获取我的预定列表
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.book.findBookByAccountId")
    Observable<ObjResponse<ArrayList<BookInfo>>> getBookList();

    /**
     * 获取我的预定列表
     * @return
     */
    @GET("manager.json?businessCode=openapi.member.book.findbyaccountid&pageSize=50")
    Observable<ObjResponse<PageData<BookInfo>>> getBookList(@Query("accountId") String accountId);


    /*
     * 请求预热关键字
     */
    @GET("manager.json?businessCode=openapi.member.book.gethostkeyword")
    Observable<ObjResponse<ArrayList<String>>> getHotBookKeywords(@Query("limit") String limit);

    /*
     * 请求预订热门推荐标签
     */
    @GET("manager.json?businessCode=openapi.member.book.recommend.get")
    Observable<ObjResponse<ArrayList<String>>> getHotBookLabelList(@Query("limit") String limit);

    /**
     * 预定
     */
    @GET("manager.json?businessCode=openapi.member.book.save")
    Observable<ObjResponse<String>> saveBook(@Query("bookType") String bookType, @Query("bookValues") String bookValues, @Query("compId") String compId, @Query("memberId") String memberId);

    /**
     * 预定汇总
     */
    @GET("manager.json?businessCode=openapi.member.book.label.save")
    Observable<ObjResponse<String>> saveBookLabel(@Query("memberId") String memberId, @Query("bookName") String bookName);

    /**
     * 删除预定
     */
    @GET("manager.json?businessCode=openapi.member.book.cancel")
    Observable<ObjResponse<String>> cancelBook(@Query("bookId") String bookId, @Query("accountId") String accountId);

    /**
     * 删除预定
     */
    @GET("manager.json?businessCode=openapi.member.book.label.cancel")
    Observable<ObjResponse<String>> cancelBook(@Query("bookName") String bookName);

    /**
     * 状态设置
     */
    @GET("manager.json?businessCode=openapi.system.push.update")
    Observable<ObjResponse<String>> updatePushState(@Query("label") String label, @Query("pushOff") String pushOff);
}
