package com.brameza.yylm.model;

import java.io.Serializable;

/**
 * A red-packet notice of request 68, shown by RedEnvelopeDialog. count is the amount.
 */
public class NoticeItem implements Serializable {
    private String name;
    private double count;
    private String startTime;
    private String endTime;

    public String getName() {
        return name;
    }

    public double getCount() {
        return count;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
