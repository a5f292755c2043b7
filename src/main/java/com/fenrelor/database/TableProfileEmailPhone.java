/*
 * A Sugar ORM record holding one text value in data and a boolean isMail flag that tells which
 * kind of entry the value is.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

public class TableProfileEmailPhone extends SugarRecord {

    boolean isMail;

    String data;

    public String getData() {

        return data;
    }

    public void setData(String data){
        this.data = data;
    }

    public boolean isMail(){
        return isMail;
    }

    public void setIsMail(boolean mail) {
        isMail = mail;
    }
}
