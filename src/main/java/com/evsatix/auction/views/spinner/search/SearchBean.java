package com.evsatix.auction.views.spinner.search;

import java.io.Serializable;

public class SearchBean implements Serializable {
    private String name;
    private int id;

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
