/*
 * Holds a service time as up to two ranges, start to end and twiceStart to twiceEnd, each with its
 * own interval flag. All six values are strings passed through unchanged. Nothing parses them,
 * checks that a start comes before its end, or requires the second range to be set.
 */
package com.fentalio.cinema.bean.v2;

/**
 * 服务时间
 */
public class StTime {

    private String start;

    private String end;

    private String twiceStart;

    private String twiceEnd;

    /**
     * Belongs to the first range; twiceIntervalFlag serves the second.
     */
    private String intervalFlag;

    private String twiceIntervalFlag;

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getTwiceStart() {
        return twiceStart;
    }

    public void setTwiceStart(String twiceStart) {
        this.twiceStart = twiceStart;
    }

    public String getTwiceEnd() {
        return twiceEnd;
    }

    public void setTwiceEnd(String twiceEnd) {
        this.twiceEnd = twiceEnd;
    }

    public String getIntervalFlag() {
        return intervalFlag;
    }

    public void setIntervalFlag(String intervalFlag) {
        this.intervalFlag = intervalFlag;
    }

    public String getTwiceIntervalFlag() {
        return twiceIntervalFlag;
    }

    public void setTwiceIntervalFlag(String twiceIntervalFlag) {
        this.twiceIntervalFlag = twiceIntervalFlag;
    }
}
