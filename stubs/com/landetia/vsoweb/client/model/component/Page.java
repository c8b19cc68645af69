package com.landetia.vsoweb.client.model.component;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the portal's page model (stubs/): a page of columns, each with its share of the
 * page's width.
 */
public class Page {

    private final List<Double> columns = new ArrayList<Double>();

    public void addColumn(double width) {
        columns.add(width);
    }

    public List<Double> getColumns() {
        return columns;
    }
}
