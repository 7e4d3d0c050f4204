/*
 * One technician skill, known only by its name; Serializable, so it can be put into Intent extras.
 */
package com.fentalio.cinema.bean.v2;

import java.io.Serializable;

/**
 * 技师技能
 */
public class Skill implements Serializable {

    private String skill_name;

    public String getSkill_name() {
        return skill_name;
    }

    public void setSkill_name(String skill_name) {
        this.skill_name = skill_name;
    }
}
