/*
 * Holds one page of a list response: paging counters, a typed list of WelfareGoods, an optional
 * HomeConfig, and three lists typed as List<Object>. The elements of those three lists carry no
 * type here, so readers must check or cast each one.
 */
package com.brameza.yylm.model;

import java.io.Serializable;
import java.util.List;

public class PageResult implements Serializable {
    private HomeConfig bannerAndClassifyInfo;
    /**
     * currpage, pageSize, total, totalCount and totalPage are set independently. Nothing derives
     * totalPage from totalCount and pageSize: 45 items at 10 per page would need 5 pages, but only
     * the value that was set is returned.
     */
    private int currpage;
    private List<WelfareGoods> list;
    private int pageSize;
    private int total;
    private int totalCount;
    private int totalPage;
    /**
     * Elements are plain Object values, so a cast to the wrong type fails only when the element is
     * read, with a ClassCastException.
     */
    private List<Object> subjectListInfo;
    private List<Object> subjectlist;
    private List<Object> wareListInfo;

    public HomeConfig getBannerAndClassifyInfo() {
        return this.bannerAndClassifyInfo;
    }

    public int getCurrpage() {
        return this.currpage;
    }

    public List<WelfareGoods> getList() {
        return this.list;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public List<Object> getSubjectListInfo() {
        return this.subjectListInfo;
    }

    public List<Object> getSubjectlist() {
        return this.subjectlist;
    }

    public int getTotal() {
        return this.total;
    }

    public int getTotalCount() {
        return this.totalCount;
    }

    public int getTotalPage() {
        return this.totalPage;
    }

    public List<Object> getWareListInfo() {
        return this.wareListInfo;
    }

    public void setBannerAndClassifyInfo(HomeConfig homeConfig) {
        this.bannerAndClassifyInfo = homeConfig;
    }

    public void setCurrpage(int i) {
        this.currpage = i;
    }

    public void setList(List<WelfareGoods> list) {
        this.list = list;
    }

    public void setPageSize(int i) {
        this.pageSize = i;
    }

    public void setSubjectListInfo(List<Object> list) {
        this.subjectListInfo = list;
    }

    public void setSubjectlist(List<Object> list) {
        this.subjectlist = list;
    }

    public void setTotal(int i) {
        this.total = i;
    }

    public void setTotalCount(int i) {
        this.totalCount = i;
    }

    public void setTotalPage(int i) {
        this.totalPage = i;
    }

    public void setWareListInfo(List<Object> list) {
        this.wareListInfo = list;
    }
}
