/*
 * Holds a page of comments on a post as parsed: a ret string, totalPage and the comments. Each
 * comment has its author, text, creation time, like count, an isWitter flag and a list of replies.
 * The like count and isWitter have setters, so a screen can change them on the comment object in
 * place.
 */
package com.evsatix.auction.community.bean;

import java.io.Serializable;
import java.util.List;

public class CommunityChatBean implements Serializable {
    private String ret;
    private int totalPage;
    private List<CommentBean> comment;

    public String getRet() {
        return ret;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public static class CommentBean implements Serializable {
        private String id;
        private String memberId;
        private String memberName;
        /**
         * Replies go only one level deep: a ChildrenListBean has no list of its own.
         */
        private List<CommentBean.ChildrenListBean> childrenList;
        private int isWitter;
        private int likeNumber;
        private String context;
        /**
         * createTime is a string, not a nested long time like the timestamps in the other beans.
         */
        private String createTime;

        public String getId() {
            return id;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getMemberName() {
            return memberName;
        }

        public List<CommentBean.ChildrenListBean> getChildrenList() {
            return childrenList;
        }

        public int getIsWitter() {
            return isWitter;
        }

        public void setIsWitter(int isWitter) {
            this.isWitter = isWitter;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public String getContext() {
            return context;
        }

        public String getCreateTime() {
            return createTime;
        }

        public static class ChildrenListBean implements Serializable {
            private String memberName;
            private String reMemberName;
            private String context;
            /**
             * Each reply carries two member names but only one member id, all as strings.
             */
            private String memberId;

            public String getMemberName() {
                return memberName;
            }

            public String getReMemberName() {
                return reMemberName;
            }

            public String getContext() {
                return context;
            }

            public String getMemberId() {
                return memberId;
            }
        }
    }
}
