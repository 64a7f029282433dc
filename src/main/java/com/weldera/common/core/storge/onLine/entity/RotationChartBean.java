/*
 * Describes one rotation chart entry with a title, a picture path, a type string and the fields
 * poemId, poemMusicId and webUrl.
 */
package com.weldera.common.core.storge.onLine.entity;

import app.util.text.StringHelper;

public class RotationChartBean {
    public int id;
    public String chartTitle;
    public String chartPicPath;
    public String type;
    public int poemId;
    public int poemMusicId;
    public String webUrl;

    public String getChartPicPath() {
        return chartPicPath;
    }

    public String getChartTitle() {
        return chartTitle;
    }

    public String getType() {
        return type;
    }


    public String getWebUrl() {
        return webUrl;
    }

    @Override
    public String toString() {
        // Lists every field, including the three ints id, poemId and poemMusicId that have no
        // getters, so it is the one place all values appear together.
        return StringHelper.newBuilder("id: ").append(id)
                .append(" chartTitle: ").append(chartTitle)
                .append(" chartPicPath: ").append(chartPicPath)
                .append(" type: ").append(type)
                .append(" poemId: ").append(poemId)
                .append(" poemMusicId: ").append(poemMusicId)
                .append(" webUrl: ").append(webUrl)
                .toString();
    }
}
