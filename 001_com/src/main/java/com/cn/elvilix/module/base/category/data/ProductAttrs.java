/*
 * Builds fixed lookup tables of textile product attributes, each a LinkedHashMap from a Chinese
 * label to a CateGory that carries a code string, the same label and an empty third value.
 * getAttrShellFabric lists the attribute groups themselves, and each other getter lists the
 * options of one group. getAllAttrs ties them together, keying each option map by the same group
 * labels, in the same order, that getAttrShellFabric uses. No state is shared: every call
 * constructs new maps and CateGory objects, so a caller may change a returned map without
 * affecting later calls.
 */
package com.cn.elvilix.module.base.category.data;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only static factory methods and no fields, so the tables live entirely in the method
 * bodies; adding an option means adding a put in the matching getter, and adding a group means
 * touching both getAttrShellFabric and getAllAttrs.
 */
public class ProductAttrs {
    //壳面料的属性
    public static Map<String, CateGory> getAttrShellFabric() {
        // LinkedHashMap keeps insertion order, so iterating yields the groups from 用途 to 货物状态
        // exactly as written here, and reordering these puts reorders any output built from this
        // map.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //用途
        map.put("用途", new CateGory("1405", "用途", ""));
        //原料
        map.put("原料", new CateGory("004", "原料", ""));
        //编织方式
        map.put("编织方式", new CateGory("12", "编织方式", ""));
        //织物组织
        map.put("织物组织", new CateGory("1001,1002", "织物组织", ""));
        //生产工艺
        map.put("生产工艺", new CateGory("1003", "生产工艺", ""));
        //主工艺
        map.put("主工艺", new CateGory("142", "主工艺", ""));
        //图案
        map.put("图案", new CateGory("145", "图案", ""));
        //颜色
        map.put("颜色", new CateGory("144", "颜色", ""));
        //特殊处理
        map.put("特殊处理", new CateGory("143", "特殊处理", ""));
        //货物状态
        map.put("货物状态", new CateGory("", "货物状态", ""));
        // Group codes link to option codes elsewhere: 织物组织 joins "1001,1002", the codes of 经编 and
        // 纬编 in getAttrKnitAndAtting, while 货物状态 carries an empty code even though its options in
        // getAttrStatus use "0" to "3".
        return map;
    }

    //原料的属性
    public static Map<String, CateGory> getAttrMaterial() {
        // Every material code begins with "004", the code given to the 原料 group in
        // getAttrShellFabric, followed by six more digits, as in "004100001" for 全棉面料.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //全棉面料
        map.put("全棉面料", new CateGory("004100001", "全棉面料", ""));
        //麻面料
        map.put("麻面料", new CateGory("004100003", "麻面料", ""));
        //丝绸面料
        map.put("丝绸面料", new CateGory("004100004", "丝绸面料", ""));
        //毛纺面料
        map.put("毛纺面料", new CateGory("004100006", "毛纺面料", ""));
        //化纤面料
        map.put("化纤面料", new CateGory("004100002", "化纤面料", ""));
        //人造纤维面料
        map.put("人造纤维面料", new CateGory("004100005", "人造纤维面料", ""));
        //混纺/交织面料
        map.put("混纺/交织面料", new CateGory("004100007", "混纺/交织面料", ""));
        return map;
    }

    //编织方式的属性
    public static Map<String, CateGory> getAttrWeave() {
        // Each key equals the label passed as the second CateGory argument, so looking up a label
        // returns the entry named by that label; the same pattern holds in every getter here.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //针织
        map.put("针织", new CateGory("1011", "针织", ""));
        //梭织
        map.put("梭织", new CateGory("1012", "梭织", ""));
        //无纺布
        map.put("无纺布", new CateGory("1013", "无纺布", ""));
        return map;
    }

