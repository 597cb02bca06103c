/*
 * Null-tolerant list checks. A null list counts as empty; two nulls are equal in both size and
 * content; one null against a non-null list is unequal. Otherwise the comparison uses size() or
 * List.equals, which compares elements in order.
 */
package com.zaltatro.efile.utils;

import java.util.List;

public class ListUtil<T> {
  private static final String TAG = "ListUtil";

  public static <T> boolean isEmpty(List<T> lists) {
    return lists == null || lists.isEmpty() || lists.size() <= 0;
  }

  public static <T> boolean equalsSize(List<T> lists1, List<T> lists2) {
    if(lists1 == null && lists2 == null){
      return true;
    }else if(lists1 == null||lists2 == null) {
      return false;
    } else if(lists1.size()!=lists2.size()){
      return false;
    }else{
      return true;
    }

  }

  public static <T> boolean equals(List<T> lists1, List<T> lists2) {
    if(lists1 == null && lists2 == null){
      return true;
    }else if(lists1 == null||lists2 == null) {
      return false;
    } else {
      return lists1.equals(lists2);
    }

  }

}
