/*
 * Carries a cart total: three double amounts and a list of PriceTip entries, each with a name, a
 * price, a selection flag and a string type, all set and read without checks.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class CartSummary implements Serializable {
    /**
     * The amounts are binary doubles, so adding them can show rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Round before display or comparison.
     */
    private double canReturnConsum;
    private double price;
    /**
     * Null until set; getProTinyTip returns this same list, so changing it changes the summary.
     */
    private List<PriceTip> proTinyTip;
    private double sumSubject;

    public static class PriceTip implements Serializable {
        private String name;
        private double price;
        private boolean select;
        private String type;

        public String getName() {
            return this.name;
        }

        public double getPrice() {
            return this.price;
        }

        public String getType() {
            return this.type;
        }

        public boolean isSelect() {
            return this.select;
        }

        public void setName(String str) {
            this.name = str;
        }

        public void setPrice(double d) {
            this.price = d;
        }

        public void setSelect(boolean z) {
            this.select = z;
        }

        public void setType(String str) {
            this.type = str;
        }
    }

    public double getCanReturnConsum() {
        return this.canReturnConsum;
    }

    public double getPrice() {
        return this.price;
    }

    public List<PriceTip> getProTinyTip() {
        return this.proTinyTip;
    }

    public double getSumSubject() {
        return this.sumSubject;
    }

    public void setCanReturnConsum(double d) {
        this.canReturnConsum = d;
    }

    public void setPrice(double d) {
        this.price = d;
    }

    public void setProTinyTip(List<PriceTip> list) {
        this.proTinyTip = list;
    }

    public void setSumSubject(double d) {
        this.sumSubject = d;
    }
}
