package com.fentalio.cinema.bean.v2;

import java.math.BigDecimal;

/**
 * 分组信息
 */
public class ManagerGroup {
    // 1 售卖中，0未开始销售，2已过期，3已售完
    private Integer sale_status;
    // 商品分组编号
    private String dealgroup_id;
    // 商品分组名称
    private String title;
    // 商品编号
    private String deal_id;
    // 商品类型（1:服务卷 2实物券）
    private String deal_type;
    // 分组价
    private BigDecimal price;
    // 市场价
    private BigDecimal marketprice;
    // 团购开始时间
    private String begin_date;
    // 团购结束时间
    private String end_date;
    // 提货开始时间
    private String receipt_begin_date;
    // 提货结束时间
    private String receipt_end_date;
}
