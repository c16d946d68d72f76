/*
 * Plain two-string row holding a left and a right text, both set once by the constructor and read
 * through getters; unlike the other beans here it is not Serializable.
 */
package com.evsatix.auction.home.member.bean;

/**
 * 会员成长说明的一行: 左边的文字和右边的文字
 */
public class ChengZhangBean {
    private String leftStr;
    private String rightStr;

    public ChengZhangBean(String leftStr, String rightStr) {
        this.leftStr = leftStr;
        this.rightStr = rightStr;
    }

    public String getLeftStr() {
        return leftStr;
    }

    public String getRightStr() {
        return rightStr;
    }
}
