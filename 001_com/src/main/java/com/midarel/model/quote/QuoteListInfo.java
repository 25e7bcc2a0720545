/*
 * Describes one row in the user's quote list: the quote's source, the title and image of the
 * purchase order it answers, review and found status, a time, and read and judged flags. The class
 * only stores these values; the status strings are left for callers to interpret.
 */
package com.midarel.model.quote;

import com.midarel.lib.model.base.ImageInfo;
import java.io.Serializable;

/**
 * 我的报价列表的一项。auditStatus 为 "1" 未采纳、"2" 审核通过，其余为审核中
 */
public class QuoteListInfo implements Serializable {

    private String id;
    private String quoteSource;
    private String tradeTitle;
    /**
     * This ImageInfo comes from com.midarel.lib.model.base, which is a different class from
     * com.midarel.model.img.ImageInfo used by TopicInfo.
     */
    private ImageInfo tradeImg;
    /**
     * Only "1" and "2" have their own meaning, so null, "" and "0" all read as under review.
     */
    private String auditStatus;
    /**
     * A string flag; compare it with "1".equals(findStatus) so that null does not throw.
     */
    private String findStatus;// 1 采购单已找到
    private String time;
    /**
     * Both booleans are primitives and start as false when no value is set.
     */
    private boolean read;// 采购方已查看
    private boolean audit;// 采购方已评价

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuoteSource() {
        return quoteSource;
    }

    public void setQuoteSource(String quoteSource) {
        this.quoteSource = quoteSource;
    }

    public String getTradeTitle() {
        return tradeTitle;
    }

    public void setTradeTitle(String tradeTitle) {
        this.tradeTitle = tradeTitle;
    }

    public ImageInfo getTradeImg() {
        return tradeImg;
    }

    public void setTradeImg(ImageInfo tradeImg) {
        this.tradeImg = tradeImg;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getFindStatus() {
        return findStatus;
    }

    public void setFindStatus(String findStatus) {
        this.findStatus = findStatus;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isAudit() {
        return audit;
    }

    public void setAudit(boolean audit) {
        this.audit = audit;
    }
}
