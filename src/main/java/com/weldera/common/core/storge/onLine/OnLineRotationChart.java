/*
 * Wraps a list of RotationChartBean entries; it does not extend OnLineBaseBean, and getChartList
 * may return null.
 */
package com.weldera.common.core.storge.onLine;

import com.weldera.common.core.storge.onLine.entity.RotationChartBean;

import java.util.List;

public class OnLineRotationChart {
    public List<RotationChartBean> chartList;

    public List<RotationChartBean> getChartList() {
        return chartList;
    }
}
