package com.weldera.poetry.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * A letter draft (greenDAO entity). Key: createTime, seconds since epoch.
 */
@Entity
public class PoemLettersEntity {

    @Id
    private long createTime;
    private String title;
    private String content;

    @Generated(hash = 1606574436)
    public PoemLettersEntity(long createTime, String title, String content) {
        this.createTime = createTime;
        this.title = title;
        this.content = content;
    }

    @Generated(hash = 1919532011)
    public PoemLettersEntity() {
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
