/*
 * Maps a UserProfileExtensionObject to and from a scheme-driven serializer through ninety fields
 * numbered 0 to 89. getFieldInfos names and types each number, decodeFields and encodeFields pass
 * one codec per number to ObjectDecoder.readFields and ObjectEncoder.writeFields, and
 * setFieldValue and getFieldValue switch on the same number to touch the matching field. These
 * tables are tied together only by position, so adding, removing or moving a field means editing
 * all of them at the same number. newInstance provides the empty object that the accessors cast
 * to. Each method, including every nested builder, first consults its IpChange hook and, if that
 * is supported, returns the dispatched result instead of running its own body.
 */
package com.alibaba.android.dingtalk.userbase.model;

import com.alibaba.android.dingtalk.userbase.idl.SimpleOrgInfoModel;
import com.alibaba.obuf.android.scheme.Scheme;
import com.alibaba.obuf.android.serialization.TypeDecoder;
import com.alibaba.obuf.android.serialization.TypeEncoder;
import com.android.alibaba.ip.runtime.AndroidInstantRuntime;
import com.android.alibaba.ip.runtime.IpChange;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import unnamed.AccountObjectScheme;
import unnamed.AlipayCertifyInfoObjectScheme;
import unnamed.AuthOrgObjectScheme;
import unnamed.BooleanCodec;
import unnamed.ByteArrayCodec;
import unnamed.CardUserObjectScheme;
import unnamed.CollectionCodecFactory;
import unnamed.CrmContactObjectScheme;
import unnamed.DateCodec;
import unnamed.DateEncoder;
import unnamed.DefaultEncoder;
import unnamed.FieldInfo;
import unnamed.IntegerCodec;
import unnamed.IntegerEncoderFactory;
import unnamed.ListCodec;
import unnamed.ListEncoder;
import unnamed.LongCodec;
import unnamed.LongEncoder;
import unnamed.MapCodec;
import unnamed.MapEncoder;
import unnamed.MapEncoderFactory;
import unnamed.MarkObjectScheme;
import unnamed.MixCrmCustomerObjectScheme;
import unnamed.MixFollowObjectScheme;
import unnamed.ObjectDecoder;
import unnamed.ObjectEncoder;
import unnamed.OrgEmployeeExtensionObjectScheme;
import unnamed.OrgRelationObjectScheme;
import unnamed.OrganizationSelectObjectScheme;
import unnamed.ParameterizedTypeImpl;
import unnamed.PassthroughCodec;
import unnamed.PersonStatusObjectScheme;
import unnamed.ProtoSerializer;
import unnamed.SpecialOrgUserObjectScheme;
import unnamed.StringCodec;
import unnamed.StringEncoder;
import unnamed.UserOverageObjectScheme;
import unnamed.UserPermissionObjectScheme;
import unnamed.UserProfileSettingsObjectScheme;

// Serialization scheme for UserProfileExtensionObject: field table, per-field codecs and accessors by field index.
public class UserProfileExtensionScheme extends com.alibaba.obuf.android.scheme.AbstractScheme {
    /**
     * Hook read at the start of each method of the outer class. Its value and a per-method string
     * key go to AndroidInstantRuntime.support. Only when that returns true does the method call
     * ipc$dispatch with itself and its arguments and use that outcome in place of its own body.
     * Because the field is static, every instance of the scheme sees the same hook.
     */
    private static transient IpChange $ipChange;

