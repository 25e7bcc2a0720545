/*
 * Collects product constants: preference keys for several separate search histories, intent extra
 * keys for search filters, history size limits, page titles, a request code and fixed keyword
 * lists for quick filters. Most keyword lists begin with 全部 ("all") at index 0, followed by the
 * specific options. The accessory label list and its category code list are parallel arrays. Two
 * market filter lists give an eleven-entry set and a newer nine-entry set of market names; the
 * newer set drops the last two markets and renames the D-area entry.
 */
package com.midarel.data;

/**
 * 商品使用到的 intent 和 shareperference 里面的键值对
 */
public class ProductConst {

    /**
     *
     * sp
     */
    public static final String SEARCH_HISTORY_KEY = "productSearchHistoryKey";
    /**
     * Each history key names its own preference entry; changing a value leaves any history saved
     * under the old name unread.
     */
    public static final String SEARCH_HISTORY_KEY_NOW = "nowProductSearchHistoryKey";
    public static final String SEARCH_HISTORY_KEY_GOOD = "goodProductSearchHistoryKey";
    public static final String COMPANY_SEARCH_HISTORY_KEY = "companySearchHistoryKey";

    public static final String SEARCH_VIRTUAL_PRO_HISTORY_KEY = "virtualSearchHistoryKey";

    public static final String SEARCH_FLOWER_HISTORY_KEY = "flowerSearchHistroyKey";

    public static final String SEARCH_FF_HISTORY_KEY = "ffProductSearchHistoryKey";

    /**
     *
     * 采购所使用的常量
     */
    public static final String PRO_OFTEN_KEY = "productOftenKey";

    /**
     *
     * intent key
     */
    public final static String KEY_PRODUCT_KEYWORD = "keyword";
    /**
     * Intent extra keys that carry the keyword, location, price bounds, category and other filters
     * to a search.
     */
    public final static String KEY_PRODUCT_CITY = "city";
    public final static String KEY_PRODUCT_PROVINCE = "province";
    public final static String KEY_PRODUCT_PRICE_LOWER = "proPriceLower";
    public final static String KEY_PRODUCT_PRICE_UPPER = "proPriceUpper";
    public final static String KEY_PRODUCT_CATECODE = "cateCode";
    public final static String KEY_PRODUCT_CUSTOM = "customParam";
    public final static String KEY_COMPANYID = "companyId";
    public final static String KEY_PRODUCT_ACTIVITY_IDS = "proActivityIds";
    public final static String KEY_PRODUCT_SUPPORT_SAMPLE = "proSupportSample";
    public final static String KEY_PRODUCTSTATUSQUO = "productStatusQuo";
    public final static String KEY_PRODUCT_PVIDS = "pvids";

    /**
     * 保存最大历史词个数---数据库
     */
    public final static int MAX_NUM_HISTORY_WORD = 10;

    /**
     *
     * 保存最大历史虚拟产品 个数 --- 数据库
     */
    public final static int MAX_NUM_VIRTUAL_PRO_HISTORY_WORD = 6;


    /**
     * 有货源中 只搜索花
     */
    public final static int ONLY_FLOWER  = 1;

    /**
     * 有货源中 只搜索面料
     */
    public final static int ONLY_MATERIAL = 2;

    public static final String TITLE_COMPANY_DETAIL_FLOWER = "花型产品";
    public static final String TITLE_COMPANY_DETAIL_FLOWER_SEARCH = "花型";
    public static final String TITLE_COMPANY_DETAIL_PRODUCT = "面料产品";
    public static final String TITLE_COMPANY_DETAIL_PRODUCT_SEARCH = "面料";

    public static final String TITLE_COMPANY_DETAIL_PRODUCT_QFC = "产品介绍";
    public static final String TITLE_COMPANY_DETAIL_INFO = "企业介绍";

    public static final String TITLE_NEARLY_COMPANY = "附近同行";

    // ar全景上传
    public static final int AR_UP_PHOTO = 0X0010;


    /**
     * 面料 关键词
     */
    public static final String[] KEYWORDS_XH = {"全部", "雪纺", "蕾丝", "帆布", "印花", "毛呢", "化纤", "麂皮绒", "牛仔"};
    /**
     * This list and its neighbours each hold nine entries: 全部 first, then eight keywords.
     */
    public static final String[] KEYWORDS_MLJG = {"全部", "针织", "梭织", "印染", "绣花", "烫金", "植绒", "符合", "涂层"};
    public static final String[] KEYWORDS_PB = {"全部", "府绸", "巴厘纱", "贡缎", "雪纺", "纱卡", "色丁", "乱麻", "汗布"};
    public static final String[] KEYWORDS_CLCS = {"全部", "色织", "遮光", "提花", "印染", "印花", "绣花", "辅料", "成品"};

    /**
     * Holds a single element rather than the nine of the lists above.
     */
    public static final String[] KEYWORDS_QT = {""};

    /**
     *
     * 辅料
     */
    public static final String[] KEYWORDS_FL = {"全部","花边","拉链","纽扣","衬布","流苏/穗","洗唛/商标","亮片/珠片","烫图/烫钻","肩垫","衣领/毛领","文胸配件","吊粒/吊牌"};
    /**
     * Category codes paired by index with KEYWORDS_FL; both arrays hold thirteen entries, so index
     * 1 pairs 花边 with 008012010. The first code, 008 for 全部, is a prefix of every other code, and
     * each of those adds two three-digit segments. Insert into both arrays at the same index, or
     * every later pairing shifts.
     */
    public static final String[] CATECODE_FL = {"008","008012010","008013007","008013006","008012009","008012001","008013008","008012002","008012003","008012006","008012004","008012005","008013002"};
    /**
     * ============= 搜索界面 其他分类 快捷筛选 ==============
     */
    public static final String[] KEYWORDS_SX_BELT = {"全部", "北市场", "北联市场", "东升路D区", "联合市场", "东市场", "东升路市场", "坯布市场", "天汇市场", "围巾市场", "东门市场"};

    /**
     * 新的快捷筛选
     */
    public static final String[] KEYWORDS_BELT_201811 = {"全部",
            "北市场",
            "北联市场",
            "东升路市场D区",
            "联合市场",
            "东市场",
            "东升路市场",
            "坯布市场",
            "天汇市场"
    };


    /**
     * Like KEYWORDS_QT, this is a single-element list rather than one that starts with 全部.
     */
    public static final String[] KEYWORDS_GZ_BELT = {""};


}
