/*
 * Process-wide store of JUnit reports keyed by name, reached through a lazily created single
 * instance. setReports merges into the held map without overwriting, and clear drops the map so
 * the next setReports starts with an empty one.
 */
package com.eviware.soapui.report;

import java.util.HashMap;
import java.util.Map;

public class JUnitReportHolder {

    private static JUnitReportHolder instance;
    Map<String, JUnitReport> reports;

    private JUnitReportHolder()
    {
    }

    public static JUnitReportHolder getInstance()
    {
        if( instance == null )
        {
            instance = new JUnitReportHolder();
        }

        return instance;
    }

    public Map< String, JUnitReport > getReports() {
        // Returns null before the first setReports call and after clear.
        return reports;
    }

    public void setReports( Map< String, JUnitReport > reports ) {
        if (this.reports == null) {
            this.reports = new HashMap<>();
        }

        // Keys already held keep their first report: holding "A" and then passing "A" and "B" adds
        // only "B". A null argument throws NullPointerException here.
        reports.entrySet().forEach(item -> {
            if( !this.reports.containsKey(item.getKey())) {
                this.reports.put( item.getKey(), item.getValue() );
            }
        });

    }

    public void clear()
    {
        reports = null;
    }

}
