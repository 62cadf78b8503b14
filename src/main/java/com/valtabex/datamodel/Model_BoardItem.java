/*
 * Describes one item in a board listing by a type code, a position, an area status and whether it
 * is in the last position, all set through the single constructor. programType is the only field
 * the constructor leaves out, and it stays at 0 until setProgramType is called.
 */
package com.valtabex.datamodel;

import java.io.Serializable;

public class Model_BoardItem implements Serializable {

    private int programType = 0;
    private int type_board;
    private int position;
    /**
     * This area_status is a field of this class alone. Model_BoardItem does not extend
     * Model_BoardType, so this value is not tied to that class's area_status.
     */
    private int area_status;
    private boolean lastPosition;
    public Model_BoardItem(int type_board, int position, int area_status, boolean lastPosition) {
        this.type_board = type_board;
        this.position = position;
        this.area_status = area_status;
        this.lastPosition = lastPosition;
    }

    public int getProgramType() {
        return programType;
    }

    public void setProgramType(int programType) {
        this.programType = programType;
    }

    public int getType_board() {
        return type_board;
    }

    public void setType_board(int type_board) {
        this.type_board = type_board;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getArea_status() {
        return area_status;
    }

    public void setArea_status(int area_status) {
        this.area_status = area_status;
    }

    public boolean isLastPosition() {
        return lastPosition;
    }

    public void setLastPosition(boolean lastPosition) {
        this.lastPosition = lastPosition;
    }
}
