/*
 * Sugar ORM maps the two fields to text columns NAME and PHONE; the number is stored exactly as
 * set, with no format check and nothing keeping rows distinct.
 */
package com.fenrelor.database;

import com.orm.SugarRecord;

/**
 * Stored emergency number: a display name and the phone to dial.
 */
public class TableEmergencyNumber extends SugarRecord {

    String name;
    String phone;

    public TableEmergencyNumber() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
