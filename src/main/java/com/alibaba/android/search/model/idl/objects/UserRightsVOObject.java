package com.alibaba.android.search.model.idl.objects;

/** The user's message-box rights the search server gives (whether remote messages can be searched). */
public class UserRightsVOObject {
}
