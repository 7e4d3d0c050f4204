package com.fentalio.cinema.bean.v2;

/**
 * 项目标签. Only parsed as an element of ManagerDetail.md_tag; no field of it is read.
 */
public class ManagerTag {
}
