/*
 * Wraps a List<String> in a Serializable object so it can travel as an Intent extra; setList
 * stores the given reference and getList returns that same list, uncopied.
 */
package com.evsatix.auction.mine;

import java.io.Serializable;
import java.util.List;

/**
 * 用 Intent 传递图片地址列表
 */
public class ArrayListSerializable implements Serializable {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
