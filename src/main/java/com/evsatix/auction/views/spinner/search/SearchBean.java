package com.evsatix.auction.views.spinner.search;

import java.io.Serializable;

public class SearchBean implements Serializable {
    private String name;
    private int id;

    public SearchBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
