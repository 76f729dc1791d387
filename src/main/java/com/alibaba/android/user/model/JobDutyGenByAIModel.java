package com.alibaba.android.user.model;

/** The part of an employee's extension JSON that says whether the job duty was written by AI ("Y"/"N"). */
public class JobDutyGenByAIModel {
    public String jobDutyGenByAI;
}
