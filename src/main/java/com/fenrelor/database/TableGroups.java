/*
 * Sugar ORM stores each group as a row of GROUP_ID, GROUP_NAME and IS_SELECTED, the last column
 * following the field name isSelected.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored group; isSelected keeps the group's cached flag.
 */
public class TableGroups extends SugarRecord {

    String groupId;
    String groupName;
    boolean isSelected;

    public TableGroups() {
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Setter named after the field rather than the getter; a changed flag is stored only when the
     * record is saved again.
     */
    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
