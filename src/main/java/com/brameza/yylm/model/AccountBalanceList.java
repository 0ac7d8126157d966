/*
 * Holds a list of balance entries as plain data: the outer object wraps one List of the nested
 * AccountBalance type. Each entry carries _id, a_balance, a_type with a_type_name, c_belong_to
 * with c_belong_to_name, grandtotal and used. Nothing here computes, validates or copies; every
 * getter returns exactly what the matching setter stored.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class AccountBalanceList implements Serializable{

    /**
     * Null until setList is called; getList hands back this same list reference, so changes made
     * through it show up here.
     */
    private List<AccountBalance> list;

    public List<AccountBalance> getList() {
        return list;
    }

    public void setList(List<AccountBalance> list) {
        this.list = list;
    }

    /**
     * No relation between a_balance, grandtotal and used is computed or checked in this class.
     * They are independent doubles with binary rounding, so for example 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    public static class AccountBalance implements Serializable {
        private String _id;
        private double a_balance;
        private int a_type;
        private String a_type_name;
        private String c_belong_to;
        private String c_belong_to_name;
        private double grandtotal;
        private double used;

        public double getA_balance() {
            return a_balance;
        }

        public int getA_type() {
            return a_type;
        }

        public String getA_type_name() {
            return a_type_name;
        }

        public String getC_belong_to() {
            return c_belong_to;
        }

        public String getC_belong_to_name() {
            return c_belong_to_name;
        }

        public double getGrandtotal() {
            return grandtotal;
        }

        public double getUsed() {
            return used;
        }

        public String get_id() {
            return _id;
        }

        public void setA_balance(double a_balance) {
            this.a_balance = a_balance;
        }

        public void setA_type(int a_type) {
            this.a_type = a_type;
        }

        public void setA_type_name(String a_type_name) {
            this.a_type_name = a_type_name;
        }

        public void setC_belong_to(String c_belong_to) {
            this.c_belong_to = c_belong_to;
        }

        public void setC_belong_to_name(String c_belong_to_name) {
            this.c_belong_to_name = c_belong_to_name;
        }

        public void setGrandtotal(double grandtotal) {
            this.grandtotal = grandtotal;
        }

        public void setUsed(double used) {
            this.used = used;
        }

        public void set_id(String _id) {
            this._id = _id;
        }
    }


}