    //织物组织的属性
    public static Map<String, CateGory> getAttrKnitAndAtting() {
        // Two entries hold a pair of codes joined by a semicolon, 平纹 "2551;1003" and 提花
        // "2550;2557", so code reading this table cannot assume a single number per entry.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //纬编
        map.put("纬编", new CateGory("1002", "纬编", ""));
        //经编
        map.put("经编", new CateGory("1001", "经编", ""));
        //平纹
        map.put("平纹", new CateGory("2551;1003", "平纹", ""));
        //罗纹
        map.put("罗纹", new CateGory("2552", "罗纹", ""));
        //提花
        map.put("提花", new CateGory("2550;2557", "提花", ""));
        //毛圈
        map.put("毛圈", new CateGory("2553", "毛圈", ""));
        //单面
        map.put("单面", new CateGory("2554", "单面", ""));
        //双面
        map.put("双面", new CateGory("2555", "双面", ""));
        //斜纹
        map.put("斜纹", new CateGory("1004", "斜纹", ""));
        //缎纹
        map.put("缎纹", new CateGory("1005", "缎纹", ""));
        //蜂巢
        map.put("蜂巢", new CateGory("2562", "蜂巢", ""));
        //毛巾织物
        map.put("毛巾织物", new CateGory("2561", "毛巾织物", ""));
        //双层组织
        map.put("双层组织", new CateGory("2560", "双层组织", ""));
        //大提花组织
        map.put("大提花组织", new CateGory("2559", "大提花组织", ""));
        //破斜纹
        map.put("破斜纹", new CateGory("2558", "破斜纹", ""));
        //人字斜
        map.put("人字斜", new CateGory("2563", "人字斜", ""));
        return map;
    }

    //生产工艺的属性
    public static Map<String, CateGory> getAttrCraftNonwoven() {
        // The four nonwoven processes are stored with codes descending from 1009 to 1006, so
        // iteration order here is insertion order, not code order.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //缝边无纺布
        map.put("缝边无纺布", new CateGory("1009", "缝边无纺布", ""));
        //纺粘无纺布
        map.put("纺粘无纺布", new CateGory("1008", "纺粘无纺布", ""));
        //针刺无纺布
        map.put("针刺无纺布", new CateGory("1007", "针刺无纺布", ""));
        //水刺无纺布
        map.put("水刺无纺布", new CateGory("1006", "水刺无纺布", ""));
        return map;
    }

    //服装面料的属性
    public static Map<String, CateGory> getAttrClothingFabrics() {
        // Serves as the option list for the 用途 group in getAllAttrs, although the group's own
        // entry in getAttrShellFabric carries code "1405"; the last twelve entries use codes 6971
        // to 6981 after the 4068 to 4085 block.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //衬衫
        map.put("衬衫", new CateGory("4069", "衬衫", ""));
        //雪纺衫
        map.put("雪纺衫", new CateGory("4070", "雪纺衫", ""));
        //裙装
        map.put("裙装", new CateGory("4071", "裙装", ""));
        //裤装
        map.put("裤装", new CateGory("4072", "裤装", ""));
        //西装
        map.put("西装", new CateGory("4073", "西装", ""));
        //大衣
        map.put("大衣", new CateGory("4074", "大衣", ""));
        //户外服/运动服
        map.put("户外服/运动服", new CateGory("4075", "户外服/运动服", ""));
        //风衣/夹克
        map.put("风衣/夹克", new CateGory("4076", "风衣/夹克", ""));
        //羽绒服/棉服
        map.put("羽绒服/棉服", new CateGory("4068", "羽绒服/棉服", ""));
        //工作服/制服
        map.put("工作服/制服", new CateGory("4077", "工作服/制服", ""));
        //牛仔服
        map.put("牛仔服", new CateGory("4078", "牛仔服", ""));
        //礼服/婚纱
        map.put("礼服/婚纱", new CateGory("4079", "礼服/婚纱", ""));
        //内衣
        map.put("内衣", new CateGory("4080", "内衣", ""));
        //家居服
        map.put("家居服", new CateGory("4081", "家居服", ""));
        //T恤/POLO衫
        map.put("T恤/POLO衫", new CateGory("4082", "T恤/POLO衫", ""));
        //针织衫/毛衣
        map.put("针织衫/毛衣", new CateGory("4083", "针织衫/毛衣", ""));
        //卫衣
        map.put("卫衣", new CateGory("4084", "卫衣", ""));
        //里衬
        map.put("里衬", new CateGory("4085", "里衬", ""));
        //老年装
        map.put("老年装", new CateGory("6971", "老年装", ""));
        //汉服
        map.put("汉服", new CateGory("6972", "汉服", ""));
        //防护服
        map.put("防护服", new CateGory("6973", "防护服", ""));
        //速干衣
        map.put("速干衣", new CateGory("6974", "速干衣", ""));
        //浴袍
        map.put("浴袍", new CateGory("6975", "浴袍", ""));
        //男士衬衫
        map.put("男士衬衫", new CateGory("6976", "男士衬衫", ""));
        //西裤
        map.put("西裤", new CateGory("6977", "西裤", ""));
        //内裤
        map.put("内裤", new CateGory("6978", "内裤", ""));
        //保暖内衣
        map.put("保暖内衣", new CateGory("6979", "保暖内衣", ""));
        //童装
        map.put("童装", new CateGory("6980", "童装", ""));
        //泳装
        map.put("泳装", new CateGory("6981", "泳装", ""));

        return map;
    }