    // One decoder per field, in field-index order.
    @Override
    public void decodeFields(TypeDecoder typeDecoder, boolean decoderFlag) {
        IpChange ipChange = $ipChange;
        // When the hook takes over, ipc$dispatch receives this scheme, the decoder and the flag
        // boxed with Boolean.valueOf, and the method returns immediately. No decoder table is
        // built and readFields is never reached, so whether any field is read at all is then up to
        // the dispatched code.
        if (AndroidInstantRuntime.support(ipChange, "22547262")) {
            ipChange.ipc$dispatch("22547262", new Object[]{this, typeDecoder, Boolean.valueOf(decoderFlag)});
            return;
        }
        // The array built here has 90 entries, and position i must describe the same field as
        // fieldInfos[i] and as case i of both accessors. For example, position 42 is a MapCodec
        // that reads keys with PassthroughCodec and values through the UserTitleConfig scheme,
        // matching mUserTitleConfig, which is typed Map<String, UserTitleConfig>. Every nested
        // scheme gets its decoder from decoder(decoderFlag), so the caller's flag is passed down
        // to list elements and map values too. The array and all of its anonymous builders are
        // rebuilt on every call.
        TypeDecoder[] decoders = {PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AccountObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Builder for index 1, accountModel. lazySchemeType is handed this builder rather than
            // a ready AccountObjectScheme, so lazySchemeType decides when build() runs. When
            // build() runs and the hook is not supported, it returns a new AccountObjectScheme;
            // otherwise it returns the dispatched result cast to Scheme. Every anonymous builder
            // in this table has this same shape, each with its own static hook field and key.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-1691651941")) {
                    return new AccountObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-1691651941", new Object[]{this});
            }
        }).decoder(decoderFlag), StringCodec.getInstance(), new ListCodec(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(OrganizationSelectObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 3, additionalSelectableOrgs. Its decoder is wrapped in a
            // ListCodec, so each element is read through OrganizationSelectObjectScheme,
            // consistent with the List<OrganizationSelectObject> type recorded in fieldInfos[3].
            // Positions 4 and 5, alias and aliasPinyin, follow as plain PassthroughCodec entries
            // before the next nested scheme.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-1932192070")) {
                    return new OrganizationSelectObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-1932192070", new Object[]{this});
            }
        }).decoder(decoderFlag)), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AlipayCertifyInfoObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 6, alipayCertifyInfoObject, is a single nested object read through
            // AlipayCertifyInfoObjectScheme. Unlike the entries on either side of it, it is not
            // wrapped in a ListCodec, so the encoded form holds one object here, not a sequence.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "2122235097")) {
                    return new AlipayCertifyInfoObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("2122235097", new Object[]{this});
            }
        }).decoder(decoderFlag), new ListCodec(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 7, authOrgs, inside a ListCodec, followed by
            // PassthroughCodec for 8, avatarMediaId. AuthOrgObjectScheme appears three times in
            // this table: at 7 as list elements, and at 9 and 60 as single objects. Each use has
            // its own builder and its own lazySchemeType call, so changing how one of these fields
            // is read leaves the other two untouched.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1881694968")) {
                    return new AuthOrgObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1881694968", new Object[]{this});
            }
        }).decoder(decoderFlag)), PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 9, bizOrgInfo, is one AuthOrgObject. It uses the same scheme class as the
            // elements of index 7 but a separate builder. A change meant for both fields has to be
            // made in both places, and also at index 60, orgInfo, which has the same type.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1641154839")) {
                    return new AuthOrgObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1641154839", new Object[]{this});
            }
        }).decoder(decoderFlag), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(CardUserObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 10, card, read through CardUserObjectScheme. The entry after it is
            // PassthroughCodec for 11, city, and the one after that opens the crmContacts list at
            // 12.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1400614710")) {
                    return new CardUserObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1400614710", new Object[]{this});
            }
        }).decoder(decoderFlag), PassthroughCodec.getInstance(), new ListCodec(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(CrmContactObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 12, crmContacts. The entries that follow, up to 24, mix
            // codec singletons with schemeType(Class) calls for DingMemberObject at 14,
            // DingTitleObject at 16, ExclusiveObject at 21 and, inside a ListCodec,
            // SimpleOrgInfoModel at 24. None of those four receive a builder. Position 17, dob,
            // uses ByteArrayCodec, and 23, extensionMap, is a MapCodec with PassthroughCodec for
            // both keys and values.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1160074581")) {
                    return new CrmContactObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1160074581", new Object[]{this});
            }
        }).decoder(decoderFlag)), StringCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(DingMemberObject.class).decoder(decoderFlag), PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(DingTitleObject.class).decoder(decoderFlag), ByteArrayCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(ExclusiveObject.class).decoder(decoderFlag), PassthroughCodec.getInstance(), new MapCodec(PassthroughCodec.getInstance(), PassthroughCodec.getInstance()), new ListCodec(com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(SimpleOrgInfoModel.class).decoder(decoderFlag)), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(FriendRequestObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Builder for index 25, friendRequestObject, registered under
            // FriendRequestObject.class. After it come 26 to 41: 27 uses IntegerCodec, 29 uses
            // LongCodec and 30 uses IntegerCodec, while 31 to 35 (isActive2 to isOrgUser) and 40
            // and 41 use BooleanCodec. 37, joinedEcoOrgIds, is a ListCodec over
            // CollectionCodecFactory, and 38, labels, is a ListCodec over PassthroughCodec.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "919534452")) {
                    return new UserManager();
                }
                return (Scheme) ipChange.ipc$dispatch("919534452", new Object[]{this});
            }
        }).decoder(decoderFlag), PassthroughCodec.getInstance(), IntegerCodec.getInstance(), PassthroughCodec.getInstance(), LongCodec.getInstance(), IntegerCodec.getInstance(), BooleanCodec.getInstance(), BooleanCodec.getInstance(), BooleanCodec.getInstance(), BooleanCodec.getInstance(), BooleanCodec.getInstance(), PassthroughCodec.getInstance(), new ListCodec(CollectionCodecFactory.getInstance()), new ListCodec(PassthroughCodec.getInstance()), StringCodec.getInstance(), BooleanCodec.getInstance(), BooleanCodec.getInstance(), new MapCodec(PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(UserProfileObject.UserTitleConfig.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Value builder for index 42, mUserTitleConfig. The enclosing MapCodec reads each key
            // with PassthroughCodec and each value through UserTitleConfigScheme, which covers the
            // nested UserProfileObject.UserTitleConfig type named in fieldInfos[42].
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "678994323")) {
                    return new UserTitleConfigScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("678994323", new Object[]{this});
            }
        }).decoder(decoderFlag)), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(MarkObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 43, markObject, read through MarkObjectScheme. The PassthroughCodec after it
            // is index 44, mbti, which must stay between markObject and mixCrmCustomerObject
            // because fieldInfos orders the names that way.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-317921219")) {
                    return new MarkObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-317921219", new Object[]{this});
            }
        }).decoder(decoderFlag), PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(MixCrmCustomerObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 45, mixCrmCustomerObject. It sits directly before mixFollowObject because the
            // field numbering follows the sorted field names, and "mixCrm" sorts below
            // "mixFollow".
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-558461348")) {
                    return new MixCrmCustomerObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-558461348", new Object[]{this});
            }
        }).decoder(decoderFlag), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(MixFollowObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 46, mixFollowObject. The eleven entries after it cover 47, mobile, through 57,
            // orgEmail. Among them, 51, nickDesensitize, uses BooleanCodec and 56, numberType,
            // uses LongCodec; the other nine use PassthroughCodec.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-799001477")) {
                    return new MixFollowObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-799001477", new Object[]{this});
            }
        }).decoder(decoderFlag), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), BooleanCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), LongCodec.getInstance(), PassthroughCodec.getInstance(), new ListCodec(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(OrgEmployeeExtensionObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 58, orgEmployees, wrapped in ListCodec. The next entry,
            // 59, orgIdList, is a ListCodec over CollectionCodecFactory. That is the same shape
            // used for 37, joinedEcoOrgIds, and 62, orgSelectOrder, and all three are declared
            // List<Long> in getFieldInfos.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-1039541606")) {
                    return new OrgEmployeeExtensionObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-1039541606", new Object[]{this});
            }
        }).decoder(decoderFlag)), new ListCodec(CollectionCodecFactory.getInstance()), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 60, orgInfo, the third AuthOrgObject entry. It is followed by PassthroughCodec
            // for 61, orgInfoStr, the list for 62, orgSelectOrder, and BooleanCodec for 63,
            // parsed, and 64, partial.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-1280081735")) {
                    return new AuthOrgObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-1280081735", new Object[]{this});
            }
        }).decoder(decoderFlag), PassthroughCodec.getInstance(), new ListCodec(CollectionCodecFactory.getInstance()), BooleanCodec.getInstance(), BooleanCodec.getInstance(), new ListCodec(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(PersonStatusObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 65, personStatus, inside a ListCodec. It is followed by
            // 66, realName (PassthroughCodec), 67, registerIdentity (LongCodec), 68, registerOrgId
            // (StringCodec), and 69 and 70, which use PassthroughCodec.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-1520621864")) {
                    return new PersonStatusObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-1520621864", new Object[]{this});
            }
        }).decoder(decoderFlag)), PassthroughCodec.getInstance(), LongCodec.getInstance(), StringCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(OrgRelationObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 71, relationObject, read through OrgRelationObjectScheme. It is the first of
            // three nested schemes in a row, with 72, settings, and 73, specialOrgUserObject,
            // immediately after it.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-1761161993")) {
                    return new OrgRelationObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-1761161993", new Object[]{this});
            }
        }).decoder(decoderFlag), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(UserProfileSettingsObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 72, settings, read through UserProfileSettingsObjectScheme. There is no codec
            // between it and the neighbouring builders, so its position is fixed by the two nested
            // schemes around it.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-2001702122")) {
                    return new UserProfileSettingsObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-2001702122", new Object[]{this});
            }
        }).decoder(decoderFlag), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(SpecialOrgUserObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 73, specialOrgUserObject. The entries after it fill 74 to 83: 77, tagCodes, is
            // a ListCodec over PassthroughCodec, and 80, timeZoneParsed, uses
            // schemeType(TimeZone.class).decoder(decoderFlag). By contrast, 79, timeZone, a String
            // field, uses PassthroughCodec.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "2052725045")) {
                    return new SpecialOrgUserObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("2052725045", new Object[]{this});
            }
        }).decoder(decoderFlag), PassthroughCodec.getInstance(), LongCodec.getInstance(), StringCodec.getInstance(), new ListCodec(PassthroughCodec.getInstance()), StringCodec.getInstance(), PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(TimeZone.class).decoder(decoderFlag), StringCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(UserOverageObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 84, userOverageObject, read through UserOverageObjectScheme. It is the
            // second-to-last nested scheme in the table.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1812184916")) {
                    return new UserOverageObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1812184916", new Object[]{this});
            }
        }).decoder(decoderFlag), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(UserPermissionObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 85, userPermissionObject, the last nested scheme. The four entries after it
            // close positions 86 to 89 with LongCodec, LongCodec, PassthroughCodec and
            // PassthroughCodec. The finished array then goes to readFields along with this scheme.
            // The cast to ObjectDecoder means any other TypeDecoder implementation passed in
            // throws ClassCastException at that point.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "815269374")) {
                    return new UserPermissionObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("815269374", new Object[]{this});
            }
        }).decoder(decoderFlag), LongCodec.getInstance(), LongCodec.getInstance(), PassthroughCodec.getInstance(), PassthroughCodec.getInstance()};
        ((ObjectDecoder) typeDecoder).readFields(decoders, this);
    }

    // One encoder per field, in field-index order.
    @Override
    public void encodeFields(TypeEncoder typeEncoder) {
        IpChange ipChange = $ipChange;
        // When the hook is supported, the dispatch receives this scheme and the encoder and the
        // method returns. In that case no encoder table is built and writeFields is not called
        // here.
        if (AndroidInstantRuntime.support(ipChange, "1016684198")) {
            ipChange.ipc$dispatch("1016684198", new Object[]{this, typeEncoder});
            return;
        }
        // Built position by position in step with the decoder table. Where decodeFields uses
        // PassthroughCodec, this uses DefaultEncoder. The other pairings are StringCodec with
        // StringEncoder, ListCodec with ListEncoder.of, MapCodec with MapEncoder.of, LongCodec
        // with LongEncoder, BooleanCodec with IntegerEncoderFactory, IntegerCodec with DateCodec,
        // ByteArrayCodec with DateEncoder, and CollectionCodecFactory with MapEncoderFactory.
        // Nested schemes contribute encoder(), which takes no flag.
        TypeEncoder[] encoders = {DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AccountObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Encode-side builder for index 1, accountModel. It is a separate anonymous class with
            // its own hook key and is created afresh on every encodeFields call, just like its
            // decode-side twin.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-1958563323")) {
                    return new AccountObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-1958563323", new Object[]{this});
            }
        }).encoder(), StringEncoder.getInstance(), ListEncoder.of(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(OrganizationSelectObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 3 inside ListEncoder.of. The position must match the
            // ListCodec at decoder position 3, or a list written here would be read back as a
            // different field.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "2095863844")) {
                    return new OrganizationSelectObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("2095863844", new Object[]{this});
            }
        }).encoder()), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AlipayCertifyInfoObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 6, alipayCertifyInfoObject, written as one nested object through
            // AlipayCertifyInfoObjectScheme.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1855323715")) {
                    return new AlipayCertifyInfoObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1855323715", new Object[]{this});
            }
        }).encoder(), ListEncoder.of(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 7, authOrgs, inside ListEncoder.of, followed by
            // DefaultEncoder for 8, avatarMediaId.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1614783586")) {
                    return new AuthOrgObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1614783586", new Object[]{this});
            }
        }).encoder()), DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 9, bizOrgInfo, written through its own AuthOrgObjectScheme builder. It is
            // separate from the builders at 7 and 60.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1374243457")) {
                    return new AuthOrgObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1374243457", new Object[]{this});
            }
        }).encoder(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(CardUserObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 10, card, followed by DefaultEncoder for 11, city.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1133703328")) {
                    return new CardUserObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1133703328", new Object[]{this});
            }
        }).encoder(), DefaultEncoder.getInstance(), ListEncoder.of(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(CrmContactObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 12, crmContacts. The entries after it use
            // schemeType(...).encoder() for 14, 16 and 21 and the list at 24, DateEncoder at 17,
            // dob, and MapEncoder.of(DefaultEncoder, DefaultEncoder) at 23 for the HashMap<String,
            // String> extensionMap.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "893163199")) {
                    return new CrmContactObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("893163199", new Object[]{this});
            }
        }).encoder()), StringEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(DingMemberObject.class).encoder(), DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(DingTitleObject.class).encoder(), DateEncoder.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(ExclusiveObject.class).encoder(), DefaultEncoder.getInstance(), MapEncoder.of(DefaultEncoder.getInstance(), DefaultEncoder.getInstance()), ListEncoder.of(com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(SimpleOrgInfoModel.class).encoder()), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(FriendRequestObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Builder for index 25, friendRequestObject. The entries after it run from 26 to 41,
            // with DateCodec at 27 and 30, LongEncoder at 29, and IntegerEncoderFactory at 31 to
            // 35, 40 and 41.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "652623070")) {
                    return new UserManager();
                }
                return (Scheme) ipChange.ipc$dispatch("652623070", new Object[]{this});
            }
        }).encoder(), DefaultEncoder.getInstance(), DateCodec.getInstance(), DefaultEncoder.getInstance(), LongEncoder.getInstance(), DateCodec.getInstance(), IntegerEncoderFactory.getInstance(), IntegerEncoderFactory.getInstance(), IntegerEncoderFactory.getInstance(), IntegerEncoderFactory.getInstance(), IntegerEncoderFactory.getInstance(), DefaultEncoder.getInstance(), ListEncoder.of(MapEncoderFactory.getInstance()), ListEncoder.of(DefaultEncoder.getInstance()), StringEncoder.getInstance(), IntegerEncoderFactory.getInstance(), IntegerEncoderFactory.getInstance(), MapEncoder.of(DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(UserProfileObject.UserTitleConfig.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Value builder for index 42, mUserTitleConfig. The map keys use DefaultEncoder and
            // the values use UserTitleConfigScheme, mirroring the MapCodec at decoder position 42.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "412082941")) {
                    return new UserTitleConfigScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("412082941", new Object[]{this});
            }
        }).encoder()), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(MarkObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 43, markObject, followed by DefaultEncoder for 44, mbti.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1710664891")) {
                    return new MarkObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1710664891", new Object[]{this});
            }
        }).encoder(), DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(MixCrmCustomerObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 45, mixCrmCustomerObject, written through MixCrmCustomerObjectScheme.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1470124762")) {
                    return new MixCrmCustomerObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1470124762", new Object[]{this});
            }
        }).encoder(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(MixFollowObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 46, mixFollowObject. Positions 47 to 57 follow, with IntegerEncoderFactory at
            // 51 and LongEncoder at 56 matching the BooleanCodec and LongCodec at those decoder
            // positions.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "1229584633")) {
                    return new MixFollowObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("1229584633", new Object[]{this});
            }
        }).encoder(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), IntegerEncoderFactory.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), LongEncoder.getInstance(), DefaultEncoder.getInstance(), ListEncoder.of(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(OrgEmployeeExtensionObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 58, orgEmployees. The next entry, 59, orgIdList, is
            // ListEncoder.of(MapEncoderFactory), the same form used at 37 and 62.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "989044504")) {
                    return new OrgEmployeeExtensionObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("989044504", new Object[]{this});
            }
        }).encoder()), ListEncoder.of(MapEncoderFactory.getInstance()), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(AuthOrgObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 60, orgInfo, the third AuthOrgObject writer. It is followed by 61
            // (DefaultEncoder), 62 (list), and 63 and 64 (IntegerEncoderFactory).
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "748504375")) {
                    return new AuthOrgObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("748504375", new Object[]{this});
            }
        }).encoder(), DefaultEncoder.getInstance(), ListEncoder.of(MapEncoderFactory.getInstance()), IntegerEncoderFactory.getInstance(), IntegerEncoderFactory.getInstance(), ListEncoder.of(com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(PersonStatusObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Element builder for index 65, personStatus. After it come 66 to 70: DefaultEncoder,
            // LongEncoder, StringEncoder, DefaultEncoder and DefaultEncoder.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "507964246")) {
                    return new PersonStatusObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("507964246", new Object[]{this});
            }
        }).encoder()), DefaultEncoder.getInstance(), LongEncoder.getInstance(), StringEncoder.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(OrgRelationObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 71, relationObject, written through OrgRelationObjectScheme.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "267424117")) {
                    return new OrgRelationObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("267424117", new Object[]{this});
            }
        }).encoder(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(UserProfileSettingsObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 72, settings, written through UserProfileSettingsObjectScheme.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "26883988")) {
                    return new UserProfileSettingsObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("26883988", new Object[]{this});
            }
        }).encoder(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(SpecialOrgUserObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 73, specialOrgUserObject. Positions 74 to 83 follow, including
            // ListEncoder.of(DefaultEncoder) at 77 and schemeType(TimeZone.class).encoder() at 80.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-213656141")) {
                    return new SpecialOrgUserObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-213656141", new Object[]{this});
            }
        }).encoder(), DefaultEncoder.getInstance(), LongEncoder.getInstance(), StringEncoder.getInstance(), ListEncoder.of(DefaultEncoder.getInstance()), StringEncoder.getInstance(), DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.schemeType(TimeZone.class).encoder(), StringEncoder.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(UserOverageObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 84, userOverageObject, written through UserOverageObjectScheme.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-454196270")) {
                    return new UserOverageObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-454196270", new Object[]{this});
            }
        }).encoder(), com.alibaba.obuf.android.scheme.AbstractScheme.lazySchemeType(UserPermissionObject.class, new Scheme.Builder() {
            private static transient IpChange $ipChange;

            // Index 85, userPermissionObject. After it, LongEncoder, LongEncoder, DefaultEncoder
            // and DefaultEncoder fill 86 to 89. The array then goes to writeFields with this
            // scheme; the cast to ObjectEncoder throws ClassCastException for any other
            // TypeEncoder.
            @Override
            public Scheme build() {
                IpChange ipChange = $ipChange;
                if (!AndroidInstantRuntime.support(ipChange, "-1451111812")) {
                    return new UserPermissionObjectScheme();
                }
                return (Scheme) ipChange.ipc$dispatch("-1451111812", new Object[]{this});
            }
        }).encoder(), LongEncoder.getInstance(), LongEncoder.getInstance(), DefaultEncoder.getInstance(), DefaultEncoder.getInstance()};
        ((ObjectEncoder) typeEncoder).writeFields(encoders, this);
    }

    /**
     * Stores value into the field of target numbered by index. target must be a
     * UserProfileExtensionObject and value must fit the cast for that case, or a
     * ClassCastException is thrown before anything is assigned. An index outside 0 to 89,
     * including a negative one, falls to default and changes nothing, with no error. The if is
     * inverted compared with the other methods, but the effect is the same: when the hook is
     * supported, the switch is skipped entirely.
     */
    @Override
    public void setFieldValue(Object target, int index, Object value) {
        IpChange ipChange = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange, "-584531516")) {
            // Case numbers follow fieldInfos. For example, index 12 casts to List and sets
            // crmContacts, which fieldInfos[12] declares as List<CrmContactObject> and decoder
            // position 12 reads with a ListCodec of CrmContactObjectScheme.
            switch (index) {
                case 0:
                    ((UserProfileExtensionObject) target).accountEmail = (String) value;
                    return;
                case 1:
                    ((UserProfileExtensionObject) target).accountModel = (AccountObject) value;
                    return;
                // Several indices have a primitive TYPE in getFieldInfos: 2, 13, 29, 31 to 35, 39
                // to 41, 51, 56, 63, 64, 67, 68, 75, 76, 78, 81, 86 and 87. If the field behind
                // such a case is primitive, a null value makes the unboxing assignment throw
                // NullPointerException, so these cases need a non-null boxed value.
                case 2:
                    ((UserProfileExtensionObject) target).activeTime = (Long) value;
                    return;
                // Casting to the raw List type checks only that the value is a List, not what its
                // elements are. A list of the wrong element type is stored here without complaint
                // and only fails where elements are later used as OrganizationSelectObject.
                case 3:
                    ((UserProfileExtensionObject) target).additionalSelectableOrgs = (List) value;
                    return;
                case 4:
                    ((UserProfileExtensionObject) target).alias = (String) value;
                    return;
                case 5:
                    ((UserProfileExtensionObject) target).aliasPinyin = (String) value;
                    return;
                case 6:
                    ((UserProfileExtensionObject) target).alipayCertifyInfoObject = (AlipayCertifyInfoObject) value;
                    return;
                case 7:
                    ((UserProfileExtensionObject) target).authOrgs = (List) value;
                    return;
                case 8:
                    ((UserProfileExtensionObject) target).avatarMediaId = (String) value;
                    return;
                case 9:
                    ((UserProfileExtensionObject) target).bizOrgInfo = (AuthOrgObject) value;
                    return;
                case 10:
                    ((UserProfileExtensionObject) target).card = (CardUserObject) value;
                    return;
                case 11:
                    ((UserProfileExtensionObject) target).city = (String) value;
                    return;
                case 12:
                    ((UserProfileExtensionObject) target).crmContacts = (List) value;
                    return;
                case 13:
                    ((UserProfileExtensionObject) target).dbLastUpdateTime = (Long) value;
                    return;
                case 14:
                    ((UserProfileExtensionObject) target).dingMemberObject = (DingMemberObject) value;
                    return;
                case 15:
                    ((UserProfileExtensionObject) target).dingTalkId = (String) value;
                    return;
                case 16:
                    ((UserProfileExtensionObject) target).dingTitle = (DingTitleObject) value;
                    return;
                case 17:
                    ((UserProfileExtensionObject) target).dob = (Date) value;
                    return;
                case 18:
                    ((UserProfileExtensionObject) target).dynamicAvatarMediaId = (String) value;
                    return;
                case 19:
                    ((UserProfileExtensionObject) target).dynamicUI = (String) value;
                    return;
                case 20:
                    ((UserProfileExtensionObject) target).email = (String) value;
                    return;
                case 21:
                    ((UserProfileExtensionObject) target).exclusiveObject = (ExclusiveObject) value;
                    return;
                case 22:
                    ((UserProfileExtensionObject) target).extension = (String) value;
                    return;
                // This case casts to HashMap, matching the HashMap type in fieldInfos[23]. A Map
                // of another implementation, such as a TreeMap, throws ClassCastException here,
                // even though case 42 accepts any Map.
                case 23:
                    ((UserProfileExtensionObject) target).extensionMap = (HashMap) value;
                    return;
                case 24:
                    ((UserProfileExtensionObject) target).familyOrgInfos = (List) value;
                    return;
                case 25:
                    ((UserProfileExtensionObject) target).friendRequestObject = (FriendRequestObject) value;
                    return;
                case 26:
                    ((UserProfileExtensionObject) target).gender = (String) value;
                    return;
                // hasRelation is declared Boolean.class, not Boolean.TYPE, so a null value is
                // stored as is; the same holds for isActive at case 30. getFieldValue returns both
                // without wrapping.
                case 27:
                    ((UserProfileExtensionObject) target).hasRelation = (Boolean) value;
                    return;
                case 28:
                    ((UserProfileExtensionObject) target).industry = (String) value;
                    return;
                case 29:
                    ((UserProfileExtensionObject) target).industryCode = (Integer) value;
                    return;
                case 30:
                    ((UserProfileExtensionObject) target).isActive = (Boolean) value;
                    return;
                case 31:
                    ((UserProfileExtensionObject) target).isActive2 = (Boolean) value;
                    return;
                case 32:
                    ((UserProfileExtensionObject) target).isDataComplete = (Boolean) value;
                    return;
                case 33:
                    ((UserProfileExtensionObject) target).isFriend = (Boolean) value;
                    return;
                case 34:
                    ((UserProfileExtensionObject) target).isMyLocalContact = (Boolean) value;
                    return;
                case 35:
                    ((UserProfileExtensionObject) target).isOrgUser = (Boolean) value;
                    return;
                case 36:
                    ((UserProfileExtensionObject) target).jobPosition = (String) value;
                    return;
                case 37:
                    ((UserProfileExtensionObject) target).joinedEcoOrgIds = (List) value;
                    return;
                case 38:
                    ((UserProfileExtensionObject) target).labels = (List) value;
                    return;
                case 39:
                    ((UserProfileExtensionObject) target).latestVer = (Long) value;
                    return;
                case 40:
                    ((UserProfileExtensionObject) target).mAllowChangeDingTalkId = (Boolean) value;
                    return;
                case 41:
                    ((UserProfileExtensionObject) target).mIsEmailBind = (Boolean) value;
                    return;
                // mUserTitleConfig takes any Map, unlike extensionMap at case 23. The element
                // types are again unchecked, so values that are not UserTitleConfig pass this
                // cast.
                case 42:
                    ((UserProfileExtensionObject) target).mUserTitleConfig = (Map) value;
                    return;
                case 43:
                    ((UserProfileExtensionObject) target).markObject = (MarkObject) value;
                    return;
                case 44:
                    ((UserProfileExtensionObject) target).mbti = (String) value;
                    return;
                case 45:
                    ((UserProfileExtensionObject) target).mixCrmCustomerObject = (MixCrmCustomerObject) value;
                    return;
                case 46:
                    ((UserProfileExtensionObject) target).mixFollowObject = (MixFollowObject) value;
                    return;
                case 47:
                    ((UserProfileExtensionObject) target).mobile = (String) value;
                    return;
                case 48:
                    ((UserProfileExtensionObject) target).mobileDesensitize = (String) value;
                    return;
                case 49:
                    ((UserProfileExtensionObject) target).nick = (String) value;
                    return;
                case 50:
                    ((UserProfileExtensionObject) target).nickAlpha = (String) value;
                    return;
                case 51:
                    ((UserProfileExtensionObject) target).nickDesensitize = (Boolean) value;
                    return;
                case 52:
                    ((UserProfileExtensionObject) target).nickDesensitizeV2 = (String) value;
                    return;
                case 53:
                    ((UserProfileExtensionObject) target).nickPinyin = (String) value;
                    return;
                case 54:
                    ((UserProfileExtensionObject) target).nickPinyinV2 = (String) value;
                    return;
                case 55:
                    ((UserProfileExtensionObject) target).nickV2 = (String) value;
                    return;
                case 56:
                    ((UserProfileExtensionObject) target).numberType = (Integer) value;
                    return;
                case 57:
                    ((UserProfileExtensionObject) target).orgEmail = (String) value;
                    return;
                case 58:
                    ((UserProfileExtensionObject) target).orgEmployees = (List) value;
                    return;
                case 59:
                    ((UserProfileExtensionObject) target).orgIdList = (List) value;
                    return;
                case 60:
                    ((UserProfileExtensionObject) target).orgInfo = (AuthOrgObject) value;
                    return;
                case 61:
                    ((UserProfileExtensionObject) target).orgInfoStr = (String) value;
                    return;
                case 62:
                    ((UserProfileExtensionObject) target).orgSelectOrder = (List) value;
                    return;
                case 63:
                    ((UserProfileExtensionObject) target).parsed = (Boolean) value;
                    return;
                case 64:
                    ((UserProfileExtensionObject) target).partial = (Boolean) value;
                    return;
                case 65:
                    ((UserProfileExtensionObject) target).personStatus = (List) value;
                    return;
                case 66:
                    ((UserProfileExtensionObject) target).realName = (String) value;
                    return;
                case 67:
                    ((UserProfileExtensionObject) target).registerIdentity = (Integer) value;
                    return;
                case 68:
                    ((UserProfileExtensionObject) target).registerOrgId = (Long) value;
                    return;
                case 69:
                    ((UserProfileExtensionObject) target).registerOrgName = (String) value;
                    return;
                case 70:
                    ((UserProfileExtensionObject) target).registerReasonCode = (String) value;
                    return;
                case 71:
                    ((UserProfileExtensionObject) target).relationObject = (OrgRelationObject) value;
                    return;
                case 72:
                    ((UserProfileExtensionObject) target).settings = (UserProfileSettingsObject) value;
                    return;
                case 73:
                    ((UserProfileExtensionObject) target).specialOrgUserObject = (SpecialOrgUserObject) value;
                    return;
                case 74:
                    ((UserProfileExtensionObject) target).stateCode = (String) value;
                    return;
                case 75:
                    ((UserProfileExtensionObject) target).status = (Integer) value;
                    return;
                case 76:
                    ((UserProfileExtensionObject) target).tag = (Long) value;
                    return;
                case 77:
                    ((UserProfileExtensionObject) target).tagCodes = (List) value;
                    return;
                case 78:
                    ((UserProfileExtensionObject) target).timeStamp = (Long) value;
                    return;
                // timeZone, a String, and timeZoneParsed at case 80, a TimeZone, are separate
                // fields with separate indices. Setting one here does not touch the other.
                case 79:
                    ((UserProfileExtensionObject) target).timeZone = (String) value;
                    return;
                case 80:
                    ((UserProfileExtensionObject) target).timeZoneParsed = (TimeZone) value;
                    return;
                case 81:
                    ((UserProfileExtensionObject) target).uid = (Long) value;
                    return;
                case 82:
                    ((UserProfileExtensionObject) target).uidCipher = (String) value;
                    return;
                case 83:
                    ((UserProfileExtensionObject) target).userDingTalkId = (String) value;
                    return;
                case 84:
                    ((UserProfileExtensionObject) target).userOverageObject = (UserOverageObject) value;
                    return;
                case 85:
                    ((UserProfileExtensionObject) target).userPermissionObject = (UserPermissionObject) value;
                    return;
                case 86:
                    ((UserProfileExtensionObject) target).userType = (Integer) value;
                    return;
                case 87:
                    ((UserProfileExtensionObject) target).ver = (Integer) value;
                    return;
                case 88:
                    ((UserProfileExtensionObject) target).workMobile = (String) value;
                    return;
                case 89:
                    ((UserProfileExtensionObject) target).workMobileStateCode = (String) value;
                    return;
                // Unknown indices return silently, so an index table that is out of step with this
                // switch shows up as fields left at their defaults rather than as an exception.
                default:
                    return;
            }
        } else {
            // The index is boxed with Integer.valueOf for the dispatch. The dispatched call
            // returns nothing that this method uses.
            ipChange.ipc$dispatch("-584531516", new Object[]{this, target, Integer.valueOf(index), value});
        }
    }

    /**
     * Returns the bytes ProtoSerializer.serialize produces when given this scheme instance itself,
     * not a UserProfileExtensionObject. When the hook is supported, it returns the dispatched
     * result cast to byte[] instead.
     */
    @Override
    public byte[] toBytes() {
        IpChange ipChange = $ipChange;
        if (!AndroidInstantRuntime.support(ipChange, "1503046774")) {
            return ProtoSerializer.serialize(this);
        }
        return (byte[]) ipChange.ipc$dispatch("1503046774", new Object[]{this});
    }

    /**
     * Builds a new array of 90 FieldInfo objects on every call, one per slot, with index set equal
     * to the slot number. name is the same field the accessors use at that index, nameBytes is the
     * name as bytes, and type is either a Class (a boxed or primitive TYPE) or a parameterized
     * Type for generic collections.
     */
    @Override
    public FieldInfo[] getFieldInfos() {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "-2089053443")) {
            return (FieldInfo[]) ipChange.ipc$dispatch("-2089053443", new Object[]{this});
        }
        // The length 90 must be one more than the highest index, 89. Adding a field without
        // enlarging the array throws ArrayIndexOutOfBoundsException when the new slot is assigned.
        FieldInfo[] fieldInfos = new FieldInfo[90];
        // Slots follow ascending String.compareTo order of the names. For example,
        // mAllowChangeDingTalkId (40), mIsEmailBind (41) and mUserTitleConfig (42) come before
        // markObject (43), because uppercase letters sort below lowercase ones. A field inserted
        // by this rule shifts every later index in all five tables.
        FieldInfo accountEmailInfo = new FieldInfo();
        accountEmailInfo.index = 0;
        accountEmailInfo.name = "accountEmail";
        // getBytes() uses the platform default charset. Every name here is made of ASCII letters
        // and digits, so with an ASCII-compatible charset each character becomes one byte; for
        // example, accountEmail gives 12 bytes.
        accountEmailInfo.nameBytes = "accountEmail".getBytes();
        accountEmailInfo.type = String.class;
        fieldInfos[0] = accountEmailInfo;
        FieldInfo accountModelInfo = new FieldInfo();
        accountModelInfo.index = 1;
        accountModelInfo.name = "accountModel";
        accountModelInfo.nameBytes = "accountModel".getBytes();
        accountModelInfo.type = AccountObject.class;
        fieldInfos[1] = accountModelInfo;
        FieldInfo activeTimeInfo = new FieldInfo();
        activeTimeInfo.index = 2;
        activeTimeInfo.name = "activeTime";
        activeTimeInfo.nameBytes = "activeTime".getBytes();
        // Long.TYPE is the Class object for primitive long. getFieldValue wraps every field marked
        // with a primitive TYPE using valueOf, while fields marked with a boxed class are returned
        // as they are.
        activeTimeInfo.type = Long.TYPE;
        fieldInfos[2] = activeTimeInfo;
        FieldInfo additionalSelectableOrgsInfo = new FieldInfo();
        additionalSelectableOrgsInfo.index = 3;
        additionalSelectableOrgsInfo.name = "additionalSelectableOrgs";
        additionalSelectableOrgsInfo.nameBytes = "additionalSelectableOrgs".getBytes();
        // The element type is kept in a Type built from List.class and
        // OrganizationSelectObject.class, because List.class alone says nothing about its elements
        // once generics are erased.
        additionalSelectableOrgsInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{OrganizationSelectObject.class}, (Type) null);
        fieldInfos[3] = additionalSelectableOrgsInfo;
        FieldInfo aliasInfo = new FieldInfo();
        aliasInfo.index = 4;
        aliasInfo.name = "alias";
        aliasInfo.nameBytes = "alias".getBytes();
        aliasInfo.type = String.class;
        fieldInfos[4] = aliasInfo;
        FieldInfo aliasPinyinInfo = new FieldInfo();
        aliasPinyinInfo.index = 5;
        aliasPinyinInfo.name = "aliasPinyin";
        aliasPinyinInfo.nameBytes = "aliasPinyin".getBytes();
        aliasPinyinInfo.type = String.class;
        fieldInfos[5] = aliasPinyinInfo;
        FieldInfo alipayCertifyInfoObjectInfo = new FieldInfo();
        alipayCertifyInfoObjectInfo.index = 6;
        alipayCertifyInfoObjectInfo.name = "alipayCertifyInfoObject";
        alipayCertifyInfoObjectInfo.nameBytes = "alipayCertifyInfoObject".getBytes();
        alipayCertifyInfoObjectInfo.type = AlipayCertifyInfoObject.class;
        fieldInfos[6] = alipayCertifyInfoObjectInfo;
        FieldInfo authOrgsInfo = new FieldInfo();
        authOrgsInfo.index = 7;
        authOrgsInfo.name = "authOrgs";
        authOrgsInfo.nameBytes = "authOrgs".getBytes();
        authOrgsInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{AuthOrgObject.class}, (Type) null);
        fieldInfos[7] = authOrgsInfo;
        FieldInfo avatarMediaIdInfo = new FieldInfo();
        avatarMediaIdInfo.index = 8;
        avatarMediaIdInfo.name = "avatarMediaId";
        avatarMediaIdInfo.nameBytes = "avatarMediaId".getBytes();
        avatarMediaIdInfo.type = String.class;
        fieldInfos[8] = avatarMediaIdInfo;
        FieldInfo bizOrgInfoInfo = new FieldInfo();
        bizOrgInfoInfo.index = 9;
        bizOrgInfoInfo.name = "bizOrgInfo";
        bizOrgInfoInfo.nameBytes = "bizOrgInfo".getBytes();
        bizOrgInfoInfo.type = AuthOrgObject.class;
        fieldInfos[9] = bizOrgInfoInfo;
        FieldInfo cardInfo = new FieldInfo();
        cardInfo.index = 10;
        cardInfo.name = "card";
        cardInfo.nameBytes = "card".getBytes();
        cardInfo.type = CardUserObject.class;
        fieldInfos[10] = cardInfo;
        FieldInfo cityInfo = new FieldInfo();
        cityInfo.index = 11;
        cityInfo.name = "city";
        cityInfo.nameBytes = "city".getBytes();
        cityInfo.type = String.class;
        fieldInfos[11] = cityInfo;
        FieldInfo crmContactsInfo = new FieldInfo();
        crmContactsInfo.index = 12;
        crmContactsInfo.name = "crmContacts";
        crmContactsInfo.nameBytes = "crmContacts".getBytes();
        crmContactsInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{CrmContactObject.class}, (Type) null);
        fieldInfos[12] = crmContactsInfo;
        FieldInfo dbLastUpdateTimeInfo = new FieldInfo();
        dbLastUpdateTimeInfo.index = 13;
        dbLastUpdateTimeInfo.name = "dbLastUpdateTime";
        dbLastUpdateTimeInfo.nameBytes = "dbLastUpdateTime".getBytes();
        dbLastUpdateTimeInfo.type = Long.TYPE;
        fieldInfos[13] = dbLastUpdateTimeInfo;
        FieldInfo dingMemberObjectInfo = new FieldInfo();
        dingMemberObjectInfo.index = 14;
        dingMemberObjectInfo.name = "dingMemberObject";
        dingMemberObjectInfo.nameBytes = "dingMemberObject".getBytes();
        dingMemberObjectInfo.type = DingMemberObject.class;
        fieldInfos[14] = dingMemberObjectInfo;
        FieldInfo dingTalkIdInfo = new FieldInfo();
        dingTalkIdInfo.index = 15;
        dingTalkIdInfo.name = "dingTalkId";
        dingTalkIdInfo.nameBytes = "dingTalkId".getBytes();
        dingTalkIdInfo.type = String.class;
        fieldInfos[15] = dingTalkIdInfo;
        FieldInfo dingTitleInfo = new FieldInfo();
        dingTitleInfo.index = 16;
        dingTitleInfo.name = "dingTitle";
        dingTitleInfo.nameBytes = "dingTitle".getBytes();
        dingTitleInfo.type = DingTitleObject.class;
        fieldInfos[16] = dingTitleInfo;
        FieldInfo dobInfo = new FieldInfo();
        dobInfo.index = 17;
        dobInfo.name = "dob";
        dobInfo.nameBytes = "dob".getBytes();
        dobInfo.type = Date.class;
        fieldInfos[17] = dobInfo;
        FieldInfo dynamicAvatarMediaIdInfo = new FieldInfo();
        dynamicAvatarMediaIdInfo.index = 18;
        dynamicAvatarMediaIdInfo.name = "dynamicAvatarMediaId";
        dynamicAvatarMediaIdInfo.nameBytes = "dynamicAvatarMediaId".getBytes();
        dynamicAvatarMediaIdInfo.type = String.class;
        fieldInfos[18] = dynamicAvatarMediaIdInfo;
        FieldInfo dynamicUIInfo = new FieldInfo();
        dynamicUIInfo.index = 19;
        dynamicUIInfo.name = "dynamicUI";
        dynamicUIInfo.nameBytes = "dynamicUI".getBytes();
        dynamicUIInfo.type = String.class;
        fieldInfos[19] = dynamicUIInfo;
        FieldInfo emailInfo = new FieldInfo();
        emailInfo.index = 20;
        emailInfo.name = "email";
        emailInfo.nameBytes = "email".getBytes();
        emailInfo.type = String.class;
        fieldInfos[20] = emailInfo;
        FieldInfo exclusiveObjectInfo = new FieldInfo();
        exclusiveObjectInfo.index = 21;
        exclusiveObjectInfo.name = "exclusiveObject";
        exclusiveObjectInfo.nameBytes = "exclusiveObject".getBytes();
        exclusiveObjectInfo.type = ExclusiveObject.class;
        fieldInfos[21] = exclusiveObjectInfo;
        FieldInfo extensionInfo = new FieldInfo();
        extensionInfo.index = 22;
        extensionInfo.name = "extension";
        extensionInfo.nameBytes = "extension".getBytes();
        extensionInfo.type = String.class;
        fieldInfos[22] = extensionInfo;
        FieldInfo extensionMapInfo = new FieldInfo();
        extensionMapInfo.index = 23;
        extensionMapInfo.name = "extensionMap";
        extensionMapInfo.nameBytes = "extensionMap".getBytes();
        // Declared with HashMap as the raw type and String for both keys and values, agreeing with
        // the HashMap cast in setFieldValue case 23 and the two PassthroughCodec arguments of
        // decoder position 23.
        extensionMapInfo.type = new ParameterizedTypeImpl(HashMap.class, new Type[]{String.class, String.class}, (Type) null);
        fieldInfos[23] = extensionMapInfo;
        FieldInfo familyOrgInfosInfo = new FieldInfo();
        familyOrgInfosInfo.index = 24;
        familyOrgInfosInfo.name = "familyOrgInfos";
        familyOrgInfosInfo.nameBytes = "familyOrgInfos".getBytes();
        familyOrgInfosInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{SimpleOrgInfoModel.class}, (Type) null);
        fieldInfos[24] = familyOrgInfosInfo;
        FieldInfo friendRequestObjectInfo = new FieldInfo();
        friendRequestObjectInfo.index = 25;
        friendRequestObjectInfo.name = "friendRequestObject";
        friendRequestObjectInfo.nameBytes = "friendRequestObject".getBytes();
        friendRequestObjectInfo.type = FriendRequestObject.class;
        fieldInfos[25] = friendRequestObjectInfo;
        FieldInfo genderInfo = new FieldInfo();
        genderInfo.index = 26;
        genderInfo.name = "gender";
        genderInfo.nameBytes = "gender".getBytes();
        genderInfo.type = String.class;
        fieldInfos[26] = genderInfo;
        FieldInfo hasRelationInfo = new FieldInfo();
        hasRelationInfo.index = 27;
        hasRelationInfo.name = "hasRelation";
        hasRelationInfo.nameBytes = "hasRelation".getBytes();
        // hasRelation uses Boolean.class, while the neighbouring isActive2 at slot 31 uses
        // Boolean.TYPE. That difference decides whether getFieldValue returns the field directly
        // or through Boolean.valueOf.
        hasRelationInfo.type = Boolean.class;
        fieldInfos[27] = hasRelationInfo;
        FieldInfo industryInfo = new FieldInfo();
        industryInfo.index = 28;
        industryInfo.name = "industry";
        industryInfo.nameBytes = "industry".getBytes();
        industryInfo.type = String.class;
        fieldInfos[28] = industryInfo;
        FieldInfo industryCodeInfo = new FieldInfo();
        industryCodeInfo.index = 29;
        industryCodeInfo.name = "industryCode";
        industryCodeInfo.nameBytes = "industryCode".getBytes();
        industryCodeInfo.type = Integer.TYPE;
        fieldInfos[29] = industryCodeInfo;
        FieldInfo isActiveInfo = new FieldInfo();
        isActiveInfo.index = 30;
        isActiveInfo.name = "isActive";
        isActiveInfo.nameBytes = "isActive".getBytes();
        isActiveInfo.type = Boolean.class;
        fieldInfos[30] = isActiveInfo;
        FieldInfo isActive2Info = new FieldInfo();
        isActive2Info.index = 31;
        isActive2Info.name = "isActive2";
        isActive2Info.nameBytes = "isActive2".getBytes();
        isActive2Info.type = Boolean.TYPE;
        fieldInfos[31] = isActive2Info;
        FieldInfo isDataCompleteInfo = new FieldInfo();
        isDataCompleteInfo.index = 32;
        isDataCompleteInfo.name = "isDataComplete";
        isDataCompleteInfo.nameBytes = "isDataComplete".getBytes();
        isDataCompleteInfo.type = Boolean.TYPE;
        fieldInfos[32] = isDataCompleteInfo;
        FieldInfo isFriendInfo = new FieldInfo();
        isFriendInfo.index = 33;
        isFriendInfo.name = "isFriend";
        isFriendInfo.nameBytes = "isFriend".getBytes();
        isFriendInfo.type = Boolean.TYPE;
        fieldInfos[33] = isFriendInfo;
        FieldInfo isMyLocalContactInfo = new FieldInfo();
        isMyLocalContactInfo.index = 34;
        isMyLocalContactInfo.name = "isMyLocalContact";
        isMyLocalContactInfo.nameBytes = "isMyLocalContact".getBytes();
        isMyLocalContactInfo.type = Boolean.TYPE;
        fieldInfos[34] = isMyLocalContactInfo;
        FieldInfo isOrgUserInfo = new FieldInfo();
        isOrgUserInfo.index = 35;
        isOrgUserInfo.name = "isOrgUser";
        isOrgUserInfo.nameBytes = "isOrgUser".getBytes();
        isOrgUserInfo.type = Boolean.TYPE;
        fieldInfos[35] = isOrgUserInfo;
        FieldInfo jobPositionInfo = new FieldInfo();
        jobPositionInfo.index = 36;
        jobPositionInfo.name = "jobPosition";
        jobPositionInfo.nameBytes = "jobPosition".getBytes();
        jobPositionInfo.type = String.class;
        fieldInfos[36] = jobPositionInfo;
        FieldInfo joinedEcoOrgIdsInfo = new FieldInfo();
        joinedEcoOrgIdsInfo.index = 37;
        joinedEcoOrgIdsInfo.name = "joinedEcoOrgIds";
        joinedEcoOrgIdsInfo.nameBytes = "joinedEcoOrgIds".getBytes();
        // joinedEcoOrgIds is List<Long>, as are orgIdList at 59 and orgSelectOrder at 62. These
        // three are the fields coded with CollectionCodecFactory and MapEncoderFactory inside
        // their list codecs.
        joinedEcoOrgIdsInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{Long.class}, (Type) null);
        fieldInfos[37] = joinedEcoOrgIdsInfo;
        FieldInfo labelsInfo = new FieldInfo();
        labelsInfo.index = 38;
        labelsInfo.name = "labels";
        labelsInfo.nameBytes = "labels".getBytes();
        labelsInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{String.class}, (Type) null);
        fieldInfos[38] = labelsInfo;
        FieldInfo latestVerInfo = new FieldInfo();
        latestVerInfo.index = 39;
        latestVerInfo.name = "latestVer";
        latestVerInfo.nameBytes = "latestVer".getBytes();
        latestVerInfo.type = Long.TYPE;
        fieldInfos[39] = latestVerInfo;
        FieldInfo mAllowChangeDingTalkIdInfo = new FieldInfo();
        mAllowChangeDingTalkIdInfo.index = 40;
        mAllowChangeDingTalkIdInfo.name = "mAllowChangeDingTalkId";
        mAllowChangeDingTalkIdInfo.nameBytes = "mAllowChangeDingTalkId".getBytes();
        mAllowChangeDingTalkIdInfo.type = Boolean.TYPE;
        fieldInfos[40] = mAllowChangeDingTalkIdInfo;
        FieldInfo mIsEmailBindInfo = new FieldInfo();
        mIsEmailBindInfo.index = 41;
        mIsEmailBindInfo.name = "mIsEmailBind";
        mIsEmailBindInfo.nameBytes = "mIsEmailBind".getBytes();
        mIsEmailBindInfo.type = Boolean.TYPE;
        fieldInfos[41] = mIsEmailBindInfo;
        FieldInfo mUserTitleConfigInfo = new FieldInfo();
        mUserTitleConfigInfo.index = 42;
        mUserTitleConfigInfo.name = "mUserTitleConfig";
        mUserTitleConfigInfo.nameBytes = "mUserTitleConfig".getBytes();
        // A two-argument Type for Map with String keys and UserProfileObject.UserTitleConfig
        // values. The value type is the one whose scheme sits at decoder and encoder position 42.
        mUserTitleConfigInfo.type = new ParameterizedTypeImpl(Map.class, new Type[]{String.class, UserProfileObject.UserTitleConfig.class}, (Type) null);
        fieldInfos[42] = mUserTitleConfigInfo;
        FieldInfo markObjectInfo = new FieldInfo();
        markObjectInfo.index = 43;
        markObjectInfo.name = "markObject";
        markObjectInfo.nameBytes = "markObject".getBytes();
        markObjectInfo.type = MarkObject.class;
        fieldInfos[43] = markObjectInfo;
        FieldInfo mbtiInfo = new FieldInfo();
        mbtiInfo.index = 44;
        mbtiInfo.name = "mbti";
        mbtiInfo.nameBytes = "mbti".getBytes();
        mbtiInfo.type = String.class;
        fieldInfos[44] = mbtiInfo;
        FieldInfo mixCrmCustomerObjectInfo = new FieldInfo();
        mixCrmCustomerObjectInfo.index = 45;
        mixCrmCustomerObjectInfo.name = "mixCrmCustomerObject";
        mixCrmCustomerObjectInfo.nameBytes = "mixCrmCustomerObject".getBytes();
        mixCrmCustomerObjectInfo.type = MixCrmCustomerObject.class;
        fieldInfos[45] = mixCrmCustomerObjectInfo;
        FieldInfo mixFollowObjectInfo = new FieldInfo();
        mixFollowObjectInfo.index = 46;
        mixFollowObjectInfo.name = "mixFollowObject";
        mixFollowObjectInfo.nameBytes = "mixFollowObject".getBytes();
        mixFollowObjectInfo.type = MixFollowObject.class;
        fieldInfos[46] = mixFollowObjectInfo;
        FieldInfo mobileInfo = new FieldInfo();
        mobileInfo.index = 47;
        mobileInfo.name = "mobile";
        mobileInfo.nameBytes = "mobile".getBytes();
        mobileInfo.type = String.class;
        fieldInfos[47] = mobileInfo;
        FieldInfo mobileDesensitizeInfo = new FieldInfo();
        mobileDesensitizeInfo.index = 48;
        mobileDesensitizeInfo.name = "mobileDesensitize";
        mobileDesensitizeInfo.nameBytes = "mobileDesensitize".getBytes();
        mobileDesensitizeInfo.type = String.class;
        fieldInfos[48] = mobileDesensitizeInfo;
        FieldInfo nickInfo = new FieldInfo();
        nickInfo.index = 49;
        nickInfo.name = "nick";
        nickInfo.nameBytes = "nick".getBytes();
        nickInfo.type = String.class;
        fieldInfos[49] = nickInfo;
        FieldInfo nickAlphaInfo = new FieldInfo();
        nickAlphaInfo.index = 50;
        nickAlphaInfo.name = "nickAlpha";
        nickAlphaInfo.nameBytes = "nickAlpha".getBytes();
        nickAlphaInfo.type = String.class;
        fieldInfos[50] = nickAlphaInfo;
        FieldInfo nickDesensitizeInfo = new FieldInfo();
        nickDesensitizeInfo.index = 51;
        nickDesensitizeInfo.name = "nickDesensitize";
        nickDesensitizeInfo.nameBytes = "nickDesensitize".getBytes();
        nickDesensitizeInfo.type = Boolean.TYPE;
        fieldInfos[51] = nickDesensitizeInfo;
        FieldInfo nickDesensitizeV2Info = new FieldInfo();
        nickDesensitizeV2Info.index = 52;
        nickDesensitizeV2Info.name = "nickDesensitizeV2";
        nickDesensitizeV2Info.nameBytes = "nickDesensitizeV2".getBytes();
        nickDesensitizeV2Info.type = String.class;
        fieldInfos[52] = nickDesensitizeV2Info;
        FieldInfo nickPinyinInfo = new FieldInfo();
        nickPinyinInfo.index = 53;
        nickPinyinInfo.name = "nickPinyin";
        nickPinyinInfo.nameBytes = "nickPinyin".getBytes();
        nickPinyinInfo.type = String.class;
        fieldInfos[53] = nickPinyinInfo;
        FieldInfo nickPinyinV2Info = new FieldInfo();
        nickPinyinV2Info.index = 54;
        nickPinyinV2Info.name = "nickPinyinV2";
        nickPinyinV2Info.nameBytes = "nickPinyinV2".getBytes();
        nickPinyinV2Info.type = String.class;
        fieldInfos[54] = nickPinyinV2Info;
        FieldInfo nickV2Info = new FieldInfo();
        nickV2Info.index = 55;
        nickV2Info.name = "nickV2";
        nickV2Info.nameBytes = "nickV2".getBytes();
        nickV2Info.type = String.class;
        fieldInfos[55] = nickV2Info;
        FieldInfo numberTypeInfo = new FieldInfo();
        numberTypeInfo.index = 56;
        numberTypeInfo.name = "numberType";
        numberTypeInfo.nameBytes = "numberType".getBytes();
        numberTypeInfo.type = Integer.TYPE;
        fieldInfos[56] = numberTypeInfo;
        FieldInfo orgEmailInfo = new FieldInfo();
        orgEmailInfo.index = 57;
        orgEmailInfo.name = "orgEmail";
        orgEmailInfo.nameBytes = "orgEmail".getBytes();
        orgEmailInfo.type = String.class;
        fieldInfos[57] = orgEmailInfo;
        FieldInfo orgEmployeesInfo = new FieldInfo();
        orgEmployeesInfo.index = 58;
        orgEmployeesInfo.name = "orgEmployees";
        orgEmployeesInfo.nameBytes = "orgEmployees".getBytes();
        orgEmployeesInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{OrgEmployeeExtensionObject.class}, (Type) null);
        fieldInfos[58] = orgEmployeesInfo;
        FieldInfo orgIdListInfo = new FieldInfo();
        orgIdListInfo.index = 59;
        orgIdListInfo.name = "orgIdList";
        orgIdListInfo.nameBytes = "orgIdList".getBytes();
        orgIdListInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{Long.class}, (Type) null);
        fieldInfos[59] = orgIdListInfo;
        FieldInfo orgInfoInfo = new FieldInfo();
        orgInfoInfo.index = 60;
        orgInfoInfo.name = "orgInfo";
        orgInfoInfo.nameBytes = "orgInfo".getBytes();
        orgInfoInfo.type = AuthOrgObject.class;
        fieldInfos[60] = orgInfoInfo;
        FieldInfo orgInfoStrInfo = new FieldInfo();
        orgInfoStrInfo.index = 61;
        orgInfoStrInfo.name = "orgInfoStr";
        orgInfoStrInfo.nameBytes = "orgInfoStr".getBytes();
        orgInfoStrInfo.type = String.class;
        fieldInfos[61] = orgInfoStrInfo;
        FieldInfo orgSelectOrderInfo = new FieldInfo();
        orgSelectOrderInfo.index = 62;
        orgSelectOrderInfo.name = "orgSelectOrder";
        orgSelectOrderInfo.nameBytes = "orgSelectOrder".getBytes();
        orgSelectOrderInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{Long.class}, (Type) null);
        fieldInfos[62] = orgSelectOrderInfo;
        FieldInfo parsedInfo = new FieldInfo();
        parsedInfo.index = 63;
        parsedInfo.name = "parsed";
        parsedInfo.nameBytes = "parsed".getBytes();
        parsedInfo.type = Boolean.TYPE;
        fieldInfos[63] = parsedInfo;
        FieldInfo partialInfo = new FieldInfo();
        partialInfo.index = 64;
        partialInfo.name = "partial";
        partialInfo.nameBytes = "partial".getBytes();
        partialInfo.type = Boolean.TYPE;
        fieldInfos[64] = partialInfo;
        FieldInfo personStatusInfo = new FieldInfo();
        personStatusInfo.index = 65;
        personStatusInfo.name = "personStatus";
        personStatusInfo.nameBytes = "personStatus".getBytes();
        personStatusInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{PersonStatusObject.class}, (Type) null);
        fieldInfos[65] = personStatusInfo;
        FieldInfo realNameInfo = new FieldInfo();
        realNameInfo.index = 66;
        realNameInfo.name = "realName";
        realNameInfo.nameBytes = "realName".getBytes();
        realNameInfo.type = String.class;
        fieldInfos[66] = realNameInfo;
        FieldInfo registerIdentityInfo = new FieldInfo();
        registerIdentityInfo.index = 67;
        registerIdentityInfo.name = "registerIdentity";
        registerIdentityInfo.nameBytes = "registerIdentity".getBytes();
        registerIdentityInfo.type = Integer.TYPE;
        fieldInfos[67] = registerIdentityInfo;
        FieldInfo registerOrgIdInfo = new FieldInfo();
        registerOrgIdInfo.index = 68;
        registerOrgIdInfo.name = "registerOrgId";
        registerOrgIdInfo.nameBytes = "registerOrgId".getBytes();
        registerOrgIdInfo.type = Long.TYPE;
        fieldInfos[68] = registerOrgIdInfo;
        FieldInfo registerOrgNameInfo = new FieldInfo();
        registerOrgNameInfo.index = 69;
        registerOrgNameInfo.name = "registerOrgName";
        registerOrgNameInfo.nameBytes = "registerOrgName".getBytes();
        registerOrgNameInfo.type = String.class;
        fieldInfos[69] = registerOrgNameInfo;
        FieldInfo registerReasonCodeInfo = new FieldInfo();
        registerReasonCodeInfo.index = 70;
        registerReasonCodeInfo.name = "registerReasonCode";
        registerReasonCodeInfo.nameBytes = "registerReasonCode".getBytes();
        registerReasonCodeInfo.type = String.class;
        fieldInfos[70] = registerReasonCodeInfo;
        FieldInfo relationObjectInfo = new FieldInfo();
        relationObjectInfo.index = 71;
        relationObjectInfo.name = "relationObject";
        relationObjectInfo.nameBytes = "relationObject".getBytes();
        relationObjectInfo.type = OrgRelationObject.class;
        fieldInfos[71] = relationObjectInfo;
        FieldInfo settingsInfo = new FieldInfo();
        settingsInfo.index = 72;
        settingsInfo.name = "settings";
        settingsInfo.nameBytes = "settings".getBytes();
        settingsInfo.type = UserProfileSettingsObject.class;
        fieldInfos[72] = settingsInfo;
        FieldInfo specialOrgUserObjectInfo = new FieldInfo();
        specialOrgUserObjectInfo.index = 73;
        specialOrgUserObjectInfo.name = "specialOrgUserObject";
        specialOrgUserObjectInfo.nameBytes = "specialOrgUserObject".getBytes();
        specialOrgUserObjectInfo.type = SpecialOrgUserObject.class;
        fieldInfos[73] = specialOrgUserObjectInfo;
        FieldInfo stateCodeInfo = new FieldInfo();
        stateCodeInfo.index = 74;
        stateCodeInfo.name = "stateCode";
        stateCodeInfo.nameBytes = "stateCode".getBytes();
        stateCodeInfo.type = String.class;
        fieldInfos[74] = stateCodeInfo;
        FieldInfo statusInfo = new FieldInfo();
        statusInfo.index = 75;
        statusInfo.name = "status";
        statusInfo.nameBytes = "status".getBytes();
        statusInfo.type = Integer.TYPE;
        fieldInfos[75] = statusInfo;
        FieldInfo tagInfo = new FieldInfo();
        tagInfo.index = 76;
        tagInfo.name = "tag";
        tagInfo.nameBytes = "tag".getBytes();
        tagInfo.type = Long.TYPE;
        fieldInfos[76] = tagInfo;
        FieldInfo tagCodesInfo = new FieldInfo();
        tagCodesInfo.index = 77;
        tagCodesInfo.name = "tagCodes";
        tagCodesInfo.nameBytes = "tagCodes".getBytes();
        tagCodesInfo.type = new ParameterizedTypeImpl(List.class, new Type[]{String.class}, (Type) null);
        fieldInfos[77] = tagCodesInfo;
        FieldInfo timeStampInfo = new FieldInfo();
        timeStampInfo.index = 78;
        timeStampInfo.name = "timeStamp";
        timeStampInfo.nameBytes = "timeStamp".getBytes();
        timeStampInfo.type = Long.TYPE;
        fieldInfos[78] = timeStampInfo;
        FieldInfo timeZoneInfo = new FieldInfo();
        timeZoneInfo.index = 79;
        timeZoneInfo.name = "timeZone";
        timeZoneInfo.nameBytes = "timeZone".getBytes();
        timeZoneInfo.type = String.class;
        fieldInfos[79] = timeZoneInfo;
        FieldInfo timeZoneParsedInfo = new FieldInfo();
        timeZoneParsedInfo.index = 80;
        timeZoneParsedInfo.name = "timeZoneParsed";
        timeZoneParsedInfo.nameBytes = "timeZoneParsed".getBytes();
        // timeZoneParsed is typed TimeZone, the only JDK class besides String, Date and the boxed
        // types used as a field type here. It is paired with schemeType(TimeZone.class) in both
        // codec tables.
        timeZoneParsedInfo.type = TimeZone.class;
        fieldInfos[80] = timeZoneParsedInfo;
        FieldInfo uidInfo = new FieldInfo();
        uidInfo.index = 81;
        uidInfo.name = "uid";
        uidInfo.nameBytes = "uid".getBytes();
        uidInfo.type = Long.TYPE;
        fieldInfos[81] = uidInfo;
        FieldInfo uidCipherInfo = new FieldInfo();
        uidCipherInfo.index = 82;
        uidCipherInfo.name = "uidCipher";
        uidCipherInfo.nameBytes = "uidCipher".getBytes();
        uidCipherInfo.type = String.class;
        fieldInfos[82] = uidCipherInfo;
        FieldInfo userDingTalkIdInfo = new FieldInfo();
        userDingTalkIdInfo.index = 83;
        userDingTalkIdInfo.name = "userDingTalkId";
        userDingTalkIdInfo.nameBytes = "userDingTalkId".getBytes();
        userDingTalkIdInfo.type = String.class;
        fieldInfos[83] = userDingTalkIdInfo;
        FieldInfo userOverageObjectInfo = new FieldInfo();
        userOverageObjectInfo.index = 84;
        userOverageObjectInfo.name = "userOverageObject";
        userOverageObjectInfo.nameBytes = "userOverageObject".getBytes();
        userOverageObjectInfo.type = UserOverageObject.class;
        fieldInfos[84] = userOverageObjectInfo;
        FieldInfo userPermissionObjectInfo = new FieldInfo();
        userPermissionObjectInfo.index = 85;
        userPermissionObjectInfo.name = "userPermissionObject";
        userPermissionObjectInfo.nameBytes = "userPermissionObject".getBytes();
        userPermissionObjectInfo.type = UserPermissionObject.class;
        fieldInfos[85] = userPermissionObjectInfo;
        FieldInfo userTypeInfo = new FieldInfo();
        userTypeInfo.index = 86;
        userTypeInfo.name = "userType";
        userTypeInfo.nameBytes = "userType".getBytes();
        userTypeInfo.type = Integer.TYPE;
        fieldInfos[86] = userTypeInfo;
        FieldInfo verInfo = new FieldInfo();
        verInfo.index = 87;
        verInfo.name = "ver";
        verInfo.nameBytes = "ver".getBytes();
        verInfo.type = Integer.TYPE;
        fieldInfos[87] = verInfo;
        FieldInfo workMobileInfo = new FieldInfo();
        workMobileInfo.index = 88;
        workMobileInfo.name = "workMobile";
        workMobileInfo.nameBytes = "workMobile".getBytes();
        workMobileInfo.type = String.class;
        fieldInfos[88] = workMobileInfo;
        FieldInfo workMobileStateCodeInfo = new FieldInfo();
        workMobileStateCodeInfo.index = 89;
        workMobileStateCodeInfo.name = "workMobileStateCode";
        workMobileStateCodeInfo.nameBytes = "workMobileStateCode".getBytes();
        workMobileStateCodeInfo.type = String.class;
        fieldInfos[89] = workMobileStateCodeInfo;
        // Each call returns a freshly filled array, so a caller that changes an entry affects only
        // its own copy.
        return fieldInfos;
    }

    /**
     * Returns the current value of the field of target numbered by index. A
     * non-UserProfileExtensionObject target throws ClassCastException, and an index outside 0 to
     * 89 returns null. Because an unset reference field also returns null, a null result does not
     * tell an unknown index apart from an empty field.
     */
    @Override
    public Object getFieldValue(Object target, int index) {
        IpChange ipChange = $ipChange;
        // When the hook is supported, the dispatch receives this scheme, the target and the boxed
        // index, and its result is returned unchanged.
        if (AndroidInstantRuntime.support(ipChange, "1166187838")) {
            return ipChange.ipc$dispatch("1166187838", new Object[]{this, target, Integer.valueOf(index)});
        }
        switch (index) {
            case 0:
                return ((UserProfileExtensionObject) target).accountEmail;
            case 1:
                return ((UserProfileExtensionObject) target).accountModel;
            case 2:
                // Primitive fields are boxed on the way out. For example, an activeTime of 5 comes
                // back as Long.valueOf(5), which the JDK caches for values from -128 to 127, so
                // repeated calls may return the same Long object.
                return Long.valueOf(((UserProfileExtensionObject) target).activeTime);
            case 3:
                return ((UserProfileExtensionObject) target).additionalSelectableOrgs;
            case 4:
                return ((UserProfileExtensionObject) target).alias;
            case 5:
                return ((UserProfileExtensionObject) target).aliasPinyin;
            case 6:
                return ((UserProfileExtensionObject) target).alipayCertifyInfoObject;
            case 7:
                return ((UserProfileExtensionObject) target).authOrgs;
            case 8:
                return ((UserProfileExtensionObject) target).avatarMediaId;
            case 9:
                return ((UserProfileExtensionObject) target).bizOrgInfo;
            case 10:
                return ((UserProfileExtensionObject) target).card;
            case 11:
                return ((UserProfileExtensionObject) target).city;
            case 12:
                return ((UserProfileExtensionObject) target).crmContacts;
            case 13:
                return Long.valueOf(((UserProfileExtensionObject) target).dbLastUpdateTime);
            case 14:
                return ((UserProfileExtensionObject) target).dingMemberObject;
            case 15:
                return ((UserProfileExtensionObject) target).dingTalkId;
            case 16:
                return ((UserProfileExtensionObject) target).dingTitle;
            case 17:
                return ((UserProfileExtensionObject) target).dob;
            case 18:
                return ((UserProfileExtensionObject) target).dynamicAvatarMediaId;
            case 19:
                return ((UserProfileExtensionObject) target).dynamicUI;
            case 20:
                return ((UserProfileExtensionObject) target).email;
            case 21:
                return ((UserProfileExtensionObject) target).exclusiveObject;
            case 22:
                return ((UserProfileExtensionObject) target).extension;
            case 23:
                return ((UserProfileExtensionObject) target).extensionMap;
            case 24:
                return ((UserProfileExtensionObject) target).familyOrgInfos;
            case 25:
                return ((UserProfileExtensionObject) target).friendRequestObject;
            case 26:
                return ((UserProfileExtensionObject) target).gender;
            case 27:
                // hasRelation and isActive at case 30 are returned without wrapping, so null can
                // come back for these two even though their neighbours come back boxed and never
                // null.
                return ((UserProfileExtensionObject) target).hasRelation;
            case 28:
                return ((UserProfileExtensionObject) target).industry;
            case 29:
                return Integer.valueOf(((UserProfileExtensionObject) target).industryCode);
            case 30:
                return ((UserProfileExtensionObject) target).isActive;
            case 31:
                // Boolean.valueOf returns Boolean.TRUE or Boolean.FALSE, so every primitive
                // boolean field read here yields one of those two shared instances.
                return Boolean.valueOf(((UserProfileExtensionObject) target).isActive2);
            case 32:
                return Boolean.valueOf(((UserProfileExtensionObject) target).isDataComplete);
            case 33:
                return Boolean.valueOf(((UserProfileExtensionObject) target).isFriend);
            case 34:
                return Boolean.valueOf(((UserProfileExtensionObject) target).isMyLocalContact);
            case 35:
                return Boolean.valueOf(((UserProfileExtensionObject) target).isOrgUser);
            case 36:
                return ((UserProfileExtensionObject) target).jobPosition;
            case 37:
                return ((UserProfileExtensionObject) target).joinedEcoOrgIds;
            case 38:
                return ((UserProfileExtensionObject) target).labels;
            case 39:
                return Long.valueOf(((UserProfileExtensionObject) target).latestVer);
            case 40:
                return Boolean.valueOf(((UserProfileExtensionObject) target).mAllowChangeDingTalkId);
            case 41:
                return Boolean.valueOf(((UserProfileExtensionObject) target).mIsEmailBind);
            case 42:
                return ((UserProfileExtensionObject) target).mUserTitleConfig;
            case 43:
                return ((UserProfileExtensionObject) target).markObject;
            case 44:
                return ((UserProfileExtensionObject) target).mbti;
            case 45:
                return ((UserProfileExtensionObject) target).mixCrmCustomerObject;
            case 46:
                return ((UserProfileExtensionObject) target).mixFollowObject;
            case 47:
                return ((UserProfileExtensionObject) target).mobile;
            case 48:
                return ((UserProfileExtensionObject) target).mobileDesensitize;
            case 49:
                return ((UserProfileExtensionObject) target).nick;
            case 50:
                return ((UserProfileExtensionObject) target).nickAlpha;
            case 51:
                return Boolean.valueOf(((UserProfileExtensionObject) target).nickDesensitize);
            case 52:
                return ((UserProfileExtensionObject) target).nickDesensitizeV2;
            case 53:
                return ((UserProfileExtensionObject) target).nickPinyin;
            case 54:
                return ((UserProfileExtensionObject) target).nickPinyinV2;
            case 55:
                return ((UserProfileExtensionObject) target).nickV2;
            case 56:
                return Integer.valueOf(((UserProfileExtensionObject) target).numberType);
            case 57:
                return ((UserProfileExtensionObject) target).orgEmail;
            case 58:
                return ((UserProfileExtensionObject) target).orgEmployees;
            case 59:
                return ((UserProfileExtensionObject) target).orgIdList;
            case 60:
                return ((UserProfileExtensionObject) target).orgInfo;
            case 61:
                return ((UserProfileExtensionObject) target).orgInfoStr;
            case 62:
                return ((UserProfileExtensionObject) target).orgSelectOrder;
            case 63:
                return Boolean.valueOf(((UserProfileExtensionObject) target).parsed);
            case 64:
                return Boolean.valueOf(((UserProfileExtensionObject) target).partial);
            case 65:
                return ((UserProfileExtensionObject) target).personStatus;
            case 66:
                return ((UserProfileExtensionObject) target).realName;
            case 67:
                return Integer.valueOf(((UserProfileExtensionObject) target).registerIdentity);
            case 68:
                return Long.valueOf(((UserProfileExtensionObject) target).registerOrgId);
            case 69:
                return ((UserProfileExtensionObject) target).registerOrgName;
            case 70:
                return ((UserProfileExtensionObject) target).registerReasonCode;
            case 71:
                return ((UserProfileExtensionObject) target).relationObject;
            case 72:
                return ((UserProfileExtensionObject) target).settings;
            case 73:
                return ((UserProfileExtensionObject) target).specialOrgUserObject;
            case 74:
                return ((UserProfileExtensionObject) target).stateCode;
            case 75:
                return Integer.valueOf(((UserProfileExtensionObject) target).status);
            case 76:
                return Long.valueOf(((UserProfileExtensionObject) target).tag);
            case 77:
                return ((UserProfileExtensionObject) target).tagCodes;
            case 78:
                return Long.valueOf(((UserProfileExtensionObject) target).timeStamp);
            case 79:
                return ((UserProfileExtensionObject) target).timeZone;
            case 80:
                return ((UserProfileExtensionObject) target).timeZoneParsed;
            case 81:
                return Long.valueOf(((UserProfileExtensionObject) target).uid);
            case 82:
                return ((UserProfileExtensionObject) target).uidCipher;
            case 83:
                return ((UserProfileExtensionObject) target).userDingTalkId;
            case 84:
                return ((UserProfileExtensionObject) target).userOverageObject;
            case 85:
                return ((UserProfileExtensionObject) target).userPermissionObject;
            case 86:
                return Integer.valueOf(((UserProfileExtensionObject) target).userType);
            case 87:
                return Integer.valueOf(((UserProfileExtensionObject) target).ver);
            case 88:
                return ((UserProfileExtensionObject) target).workMobile;
            case 89:
                return ((UserProfileExtensionObject) target).workMobileStateCode;
            // Indices with no case give null, mirroring setFieldValue, which ignores them.
            default:
                return null;
        }
    }

    /**
     * Creates a new, empty UserProfileExtensionObject on each call, which is the type that
     * setFieldValue and getFieldValue cast their target to.
     */
    @Override
    public Object newInstance() {
        IpChange ipChange = $ipChange;
        // Without hook support, the object is built with its no-argument constructor; otherwise
        // the dispatched result is returned as a plain Object, with no cast to
        // UserProfileExtensionObject.
        if (!AndroidInstantRuntime.support(ipChange, "-463278805")) {
            return new UserProfileExtensionObject();
        }
        return ipChange.ipc$dispatch("-463278805", new Object[]{this});
    }
}
