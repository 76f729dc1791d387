// Stand-in for the Wukong IM SDK's SubDomain: which conversation list a view shows.
package com.alibaba.wukong.im.conversation;

public enum SubDomain {
    STANDARD, FOLD, SPECIAL
}