    //主工艺的属性
    public static Map<String, CateGory> getAttrCraft() {
        // 提花 also appears in getAttrKnitAndAtting and 涂层 in getAttrSpecial with other codes
        // ("1514" here against "2550;2557", "4159" here against "1349"); they sit in separate
        // maps, so nothing is overwritten, but a label alone does not identify an entry across
        // groups.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //染色
        map.put("染色", new CateGory("1512", "染色", ""));
        //印花
        map.put("印花", new CateGory("1513", "印花", ""));
        //涂层
        map.put("涂层", new CateGory("4159", "涂层", ""));
        //烫金烫图
        map.put("烫金烫图", new CateGory("1299", "烫金烫图", ""));
        //提花
        map.put("提花", new CateGory("1514", "提花", ""));
        //色织
        map.put("色织", new CateGory("1515", "色织", ""));
        //绣花
        map.put("绣花", new CateGory("1516", "绣花", ""));
        //压花压绉
        map.put("压花压绉", new CateGory("1303", "压花压绉", ""));
        //植绒
        map.put("植绒", new CateGory("1298", "植绒", ""));
        //拉毛磨毛
        map.put("拉毛磨毛", new CateGory("1308", "拉毛磨毛", ""));
        //复合
        map.put("复合", new CateGory("1311", "复合", ""));
        //冲孔
        map.put("冲孔", new CateGory("5319", "冲孔", ""));
        //水洗
        map.put("水洗", new CateGory("5318", "水洗", ""));
        //智能激光
        map.put("智能激光", new CateGory("6903", "智能激光", ""));
        return map;
    }

    //图案的属性
    public static Map<String, CateGory> getAttrPattern() {
        // Codes do not follow entry order: 1377 to 1386 run in sequence, then 山水 is 1388, 格子 6797
        // and 条纹 5330, so any display built from this map follows the puts, not the codes.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //纯色
        map.put("纯色", new CateGory("1377", "纯色", ""));
        //豹纹
        map.put("豹纹", new CateGory("1378", "豹纹", ""));
        //波点
        map.put("波点", new CateGory("1379", "波点", ""));
        //动物
        map.put("动物", new CateGory("1380", "动物", ""));
        //几何
        map.put("几何", new CateGory("1381", "几何", ""));
        //卡通
        map.put("卡通", new CateGory("1382", "卡通", ""));
        //千鸟格
        map.put("千鸟格", new CateGory("1383", "千鸟格", ""));
        //碎花
        map.put("碎花", new CateGory("1384", "碎花", ""));
        //文字
        map.put("文字", new CateGory("1385", "文字", ""));
        //迷彩
        map.put("迷彩", new CateGory("1386", "迷彩", ""));
        //山水
        map.put("山水", new CateGory("1388", "山水", ""));
        //格子
        map.put("格子", new CateGory("6797", "格子", ""));
        //条纹
        map.put("条纹", new CateGory("5330", "条纹", ""));
        return map;
    }

