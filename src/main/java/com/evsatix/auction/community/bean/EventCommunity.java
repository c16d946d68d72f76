/*
 * Value object for one click on the comment list. Its fields are set only by the constructors and
 * read through the getters.
 */
package com.evsatix.auction.community.bean;

/**
 * 评论列表的点击事件: code 0 点击了一条评论(parentPos), 1 点击了评论下的一条回复(parentPos, childPos)
 */
public class EventCommunity {
    private int parentPos;
    private int childPos;
    private int code;

    /**
     * childPos stays 0 with this constructor, so for a code 0 event it must not be read as a reply
     * index.
     */
    public EventCommunity(int parentPos, int code) {
        this.parentPos = parentPos;
        this.code = code;
    }

    public EventCommunity(int parentPos, int childPos, int code) {
        this.parentPos = parentPos;
        this.childPos = childPos;
        this.code = code;
    }

    public int getParentPos() {
        return parentPos;
    }

    public int getChildPos() {
        return childPos;
    }

    public int getCode() {
        return code;
    }
}
