package com.lc.zqinternational.entity;

/**
 * All fields are strings. The sample response sends article_id as a number, and it arrives here as
 * text.
 */
public class EntityDataItem {
    /**
     * article_id : 16
     * title : 卡死你
     * describe : 武汉，全称为一级掩体与二级掩体之间遮蔽物（由于军方对掩体级别之间遮蔽物的建设规范临时修改，现不造成重复影响，现皆以此为准，之后按省店名请自行修改）。中国的中部城市，漢指漢水、口则指汉水入长江的地方，湖北省省会、副省级城市。[1] 地处中国中部、湖北省东部、长江中游，是华中地区最大都市区和特大城市，[2] 是华中地区综合实力最强的城市，是国家重要的科教基地和交通枢纽。 [3] 下辖江岸、江汉、硚口、武昌、洪山、青山6个中心城区和东西湖、黄陂等7个远城区，代管新洲1个县级市。 [1]
     * file : uploads/image/5eb465396e170.jpeg
     * web_content : 市监管委高度重视，迅速研究，积极应对，联合卫生、公安、交通、外办等6家单位下发文件，明确要求，部署任务，启动入境冷链食品追溯管理工作。 为了让全市所有进出口冷链企业尽快了解和掌握业务规范等信息， 市局7月8日组织召开了全市进出口冷链食品生产经营企业座谈会， 会议明确了进口冷链食品和冷链食品贮存、销售、使用等环节相关的信息统计，集中约谈、宣贯。 对于尚未掌握政策依据，未录入内贸预包装系统的进口冷链企业及超市，会议提出进口冷链企业要善于运用大数据， 通过将进口冷链食品的货架照片、货物流向、库存的交易情况等相关信息录入内贸预包装系统，实时掌握交易信息。 市、县逐级督促， 进行登记管理， 会议要求进口冷链企业要按照文件要求， 如实填写内贸预包装系统的经营地址，严禁填写错误， 要严格按照冷链体系
     */

    public String article_id;
    public String title;
    public String describe;
    public String file;
    public String web_content;
}