    //颜色的属性
    public static Map<String, CateGory> getAttrColor() {
        // Colour codes are not sorted either, from 棕色 1473 down to 红色 1431 and then 卡其色 1475, 橙色
        // 1442 and 藏青色 5320, so keep new colours where they should appear in output.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //棕色
        map.put("棕色", new CateGory("1473", "棕色", ""));
        //灰色
        map.put("灰色", new CateGory("1469", "灰色", ""));
        //白色
        map.put("白色", new CateGory("1465", "白色", ""));
        //黑色
        map.put("黑色", new CateGory("1463", "黑色", ""));
        //紫色
        map.put("紫色", new CateGory("1459", "紫色", ""));
        //绿色
        map.put("绿色", new CateGory("1453", "绿色", ""));
        //蓝色
        map.put("蓝色", new CateGory("1448", "蓝色", ""));
        //青色
        map.put("青色", new CateGory("1444", "青色", ""));
        //黄色
        map.put("黄色", new CateGory("1437", "黄色", ""));
        //红色
        map.put("红色", new CateGory("1431", "红色", ""));
        //卡其色
        map.put("卡其色", new CateGory("1475", "卡其色", ""));
        //橙色
        map.put("橙色", new CateGory("1442", "橙色", ""));
        //藏青色
        map.put("藏青色", new CateGory("5320", "藏青色", ""));
        return map;
    }

    //特殊处理的属性
    public static Map<String, CateGory> getAttrSpecial() {
        // Within one map a repeated label in put would replace the earlier CateGory while keeping
        // the first position, so each label in a getter must stay unique to keep every option.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //防静电
        map.put("防静电", new CateGory("1339", "防静电", ""));
        //防油防污
        map.put("防油防污", new CateGory("1340", "防油防污", ""));
        //抗菌
        map.put("抗菌", new CateGory("1342", "抗菌", ""));
        //防紫外线
        map.put("防紫外线", new CateGory("1343", "防紫外线", ""));
        //防辐射
        map.put("防辐射", new CateGory("1344", "防辐射", ""));
        //免烫
        map.put("免烫", new CateGory("1345", "免烫", ""));
        //阻燃
        map.put("阻燃", new CateGory("1346", "阻燃", ""));
        //保健
        map.put("保健", new CateGory("1347", "保健", ""));
        //涂层
        map.put("涂层", new CateGory("1349", "涂层", ""));
        //吸湿透气
        map.put("吸湿透气", new CateGory("1352", "吸湿透气", ""));
        //防水
        map.put("防水", new CateGory("1353", "防水", ""));
        return map;
    }

    //货物状态属性
    public static Map<String, CateGory> getAttrStatus() {
        // Status codes are the strings "0" to "3" in entry order, the only table here whose codes
        // are plain small indexes.
        Map<String, CateGory> map = new LinkedHashMap<String, CateGory>();
        //现货
        map.put("现货", new CateGory("0", "现货", ""));
        //订做
        map.put("订做", new CateGory("1", "订做", ""));
        //在机
        map.put("在机", new CateGory("2", "在机", ""));
        //处理库存
        map.put("处理库存", new CateGory("3", "处理库存", ""));
        return map;
    }

    //获取输出Attr综合
    public static Map<String, Map<String, CateGory>> getAllAttrs() {
        // The outer map is also a LinkedHashMap, so its group order matches getAttrShellFabric,
        // and because each getter is called afresh the nested maps are new objects on every call.
        Map<String, Map<String, CateGory>> map = new LinkedHashMap<String, Map<String, CateGory>>();

        // 用途 is filled from getAttrClothingFabrics, the one pairing where the getter name does not
        // echo the label; each of the other nine keys takes the getter of the same group.
        map.put("用途", ProductAttrs.getAttrClothingFabrics());
        map.put("原料", ProductAttrs.getAttrMaterial());
        map.put("编织方式", ProductAttrs.getAttrWeave());
        map.put("织物组织", ProductAttrs.getAttrKnitAndAtting());
        map.put("生产工艺", ProductAttrs.getAttrCraftNonwoven());
        map.put("主工艺", ProductAttrs.getAttrCraft());
        map.put("图案", ProductAttrs.getAttrPattern());
        map.put("颜色", ProductAttrs.getAttrColor());
        map.put("特殊处理", ProductAttrs.getAttrSpecial());
        map.put("货物状态", ProductAttrs.getAttrStatus());
        // The result holds all ten groups but not the group codes themselves, which stay available
        // only from getAttrShellFabric.
        return map;
    }
}
