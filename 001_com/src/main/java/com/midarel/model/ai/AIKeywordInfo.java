/*
 * KeywordValue pairs each extracted piece with a flag saying whether it was found: hasKeyword
 * covers keyword, and hasPrice covers both price bounds. AiKeywordContent wraps exactly one
 * KeywordValue. No parsing happens in these types; callers fill them from content.
 */
package com.midarel.model.ai;

import java.io.Serializable;

/**
 * 语音分词结果：content 是一段 JSON 文本，调用方再解析为 AiKeywordContent
 */
public class AIKeywordInfo implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * content 解析后的内容
     */
    public static class AiKeywordContent implements Serializable {
        private KeywordValue value;

        public KeywordValue getValue() {
            return value;
        }

        public void setValue(KeywordValue value) {
            this.value = value;
        }
    }

    /**
     * 分出的关键词与价格区间
     */
    public static class KeywordValue implements Serializable {
        /**
         * Check this before reading keyword; when it is false, keyword may be null.
         */
        private boolean hasKeyword;
        private String keyword;
        /**
         * Guards priceLower and priceUpper. Both bounds are strings, so callers convert them
         * before comparing, because as text "100" sorts before "20".
         */
        private boolean hasPrice;
        private String priceLower;
        private String priceUpper;

        public boolean isHasKeyword() {
            return hasKeyword;
        }

        public void setHasKeyword(boolean hasKeyword) {
            this.hasKeyword = hasKeyword;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public boolean isHasPrice() {
            return hasPrice;
        }

        public void setHasPrice(boolean hasPrice) {
            this.hasPrice = hasPrice;
        }

        public String getPriceLower() {
            return priceLower;
        }

        public void setPriceLower(String priceLower) {
            this.priceLower = priceLower;
        }

        public String getPriceUpper() {
            return priceUpper;
        }

        public void setPriceUpper(String priceUpper) {
            this.priceUpper = priceUpper;
        }
    }
}
