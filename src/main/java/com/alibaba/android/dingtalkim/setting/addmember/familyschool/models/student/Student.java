package com.alibaba.android.dingtalkim.setting.addmember.familyschool.models.student;

/** A student of a family-school class, as the choose-students page returns one. */
public class Student {

    public String studentId;

    public String name;
}
