/*
 * Holds the extended profile as public fields with no logic of its own. Being a UserProfileObject,
 * it carries everything UserIdentityObject reads from a profile. Java serialization writes every
 * field, so each field type must itself be Serializable for the whole object to serialize.
 */
package com.alibaba.android.dingtalk.userbase.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A profile with what only the full profile screen needs: the organisations the user works in,
 * certification, friend request and membership details.
 */
public class UserProfileExtensionObject extends UserProfileObject {
    /**
     * OrgSelector builds its org list from these entries' orgId and orgName, in list order. A null
     * list leaves the selector with no orgs to offer.
     */
    public List<OrgEmployeeExtensionObject> orgEmployees;
    public AccountObject accountModel;
    public List<OrganizationSelectObject> additionalSelectableOrgs;
    public CardUserObject card;
    public List<CrmContactObject> crmContacts;
    public MixFollowObject mixFollowObject;
    public OrgRelationObject relationObject;
    public SpecialOrgUserObject specialOrgUserObject;
    public UserOverageObject userOverageObject;
    public UserPermissionObject userPermissionObject;
    public AlipayCertifyInfoObject alipayCertifyInfoObject;
    public FriendRequestObject friendRequestObject;
    public List<Long> joinedEcoOrgIds;
    public String dynamicUI;
    public boolean mAllowChangeDingTalkId;
    public boolean mIsEmailBind;
    public boolean partial;
    public List<Long> orgSelectOrder;
    public ExclusiveObject exclusiveObject;
    public MarkObject markObject;
    public MixCrmCustomerObject mixCrmCustomerObject;
}
