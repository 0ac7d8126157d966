package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

/**
 * A city of the city picker, read from the assets city.json and hotcity.json (name, lat, log).
 * The header rows (type 1 locate, 2 hot) carry their title in sortLetters and show their childs
 * as tags.
 */
public class City implements Serializable {
    private String name;
    private double lat;
    private double log;
    private List<City> childs;
    public int type;
    public String sortLetters;

    public City() {
    }

    public City(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public City(List<City> childs, String sortLetters, int type) {
        this.childs = childs;
        this.sortLetters = sortLetters;
        this.type = type;
    }

    public City(String name, double lat, double log) {
        this.name = name;
        this.lat = lat;
        this.log = log;
    }

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLog() {
        return log;
    }

    public List<City> getChilds() {
        return childs;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLog(double log) {
        this.log = log;
    }
}
