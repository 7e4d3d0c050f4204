/*
 * Carries a room order between app and backend: its technicians and the deck_version it was read
 * at, plus the fields of a requested project change.
 */
package com.fentalio.cinema.bean.v2;

import java.util.List;

/**
 * 房间订单。operation, target and operationTarget are only filled in by the app when the order is
 * sent back to change its projects.
 */
public class GuestOrderTo {

    private List<Emp> technicianList;

    private String deck_version;

    // 1:添加项目 3:更换项目
    private int operation;

    private String target;

    /**
     * target and operationTarget describe the change; both stay null on an order only read from
     * the server.
     */
    private OperationTarget operationTarget;

    public List<Emp> getTechnicianList() {
        return technicianList;
    }

    public void setTechnicianList(List<Emp> technicianList) {
        this.technicianList = technicianList;
    }

    public String getDeck_version() {
        return deck_version;
    }

    public void setDeck_version(String deck_version) {
        this.deck_version = deck_version;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public OperationTarget getOperationTarget() {
        return operationTarget;
    }

    public void setOperationTarget(OperationTarget operationTarget) {
        this.operationTarget = operationTarget;
    }
}
