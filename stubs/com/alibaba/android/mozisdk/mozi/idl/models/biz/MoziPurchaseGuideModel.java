// Stand-in for the mozi RTC engine's model of a purchase guide (a data holder): the upgrade
// message, the texts a trial banner shows hosts (content) and members (memberContent), and the
// text of its button.
package com.alibaba.android.mozisdk.mozi.idl.models.biz;

public class MoziPurchaseGuideModel {

    public String privilegeUpgradeMessage;
    public String content;
    public String memberContent;
    public String buttonName;
}
