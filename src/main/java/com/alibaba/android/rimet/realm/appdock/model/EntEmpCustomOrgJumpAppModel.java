package com.alibaba.android.rimet.realm.appdock.model;

/**
 * The apps an employee has chosen for an org's app dock. The sources in the tree have none to
 * give (they answer null), and no caller reads a field of it yet.
 */
public class EntEmpCustomOrgJumpAppModel {
}
