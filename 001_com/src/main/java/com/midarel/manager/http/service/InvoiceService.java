/*
 * Declares Retrofit GET endpoints on manager.json for invoices: searching, listing, saving and
 * deleting invoice titles, reading the content for an invoiceBusiCode, applying for an invoice,
 * and reading issue history, detail and preview. Titles are keyed by invoiceId, while detail and
 * preview take an invoiceIssueId. invoice and saveInvoiceTitle pass a whole form through
 * @QueryMap, where Retrofit turns each entry into a query parameter and rejects a null key or
 * value with an IllegalArgumentException.
 */
package com.midarel.manager.http.service;

import com.midarel.lib.retrofit.subject.PageData;
import com.midarel.lib.retrofit.subject.QfcBCodeResponse;
import com.midarel.lib.retrofit.subject.QfcCodeResponse;
import com.midarel.model.invoice.InvoiceContent;
import com.midarel.model.invoice.InvoiceDetail;
import com.midarel.model.invoice.InvoiceHistoryItem;
import com.midarel.model.invoice.InvoiceResult;
import com.midarel.model.invoice.InvoiceTitleInfo;
import com.midarel.model.invoice.SearchTitleInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Results come as QfcCodeResponse, except getInvoiceTitleList and saveInvoiceTitle, which use
 * QfcBCodeResponse, so their handlers must unwrap that type. getInvoiceHistory always sends both
 * paging values, because they are primitive ints.
 */
public interface InvoiceService {
    /**
     * 查询发票抬头
     */
    @GET("manager.json?businessCode=openapi.invoice.title")
    Observable<QfcCodeResponse<ArrayList<SearchTitleInfo>>> getInvoiceTitles(@Query("name")String name);
    /**
     * 获取发票内容
     */
    @GET("manager.json?businessCode=openapi.invoice.content")
     Observable<QfcCodeResponse<InvoiceContent>> getInvoiceContent(@Query("invoiceBusiCode")String invoiceBusiCode);
    /**
     * 删除发票抬头
     */
    @GET("manager.json?businessCode=openapi.invoice.delete")
    Observable<QfcCodeResponse<String>> deleteInvoiceTitle(@Query("invoiceId")String invoiceId);
    /**
     * 查询发票历史出单记录
     */
    @GET("manager.json?businessCode=openapi.invoice.issue.history")
    Observable<QfcCodeResponse<PageData<InvoiceHistoryItem>>> getInvoiceHistory(@Query("pageNo") int pageNo,
                                                                                @Query("pageSize") int pageSize);
    /**
     * 查询已保存的发票抬头
     */
    @GET("manager.json?businessCode=openapi.invoice.list")
    Observable<QfcBCodeResponse<ArrayList<InvoiceTitleInfo>>> getInvoiceTitleList();
    /**
     * 申请开票
     */
    @GET("manager.json?businessCode=openapi.invoice.issue.save")
    Observable<QfcCodeResponse<InvoiceResult>> invoice(@QueryMap HashMap<String,String> map);
    /**
     * 保存发票抬头
     */
    @GET("manager.json?businessCode=openapi.invoice.save")
    Observable<QfcBCodeResponse<String>> saveInvoiceTitle(@QueryMap HashMap<String,String> map);
    /**
     * 发票详情
     */
    @GET("manager.json?businessCode=openapi.invoice.issue.detail")
    Observable<QfcCodeResponse<InvoiceDetail>> getInvoiceDetail(@Query("invoiceIssueId")String id);
    /**
     * 查看发票
     */
    @GET("manager.json?businessCode=openapi.invoice.issue.preview")
    Observable<QfcCodeResponse<String>> getInvoicePreview(@Query("invoiceIssueId")String id);
}
