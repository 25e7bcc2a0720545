/*
 * Supplies fixed lookup tables that map Chinese display labels to id strings for product search
 * filters. One table maps each top-level attribute label to its id. Each attribute has its own
 * getter that returns that attribute's option label to id map, and getAllAttrs nests those maps
 * under the same top-level labels. Every getter builds a new LinkedHashMap on each call, so
 * insertion order is the order the labels appear in. A caller can also change the returned map
 * without affecting later calls.
 */
package com.midarel.pro.ui.search;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductAttrs {

    //属性名、属性id
    public static Map<String,String> getAttrShellFabric(){
        // The keys here are the same ten labels, in the same order, used as keys in getAllAttrs.
        // Code can pair an attribute's id with its options by walking both maps by label.
        Map<String,String> shellFabric = new LinkedHashMap<>();
        shellFabric.put("原料","004");
        shellFabric.put("编织方式","12");
        // One entry holds two ids joined by a comma, so a consumer must split this value rather
        // than treat it as a single id.
        shellFabric.put("织物组织","1001,1002");
        shellFabric.put("生产工艺","1003");
        shellFabric.put("用途","1405");
        shellFabric.put("主工艺","142");
        shellFabric.put("图案","145");
        shellFabric.put("颜色","144");
        shellFabric.put("特殊处理","143");
        // This key is still inserted, so the attribute keeps its place in the ordered list.
        shellFabric.put("货物状态","");

        return shellFabric;
    }

    public static Map<String,String> getAttrMaterial(){
        // These option ids are longer strings that start with the same characters as the top-level
        // id for this attribute. They are kept as strings, so leading zeros survive.
        Map<String,String> material = new LinkedHashMap<>();
        material.put("全棉面料","004100001");
        material.put("麻面料","004100003");
        material.put("丝绸面料","004100004");
        material.put("毛纺面料","004100006");
        material.put("化纤面料","004100002");
        material.put("人造纤维面料","004100005");
        material.put("混纺/交织面料","004100007");
        return material;
    }

    public static Map<String,String> getAttrWeave(){
        // There are three options, with the ids stored as plain strings.
        Map<String,String> weave = new LinkedHashMap<>();
        weave.put("针织","1011");
        weave.put("梭织","1012");
        weave.put("无纺布","1013");
        return weave;
    }

    //织物组织(子属性id)
    public static Map<String,String> getAttrKnitAndAtting(){
        Map<String,String> knitAndAtting = new LinkedHashMap<>();

        // These two values are the same strings listed together under the 织物组织 key in
        // getAttrShellFabric.
        knitAndAtting.put("纬编","1002");
        knitAndAtting.put("经编","1001");

        // Some options carry two ids joined by a semicolon, for example "2551;1003" here and
        // "2550;2557" for 提花. Callers need to split on ';' to get each id.
        knitAndAtting.put("平纹","2551;1003");

        knitAndAtting.put("罗纹","2552");
        // The same label 提花 also appears in getAttrCraft with a different id. That does not clash
        // because each attribute has its own map.
        knitAndAtting.put("提花","2550;2557");
        knitAndAtting.put("毛圈","2553");
        knitAndAtting.put("单面","2554");
        knitAndAtting.put("双面","2555");
        knitAndAtting.put("斜纹","1004");
        knitAndAtting.put("缎纹","1005");

        knitAndAtting.put("蜂巢","2562");
        knitAndAtting.put("毛巾织物","2561");
        knitAndAtting.put("双层组织","2560");
        knitAndAtting.put("大提花组织","2559");
        knitAndAtting.put("破斜纹","2558");
        knitAndAtting.put("人字斜","2563");

        return knitAndAtting;
    }

    //生产工艺
    public static Map<String,String> getAttrCraftNonwoven(){
        // Entries are inserted in descending id order, so the displayed order follows insertion,
        // not the numeric ids.
        Map<String,String> craftNonwoven = new LinkedHashMap<>();
        craftNonwoven.put("缝边无纺布","1009");
        craftNonwoven.put("纺粘无纺布","1008");
        craftNonwoven.put("针刺无纺布","1007");
        craftNonwoven.put("水刺无纺布","1006");

        return craftNonwoven;
    }

    //用途
    public static Map<String,String> getAttrClothingFabrics(){
        // This is the largest option table, with eighteen labels. Its ids are mostly consecutive
        // strings, but the insertion order is not sorted.
        Map<String,String> clothingFabrics = new LinkedHashMap<>();

        clothingFabrics.put("衬衫面料","4069");
        clothingFabrics.put("雪纺衫面料","4070");
        clothingFabrics.put("裙装面料","4071");
        clothingFabrics.put("裤装面料","4072");
        clothingFabrics.put("西装面料","4073");
        clothingFabrics.put("大衣面料","4074");
        clothingFabrics.put("户外/运动面料","4075");
        clothingFabrics.put("风衣/夹克面料","4076");
        clothingFabrics.put("羽绒服/棉服面料","4068");
        clothingFabrics.put("工作服/制服面料","4077");
        clothingFabrics.put("牛仔面料","4078");
        clothingFabrics.put("礼服/婚纱面料","4079");
        clothingFabrics.put("内衣面料","4080");
        clothingFabrics.put("家居服面料","4081");
        clothingFabrics.put("T恤/POLO面料","4082");
        clothingFabrics.put("针织衫/毛衣面料","4083");
        clothingFabrics.put("卫衣面料","4084");
        clothingFabrics.put("里料","4085");

        return clothingFabrics;
    }

    //主工艺
    public static Map<String,String> getAttrCraft(){
        // The label 涂层 here also appears in getAttrSpecial with a different id, so a label alone
        // does not identify an option without its attribute.
        Map<String,String> craft = new LinkedHashMap<>();

        craft.put("染色","1512");
        craft.put("印花","1513");
        craft.put("涂层","4159");
        craft.put("烫金烫图","1299");
        craft.put("提花","1514");
        craft.put("色织","1515");
        craft.put("绣花","1516");
        craft.put("压花压绉","1303");
        craft.put("植绒","1298");
        craft.put("拉毛磨毛","1308");
        craft.put("复合","1311");
        craft.put("冲孔","5319");
        craft.put("水洗","5318");
        craft.put("智能激光","6903");

        return craft;
    }

    //图案
    public static Map<String,String> getAttrPattern(){
        // Labels are unique within this map. A repeated put with the same label would silently
        // replace the earlier id.
        Map<String,String> Pattern = new LinkedHashMap<>();

        Pattern.put("纯色","1377");
        Pattern.put("豹纹","1378");
        Pattern.put("波点","1379");
        Pattern.put("动物","1380");
        Pattern.put("几何","1381");
        Pattern.put("卡通","1382");
        Pattern.put("千鸟格","1383");
        Pattern.put("碎花","1384");
        Pattern.put("文字","1385");
        Pattern.put("迷彩","1386");
        Pattern.put("山水","1388");
        Pattern.put("格子","6797");
        Pattern.put("条纹","5330");

        return Pattern;
    }

    //颜色
    public static Map<String,String> getAttrColor(){
        // Colour ids are not sorted, and lookups go by label. For example,
        // getAttrColor().get("白色") returns "1465".
        Map<String,String> color = new LinkedHashMap<>();

        color.put("棕色","1473");
        color.put("灰色","1469");
        color.put("白色","1465");
        color.put("黑色","1463");
        color.put("紫色","1459");
        color.put("绿色","1453");
        color.put("蓝色","1448");
        color.put("青色","1444");
        color.put("黄色","1437");
        color.put("红色","1431");
        color.put("卡其色","1475");
        color.put("橙色","1442");
        color.put("藏青色","5320");

        return color;
    }

    //特殊处理
    public static Map<String,String> getAttrSpecial(){
        // These are eleven options, each with a single id and no separators.
        Map<String,String> Special = new LinkedHashMap<>();

        Special.put("防静电","1339");
        Special.put("防油防污","1340");
        Special.put("抗菌","1342");
        Special.put("防紫外线","1343");
        Special.put("防辐射","1344");
        Special.put("免烫","1345");
        Special.put("阻燃","1346");
        Special.put("保健","1347");
        Special.put("涂层","1349");
        Special.put("吸湿透气","1352");
        Special.put("防水","1353");

        return Special;
    }

    //货物状态
    public static Map<String,String> getAttrStatus(){
        Map<String,String> attrStatus = new LinkedHashMap<>();

        // Unlike the other tables, these values are small index-like strings from "0" to "3".
        attrStatus.put("现货","0");
        attrStatus.put("订做","1");
        attrStatus.put("在机","2");
        attrStatus.put("处理库存","3");

        return attrStatus;
    }


    //属性名 -> 子属性
    public static Map<String,Map<String,String>> getAllAttrs(){
        // This calls every option getter once, so each nested map is a fresh copy. For example,
        // getAllAttrs().get("颜色").get("黑色") returns "1463".
        Map<String,Map<String,String>> allAttrs = new LinkedHashMap<>();

        allAttrs.put("原料",getAttrMaterial());
        allAttrs.put("编织方式",getAttrWeave());
        allAttrs.put("织物组织",getAttrKnitAndAtting());
        allAttrs.put("生产工艺",getAttrCraftNonwoven());
        allAttrs.put("用途",getAttrClothingFabrics());
        allAttrs.put("主工艺",getAttrCraft());
        allAttrs.put("图案",getAttrPattern());
        allAttrs.put("颜色",getAttrColor());
        allAttrs.put("特殊处理",getAttrSpecial());
        allAttrs.put("货物状态",getAttrStatus());
        return allAttrs;

    }




}
