/*
 * Describes one area node that can hold child areas, forming a tree through childs. The three
 * non-empty constructors each fill a different subset of fields and leave the rest at their
 * defaults (null, 0 or false), so which fields are meaningful depends on how the object was built.
 * sortLetters and type are public fields with no accessors; they are set only by the
 * three-argument constructor or by direct assignment.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class Area implements Serializable{

    private String areaName;
    private int areaId;
    private int areaParentId;
    private String areaRegion;
    private int areaDeep;
    private int areaSort;
    private int adCode;
    private String cityName;
    private String cityCode;
    private boolean deleted;

    /**
     * Null unless setChilds or the three-argument constructor supplies it. Children are themselves
     * Area objects, so the tree can nest to any depth, and getChilds returns this same list rather
     * than a copy.
     */
    private List<Area> childs;

    public String sortLetters;
    public int type;

    public int getAdCode() {
        return adCode;
    }

    public int getAreaDeep() {
        return areaDeep;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getAreaParentId() {
        return areaParentId;
    }

    public String getAreaRegion() {
        return areaRegion;
    }

    public int getAreaSort() {
        return areaSort;
    }

    public List<Area> getChilds() {
        return childs;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setAdCode(int adCode) {
        this.adCode = adCode;
    }

    public void setAreaDeep(int areaDeep) {
        this.areaDeep = areaDeep;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAreaParentId(int areaParentId) {
        this.areaParentId = areaParentId;
    }

    public void setAreaRegion(String areaRegion) {
        this.areaRegion = areaRegion;
    }

    public void setAreaSort(int areaSort) {
        this.areaSort = areaSort;
    }

    public void setChilds(List<Area> childs) {
        this.childs = childs;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Area() {

    }

    /**
     * Overloads are picked by the static type of the second argument: new Area("x", 5) lands here,
     * while a String second argument selects the cityName/cityCode constructor.
     */
    public Area(String areaName, int adCode) {
        this.areaName = areaName;
        this.adCode = adCode;
    }

    public Area(String cityName, String cityCode) {
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    public Area(List<Area> childs, String sortLetters, int type) {
        this.childs = childs;
        this.sortLetters = sortLetters;
        this.type = type;
    }



}
