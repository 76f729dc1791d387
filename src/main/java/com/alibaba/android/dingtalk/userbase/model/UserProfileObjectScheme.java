/*
 * Describes how a UserProfileObject is turned into bytes and read back, as 69 fields addressed by
 * index 0 to 68. getFieldInfos gives each index a name, the name's bytes and a reflective type.
 * decodeFields and encodeFields build one codec per index and pass the array, together with this
 * scheme, to an ObjectDecoder or ObjectEncoder. getFieldValue and setFieldValue read and write the
 * profile field for an index. Nested objects, lists and maps get their codecs from schemes that
 * BaseScheme supplies by class. Every method first offers its call to an IpChange handler, and all
 * five index-based methods must agree on the same numbering.
 */
package com.alibaba.android.dingtalk.userbase.model;

import com.alibaba.obuf.android.scheme.BaseScheme;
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

import unnamed.AuthOrgObjectScheme;
import unnamed.BooleanCodec;
import unnamed.ByteArrayCodec;
import unnamed.CollectionCodecFactory;
import unnamed.DateCodec;
import unnamed.DateEncoder;
import unnamed.DefaultEncoder;
import unnamed.IntegerCodec;
import unnamed.IntegerEncoderFactory;
import unnamed.ListCodec;
import unnamed.ListEncoder;
import unnamed.LongCodec;
import unnamed.LongEncoder;
import unnamed.MapCodec;
import unnamed.MapCodecFactoryHolder;
import unnamed.MapEncoder;
import unnamed.ObjectDecoder;
import unnamed.ObjectEncoder;
import unnamed.ParameterizedTypeImpl;
import unnamed.PassthroughCodec;
import unnamed.PersonStatusObjectScheme;
import unnamed.ProtoSerializer;
import unnamed.StringCodec;
import unnamed.StringEncoder;
import unnamed.UserProfileSettingsObjectScheme;
import unnamed.FieldInfo;

/**
 * Overrides BaseScheme's field table, codec builders, field accessors, serializer and instance
 * factory. Its only field is the static redirect hook, so a single scheme object can read and
 * write fields of any UserProfileObject passed to it.
 */
@SuppressWarnings("all")
public class UserProfileObjectScheme extends BaseScheme {

    /**
     * Static hook checked at the top of each method below. When AndroidInstantRuntime.support
     * accepts it for a method's id string, that method returns the result of ipc$dispatch instead
     * of running its own body. Each anonymous builder further down declares its own field with
     * this name, which hides this one inside that builder.
     */
    private static transient IpChange $ipChange;

    /**
     * Builds the field table, where entry i describes the field that index i selects in every
     * other method here. Each call makes a new array and new FieldInfo objects, so a caller can
     * keep or change the result without affecting what later calls return.
     */
    @Override
    public FieldInfo[] getFieldInfos() {
        IpChange ipChange = $ipChange;
        // Redirect guard. If the hook accepts this method's id, the dispatched result, cast to
        // FieldInfo[], replaces the table built below, and the argument array carries only this
        // scheme.
        if (AndroidInstantRuntime.support(ipChange, "1448283266")) {
            return (FieldInfo[]) ipChange.ipc$dispatch("1448283266", new Object[]{this});
        }

        // The length 69 equals the highest switch case, 68, plus one, and it matches the decoder
        // and encoder arrays. Adding a field means raising all three lengths together.
        FieldInfo[] fds = new FieldInfo[69];

        // Entries are in ascending character-code order of name, and each index equals its array
        // position. For instance, fd31 mUserTitleConfig comes before fd32 mbti because 'U' (85)
        // precedes 'b' (98). Inserting a new field in that order shifts every later index by one
        // in all five index-based methods.
        FieldInfo fd0 = new FieldInfo();
        fd0.index = 0;
        fd0.name = "accountEmail";
        // getBytes with no argument uses the platform default charset, which is UTF-8 on Android.
        // Every name here is ASCII, so each byte array is as long as its name: twelve bytes for
        // accountEmail.
        fd0.nameBytes = "accountEmail".getBytes();
        fd0.type = java.lang.String.class;
        fds[0] = fd0;

        FieldInfo fd1 = new FieldInfo();
        fd1.index = 1;
        fd1.name = "activeTime";
        fd1.nameBytes = "activeTime".getBytes();
        // A primitive class literal marks a field that cannot hold null. getFieldValue hands such
        // values out boxed, and setFieldValue must receive them boxed.
        fd1.type = long.class;
        fds[1] = fd1;

        FieldInfo fd2 = new FieldInfo();
        fd2.index = 2;
        fd2.name = "alias";
        fd2.nameBytes = "alias".getBytes();
        fd2.type = java.lang.String.class;
        fds[2] = fd2;

        FieldInfo fd3 = new FieldInfo();
        fd3.index = 3;
        fd3.name = "aliasPinyin";
        fd3.nameBytes = "aliasPinyin".getBytes();
        fd3.type = java.lang.String.class;
        fds[3] = fd3;

        FieldInfo fd4 = new FieldInfo();
        fd4.index = 4;
        fd4.name = "authOrgs";
        fd4.nameBytes = "authOrgs".getBytes();
        // A Class literal cannot say what a List holds, so a ParameterizedTypeImpl pairs the raw
        // List type with AuthOrgObject as its only type argument. Every generic field in this
        // table is declared in this form.
        fd4.type = new ParameterizedTypeImpl(java.util.List.class, new Type[]{com.alibaba.android.dingtalk.userbase.model.AuthOrgObject.class},
                null);
        fds[4] = fd4;

        FieldInfo fd5 = new FieldInfo();
        fd5.index = 5;
        fd5.name = "avatarMediaId";
        fd5.nameBytes = "avatarMediaId".getBytes();
        fd5.type = java.lang.String.class;
        fds[5] = fd5;

        FieldInfo fd6 = new FieldInfo();
        fd6.index = 6;
        fd6.name = "bizOrgInfo";
        fd6.nameBytes = "bizOrgInfo".getBytes();
        // Indexes 4, 6 and 45 all involve AuthOrgObject: a list of them at 4, and single objects
        // at 6 and 45. The codec builders for all three slots obtain the scheme for that one
        // class.
        fd6.type = com.alibaba.android.dingtalk.userbase.model.AuthOrgObject.class;
        fds[6] = fd6;

        FieldInfo fd7 = new FieldInfo();
        fd7.index = 7;
        fd7.name = "city";
        fd7.nameBytes = "city".getBytes();
        fd7.type = java.lang.String.class;
        fds[7] = fd7;

        FieldInfo fd8 = new FieldInfo();
        fd8.index = 8;
        fd8.name = "dbLastUpdateTime";
        fd8.nameBytes = "dbLastUpdateTime".getBytes();
        fd8.type = long.class;
        fds[8] = fd8;

        FieldInfo fd9 = new FieldInfo();
        fd9.index = 9;
        fd9.name = "dingMemberObject";
        fd9.nameBytes = "dingMemberObject".getBytes();
        fd9.type = com.alibaba.android.dingtalk.userbase.model.DingMemberObject.class;
        fds[9] = fd9;

        FieldInfo fd10 = new FieldInfo();
        fd10.index = 10;
        fd10.name = "dingTalkId";
        fd10.nameBytes = "dingTalkId".getBytes();
        fd10.type = java.lang.String.class;
        fds[10] = fd10;

        FieldInfo fd11 = new FieldInfo();
        fd11.index = 11;
        fd11.name = "dingTitle";
        fd11.nameBytes = "dingTitle".getBytes();
        fd11.type = com.alibaba.android.dingtalk.userbase.model.DingTitleObject.class;
        fds[11] = fd11;

        FieldInfo fd12 = new FieldInfo();
        fd12.index = 12;
        fd12.name = "dob";
        fd12.nameBytes = "dob".getBytes();
        // Declared as a java.util.Date object, whereas activeTime, timeStamp and the other
        // time-like fields here are declared long.
        fd12.type = java.util.Date.class;
        fds[12] = fd12;

        FieldInfo fd13 = new FieldInfo();
        fd13.index = 13;
        fd13.name = "dynamicAvatarMediaId";
        fd13.nameBytes = "dynamicAvatarMediaId".getBytes();
        fd13.type = java.lang.String.class;
        fds[13] = fd13;

        FieldInfo fd14 = new FieldInfo();
        fd14.index = 14;
        fd14.name = "email";
        fd14.nameBytes = "email".getBytes();
        fd14.type = java.lang.String.class;
        fds[14] = fd14;

        FieldInfo fd15 = new FieldInfo();
        fd15.index = 15;
        fd15.name = "extension";
        fd15.nameBytes = "extension".getBytes();
        fd15.type = java.lang.String.class;
        fds[15] = fd15;

        FieldInfo fd16 = new FieldInfo();
        fd16.index = 16;
        fd16.name = "extensionMap";
        fd16.nameBytes = "extensionMap".getBytes();
        // The raw type is HashMap, not the Map interface used at index 31. setFieldValue casts
        // this slot to HashMap, so a value of any other Map class would fail that cast.
        fd16.type = new ParameterizedTypeImpl(java.util.HashMap.class,
                new Type[]{java.lang.String.class, java.lang.String.class}, null);
        fds[16] = fd16;

        FieldInfo fd17 = new FieldInfo();
        fd17.index = 17;
        fd17.name = "familyOrgInfos";
        fd17.nameBytes = "familyOrgInfos".getBytes();
        // This element type comes from a different package than the other nested models. Both
        // codec builders fetch its scheme with lookup, not lookupOrRegister.
        fd17.type = new ParameterizedTypeImpl(java.util.List.class,
                new Type[]{com.alibaba.android.dingtalk.userbase.idl.SimpleOrgInfoModel.class}, null);
        fds[17] = fd17;

        FieldInfo fd18 = new FieldInfo();
        fd18.index = 18;
        fd18.name = "gender";
        fd18.nameBytes = "gender".getBytes();
        fd18.type = java.lang.String.class;
        fds[18] = fd18;

        FieldInfo fd19 = new FieldInfo();
        fd19.index = 19;
        fd19.name = "hasRelation";
        fd19.nameBytes = "hasRelation".getBytes();
        // Boxed Boolean, as at index 22, so this field may hold null. The flags at indexes 23 to
        // 27 are primitive boolean and always hold true or false.
        fd19.type = java.lang.Boolean.class;
        fds[19] = fd19;

        FieldInfo fd20 = new FieldInfo();
        fd20.index = 20;
        fd20.name = "industry";
        fd20.nameBytes = "industry".getBytes();
        fd20.type = java.lang.String.class;
        fds[20] = fd20;

        FieldInfo fd21 = new FieldInfo();
        fd21.index = 21;
        fd21.name = "industryCode";
        fd21.nameBytes = "industryCode".getBytes();
        fd21.type = int.class;
        fds[21] = fd21;

        FieldInfo fd22 = new FieldInfo();
        fd22.index = 22;
        fd22.name = "isActive";
        fd22.nameBytes = "isActive".getBytes();
        fd22.type = java.lang.Boolean.class;
        fds[22] = fd22;

        FieldInfo fd23 = new FieldInfo();
        fd23.index = 23;
        fd23.name = "isActive2";
        fd23.nameBytes = "isActive2".getBytes();
        // Primitive boolean, stored separately from the boxed isActive at index 22; the two are
        // distinct fields with distinct indexes.
        fd23.type = boolean.class;
        fds[23] = fd23;

        FieldInfo fd24 = new FieldInfo();
        fd24.index = 24;
        fd24.name = "isDataComplete";
        fd24.nameBytes = "isDataComplete".getBytes();
        fd24.type = boolean.class;
        fds[24] = fd24;

        FieldInfo fd25 = new FieldInfo();
        fd25.index = 25;
        fd25.name = "isFriend";
        fd25.nameBytes = "isFriend".getBytes();
        fd25.type = boolean.class;
        fds[25] = fd25;

        FieldInfo fd26 = new FieldInfo();
        fd26.index = 26;
        fd26.name = "isMyLocalContact";
        fd26.nameBytes = "isMyLocalContact".getBytes();
        fd26.type = boolean.class;
        fds[26] = fd26;

        FieldInfo fd27 = new FieldInfo();
        fd27.index = 27;
        fd27.name = "isOrgUser";
        fd27.nameBytes = "isOrgUser".getBytes();
        fd27.type = boolean.class;
        fds[27] = fd27;

        FieldInfo fd28 = new FieldInfo();
        fd28.index = 28;
        fd28.name = "jobPosition";
        fd28.nameBytes = "jobPosition".getBytes();
        fd28.type = java.lang.String.class;
        fds[28] = fd28;

        FieldInfo fd29 = new FieldInfo();
        fd29.index = 29;
        fd29.name = "labels";
        fd29.nameBytes = "labels".getBytes();
        // A plain List of String, declared the same way as tagCodes at index 58 and given the same
        // codec construction in both builders.
        fd29.type = new ParameterizedTypeImpl(java.util.List.class, new Type[]{java.lang.String.class}, null);
        fds[29] = fd29;

        FieldInfo fd30 = new FieldInfo();
        fd30.index = 30;
        fd30.name = "latestVer";
        fd30.nameBytes = "latestVer".getBytes();
        fd30.type = long.class;
        fds[30] = fd30;

        FieldInfo fd31 = new FieldInfo();
        fd31.index = 31;
        fd31.name = "mUserTitleConfig";
        fd31.nameBytes = "mUserTitleConfig".getBytes();
        // A Map keyed by String whose values are the nested UserProfileObject.UserTitleConfig
        // class. Its raw type is the Map interface, so setFieldValue accepts any Map
        // implementation for this slot.
        fd31.type = new ParameterizedTypeImpl(java.util.Map.class,
                new Type[]{java.lang.String.class, com.alibaba.android.dingtalk.userbase.model.UserProfileObject.UserTitleConfig.class},
                null);
        fds[31] = fd31;

        FieldInfo fd32 = new FieldInfo();
        fd32.index = 32;
        fd32.name = "mbti";
        fd32.nameBytes = "mbti".getBytes();
        fd32.type = java.lang.String.class;
        fds[32] = fd32;

        FieldInfo fd33 = new FieldInfo();
        fd33.index = 33;
        fd33.name = "mobile";
        fd33.nameBytes = "mobile".getBytes();
        fd33.type = java.lang.String.class;
        fds[33] = fd33;

        FieldInfo fd34 = new FieldInfo();
        fd34.index = 34;
        fd34.name = "mobileDesensitize";
        fd34.nameBytes = "mobileDesensitize".getBytes();
        fd34.type = java.lang.String.class;
        fds[34] = fd34;

        FieldInfo fd35 = new FieldInfo();
        fd35.index = 35;
        fd35.name = "nick";
        fd35.nameBytes = "nick".getBytes();
        fd35.type = java.lang.String.class;
        fds[35] = fd35;

        FieldInfo fd36 = new FieldInfo();
        fd36.index = 36;
        fd36.name = "nickAlpha";
        fd36.nameBytes = "nickAlpha".getBytes();
        fd36.type = java.lang.String.class;
        fds[36] = fd36;

        FieldInfo fd37 = new FieldInfo();
        fd37.index = 37;
        fd37.name = "nickDesensitize";
        fd37.nameBytes = "nickDesensitize".getBytes();
        fd37.type = boolean.class;
        fds[37] = fd37;

        FieldInfo fd38 = new FieldInfo();
        fd38.index = 38;
        fd38.name = "nickDesensitizeV2";
        fd38.nameBytes = "nickDesensitizeV2".getBytes();
        fd38.type = java.lang.String.class;
        fds[38] = fd38;

        FieldInfo fd39 = new FieldInfo();
        fd39.index = 39;
        fd39.name = "nickPinyin";
        fd39.nameBytes = "nickPinyin".getBytes();
        fd39.type = java.lang.String.class;
        fds[39] = fd39;

        FieldInfo fd40 = new FieldInfo();
        fd40.index = 40;
        fd40.name = "nickPinyinV2";
        fd40.nameBytes = "nickPinyinV2".getBytes();
        fd40.type = java.lang.String.class;
        fds[40] = fd40;

        FieldInfo fd41 = new FieldInfo();
        fd41.index = 41;
        fd41.name = "nickV2";
        fd41.nameBytes = "nickV2".getBytes();
        fd41.type = java.lang.String.class;
        fds[41] = fd41;

        FieldInfo fd42 = new FieldInfo();
        fd42.index = 42;
        fd42.name = "numberType";
        fd42.nameBytes = "numberType".getBytes();
        fd42.type = int.class;
        fds[42] = fd42;

        FieldInfo fd43 = new FieldInfo();
        fd43.index = 43;
        fd43.name = "orgEmail";
        fd43.nameBytes = "orgEmail".getBytes();
        fd43.type = java.lang.String.class;
        fds[43] = fd43;

        FieldInfo fd44 = new FieldInfo();
        fd44.index = 44;
        fd44.name = "orgIdList";
        fd44.nameBytes = "orgIdList".getBytes();
        // A list of boxed Long values; the type argument must be Long because Java type arguments
        // cannot be primitive.
        fd44.type = new ParameterizedTypeImpl(java.util.List.class, new Type[]{java.lang.Long.class}, null);
        fds[44] = fd44;

        FieldInfo fd45 = new FieldInfo();
        fd45.index = 45;
        fd45.name = "orgInfo";
        fd45.nameBytes = "orgInfo".getBytes();
        fd45.type = com.alibaba.android.dingtalk.userbase.model.AuthOrgObject.class;
        fds[45] = fd45;

        FieldInfo fd46 = new FieldInfo();
        fd46.index = 46;
        fd46.name = "orgInfoStr";
        fd46.nameBytes = "orgInfoStr".getBytes();
        fd46.type = java.lang.String.class;
        fds[46] = fd46;

        FieldInfo fd47 = new FieldInfo();
        fd47.index = 47;
        fd47.name = "parsed";
        fd47.nameBytes = "parsed".getBytes();
        fd47.type = boolean.class;
        fds[47] = fd47;

        FieldInfo fd48 = new FieldInfo();
        fd48.index = 48;
        fd48.name = "personStatus";
        fd48.nameBytes = "personStatus".getBytes();
        // A List of PersonStatusObject elements. Both codec builders handle it through a
        // PersonStatusObjectScheme that an anonymous builder can create.
        fd48.type = new ParameterizedTypeImpl(java.util.List.class,
                new Type[]{com.alibaba.android.dingtalk.userbase.model.PersonStatusObject.class}, null);
        fds[48] = fd48;

        FieldInfo fd49 = new FieldInfo();
        fd49.index = 49;
        fd49.name = "realName";
        fd49.nameBytes = "realName".getBytes();
        fd49.type = java.lang.String.class;
        fds[49] = fd49;

        FieldInfo fd50 = new FieldInfo();
        fd50.index = 50;
        fd50.name = "registerIdentity";
        fd50.nameBytes = "registerIdentity".getBytes();
        fd50.type = int.class;
        fds[50] = fd50;

        FieldInfo fd51 = new FieldInfo();
        fd51.index = 51;
        fd51.name = "registerOrgId";
        fd51.nameBytes = "registerOrgId".getBytes();
        fd51.type = long.class;
        fds[51] = fd51;

        FieldInfo fd52 = new FieldInfo();
        fd52.index = 52;
        fd52.name = "registerOrgName";
        fd52.nameBytes = "registerOrgName".getBytes();
        fd52.type = java.lang.String.class;
        fds[52] = fd52;

        FieldInfo fd53 = new FieldInfo();
        fd53.index = 53;
        fd53.name = "registerReasonCode";
        fd53.nameBytes = "registerReasonCode".getBytes();
        fd53.type = java.lang.String.class;
        fds[53] = fd53;

        FieldInfo fd54 = new FieldInfo();
        fd54.index = 54;
        fd54.name = "settings";
        fd54.nameBytes = "settings".getBytes();
        // A single nested settings object, which both codec builders handle through
        // UserProfileSettingsObjectScheme.
        fd54.type = com.alibaba.android.dingtalk.userbase.model.UserProfileSettingsObject.class;
        fds[54] = fd54;

        FieldInfo fd55 = new FieldInfo();
        fd55.index = 55;
        fd55.name = "stateCode";
        fd55.nameBytes = "stateCode".getBytes();
        fd55.type = java.lang.String.class;
        fds[55] = fd55;

        FieldInfo fd56 = new FieldInfo();
        fd56.index = 56;
        fd56.name = "status";
        fd56.nameBytes = "status".getBytes();
        fd56.type = int.class;
        fds[56] = fd56;

        FieldInfo fd57 = new FieldInfo();
        fd57.index = 57;
        fd57.name = "tag";
        fd57.nameBytes = "tag".getBytes();
        fd57.type = long.class;
        fds[57] = fd57;

        FieldInfo fd58 = new FieldInfo();
        fd58.index = 58;
        fd58.name = "tagCodes";
        fd58.nameBytes = "tagCodes".getBytes();
        fd58.type = new ParameterizedTypeImpl(java.util.List.class, new Type[]{java.lang.String.class}, null);
        fds[58] = fd58;

        FieldInfo fd59 = new FieldInfo();
        fd59.index = 59;
        fd59.name = "timeStamp";
        fd59.nameBytes = "timeStamp".getBytes();
        fd59.type = long.class;
        fds[59] = fd59;

        FieldInfo fd60 = new FieldInfo();
        fd60.index = 60;
        fd60.name = "timeZone";
        fd60.nameBytes = "timeZone".getBytes();
        fd60.type = java.lang.String.class;
        fds[60] = fd60;

        FieldInfo fd61 = new FieldInfo();
        fd61.index = 61;
        fd61.name = "timeZoneParsed";
        fd61.nameBytes = "timeZoneParsed".getBytes();
        // Holds a java.util.TimeZone object, next to the String at index 60. Its codecs come from
        // BaseScheme.lookup on TimeZone.class, not from a builder in this file.
        fd61.type = java.util.TimeZone.class;
        fds[61] = fd61;

        FieldInfo fd62 = new FieldInfo();
        fd62.index = 62;
        fd62.name = "uid";
        fd62.nameBytes = "uid".getBytes();
        fd62.type = long.class;
        fds[62] = fd62;

        FieldInfo fd63 = new FieldInfo();
        fd63.index = 63;
        fd63.name = "uidCipher";
        fd63.nameBytes = "uidCipher".getBytes();
        fd63.type = java.lang.String.class;
        fds[63] = fd63;

        FieldInfo fd64 = new FieldInfo();
        fd64.index = 64;
        fd64.name = "userDingTalkId";
        fd64.nameBytes = "userDingTalkId".getBytes();
        fd64.type = java.lang.String.class;
        fds[64] = fd64;

        FieldInfo fd65 = new FieldInfo();
        fd65.index = 65;
        fd65.name = "userType";
        fd65.nameBytes = "userType".getBytes();
        fd65.type = int.class;
        fds[65] = fd65;

        FieldInfo fd66 = new FieldInfo();
        fd66.index = 66;
        fd66.name = "ver";
        fd66.nameBytes = "ver".getBytes();
        fd66.type = int.class;
        fds[66] = fd66;

        FieldInfo fd67 = new FieldInfo();
        fd67.index = 67;
        fd67.name = "workMobile";
        fd67.nameBytes = "workMobile".getBytes();
        fd67.type = java.lang.String.class;
        fds[67] = fd67;

        FieldInfo fd68 = new FieldInfo();
        fd68.index = 68;
        fd68.name = "workMobileStateCode";
        fd68.nameBytes = "workMobileStateCode".getBytes();
        fd68.type = java.lang.String.class;
        // Index 68 is the last slot. It equals the array length minus one and matches the final
        // case of both switches.
        fds[68] = fd68;

        // Every slot from 0 to 68 has been filled, so callers never find a null entry in this
        // array.
        return fds;
    }

    /**
     * Reads a profile's fields from decoder. The keepRawBytes flag reaches only the decoders of
     * nested schemes, at indexes 4, 6, 9, 11, 17, 31, 45, 48, 54 and 61. The shared singleton
     * codecs never receive it.
     */
    @Override
    public void decodeFields(TypeDecoder decoder, boolean keepRawBytes) {
        IpChange ipChange = $ipChange;
        // When redirected, the dispatched handler does the whole decode, with decoder and
        // keepRawBytes in its argument array, and the early return skips building any codecs.
        if (AndroidInstantRuntime.support(ipChange, "1092434499")) {
            ipChange.ipc$dispatch("1092434499", new Object[]{this, decoder, keepRawBytes});
            return;
        }

        // Decoder array indexed like getFieldInfos. Once filled, it goes with this scheme to
        // ObjectDecoder.readFields, so decoder must be an ObjectDecoder or the cast throws
        // ClassCastException. The array and every ListCodec and MapCodec in it are rebuilt on each
        // call.
        TypeDecoder[] tds = new TypeDecoder[69];

        // PassthroughCodec is a shared instance obtained from getInstance. It serves most String
        // slots, such as accountEmail, alias, aliasPinyin and city.
        TypeDecoder td0 = (PassthroughCodec.getInstance());
        tds[0] = td0;

        TypeDecoder td1 = (StringCodec.getInstance());
        tds[1] = td1;

        TypeDecoder td2 = (PassthroughCodec.getInstance());
        tds[2] = td2;

        TypeDecoder td3 = (PassthroughCodec.getInstance());
        tds[3] = td3;

        // The element decoder comes from the AuthOrgObject scheme that BaseScheme supplies.
        // lookupOrRegister receives the class and a builder that can create that scheme, and
        // ListCodec wraps the resulting decoder so it serves each list item.
        TypeDecoder td4 = (new ListCodec(
                BaseScheme.lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.AuthOrgObject.class, new Scheme.Builder() {

                    // Hides the outer hook inside this builder, so build has its own redirect
                    // check under its own id.
                    private static transient IpChange $ipChange;

                    // Returns a new AuthOrgObjectScheme unless the hook redirects the call. It
                    // only creates the object; handing it to BaseScheme is left to
                    // lookupOrRegister.
                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "633269508")) {
                            return (Scheme) ipChange.ipc$dispatch("633269508", new Object[]{this});
                        }

                        return new AuthOrgObjectScheme();
                    }

                }).getDecoder(keepRawBytes)));
        tds[4] = td4;

        TypeDecoder td5 = (PassthroughCodec.getInstance());
        tds[5] = td5;

        // Same class as at index 4, but a single object, so the scheme's decoder is used directly
        // with no ListCodec around it. A second builder object is created for the same class key.
        TypeDecoder td6 = (BaseScheme
                .lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.AuthOrgObject.class, new Scheme.Builder() {

                    private static transient IpChange $ipChange;

                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "392729379")) {
                            return (Scheme) ipChange.ipc$dispatch("392729379", new Object[]{this});
                        }

                        return new AuthOrgObjectScheme();
                    }

                }).getDecoder(keepRawBytes));
        tds[6] = td6;

        TypeDecoder td7 = (PassthroughCodec.getInstance());
        tds[7] = td7;

        TypeDecoder td8 = (StringCodec.getInstance());
        tds[8] = td8;

        // lookup is called with no builder, unlike the AuthOrgObject slots. This slot therefore
        // relies on BaseScheme already being able to supply a DingMemberObject scheme, and
        // DingTitleObject at index 11 relies on the same.
        TypeDecoder td9 = (BaseScheme.lookup(com.alibaba.android.dingtalk.userbase.model.DingMemberObject.class).getDecoder(keepRawBytes));
        tds[9] = td9;

        TypeDecoder td10 = (PassthroughCodec.getInstance());
        tds[10] = td10;

        // DingTitleObject decoder from lookup, receiving keepRawBytes like the other nested scheme
        // decoders.
        TypeDecoder td11 = (BaseScheme.lookup(com.alibaba.android.dingtalk.userbase.model.DingTitleObject.class).getDecoder(keepRawBytes));
        tds[11] = td11;

        TypeDecoder td12 = (ByteArrayCodec.getInstance());
        tds[12] = td12;

        TypeDecoder td13 = (PassthroughCodec.getInstance());
        tds[13] = td13;

        TypeDecoder td14 = (PassthroughCodec.getInstance());
        tds[14] = td14;

        TypeDecoder td15 = (PassthroughCodec.getInstance());
        tds[15] = td15;

        // A map decoder with separate key and value decoders, both passthrough, matching the
        // String keys and values declared for extensionMap.
        TypeDecoder td16 = (new MapCodec(PassthroughCodec.getInstance(),
                PassthroughCodec.getInstance()));
        tds[16] = td16;

        // A list of SimpleOrgInfoModel, where ListCodec wraps the decoder of the scheme that
        // lookup returns, with no builder passed.
        TypeDecoder td17 = (new ListCodec(
                BaseScheme.lookup(com.alibaba.android.dingtalk.userbase.idl.SimpleOrgInfoModel.class)
                        .getDecoder(keepRawBytes)));
        tds[17] = td17;

        TypeDecoder td18 = (PassthroughCodec.getInstance());
        tds[18] = td18;

        TypeDecoder td19 = (IntegerCodec.getInstance());
        tds[19] = td19;

        TypeDecoder td20 = (PassthroughCodec.getInstance());
        tds[20] = td20;

        TypeDecoder td21 = (LongCodec.getInstance());
        tds[21] = td21;

        TypeDecoder td22 = (IntegerCodec.getInstance());
        tds[22] = td22;

        // BooleanCodec serves the five primitive flags at indexes 23 to 27, and also 37 and 47.
        TypeDecoder td23 = (BooleanCodec.getInstance());
        tds[23] = td23;

        TypeDecoder td24 = (BooleanCodec.getInstance());
        tds[24] = td24;

        TypeDecoder td25 = (BooleanCodec.getInstance());
        tds[25] = td25;

        TypeDecoder td26 = (BooleanCodec.getInstance());
        tds[26] = td26;

        TypeDecoder td27 = (BooleanCodec.getInstance());
        tds[27] = td27;

        TypeDecoder td28 = (PassthroughCodec.getInstance());
        tds[28] = td28;

        // List of String items, each passed through the shared PassthroughCodec. Index 58 builds
        // an identical but separate ListCodec.
        TypeDecoder td29 = (new ListCodec(PassthroughCodec.getInstance()));
        tds[29] = td29;

        TypeDecoder td30 = (StringCodec.getInstance());
        tds[30] = td30;

        // Keys pass through unchanged, while values go to the decoder of the UserTitleConfig
        // scheme. That single value decoder is given to MapCodec once per decodeFields call.
        TypeDecoder td31 = (new MapCodec(PassthroughCodec.getInstance(),
                BaseScheme
                        .lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.UserProfileObject.UserTitleConfig.class, new Scheme.Builder() {

                            private static transient IpChange $ipChange;

                            @Override
                            public Scheme build() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "152189250")) {
                                    return (Scheme) ipChange.ipc$dispatch("152189250", new Object[]{this});
                                }

                                // UserTitleConfigScheme is referenced with no import, so it
                                // belongs to this class's own package.
                                return new UserTitleConfigScheme();
                            }

                        }).getDecoder(keepRawBytes)));
        tds[31] = td31;

        TypeDecoder td32 = (PassthroughCodec.getInstance());
        tds[32] = td32;

        TypeDecoder td33 = (PassthroughCodec.getInstance());
        tds[33] = td33;

        TypeDecoder td34 = (PassthroughCodec.getInstance());
        tds[34] = td34;

        TypeDecoder td35 = (PassthroughCodec.getInstance());
        tds[35] = td35;

        TypeDecoder td36 = (PassthroughCodec.getInstance());
        tds[36] = td36;

        TypeDecoder td37 = (BooleanCodec.getInstance());
        tds[37] = td37;

        TypeDecoder td38 = (PassthroughCodec.getInstance());
        tds[38] = td38;

        TypeDecoder td39 = (PassthroughCodec.getInstance());
        tds[39] = td39;

        TypeDecoder td40 = (PassthroughCodec.getInstance());
        tds[40] = td40;

        TypeDecoder td41 = (PassthroughCodec.getInstance());
        tds[41] = td41;

        TypeDecoder td42 = (LongCodec.getInstance());
        tds[42] = td42;

        TypeDecoder td43 = (PassthroughCodec.getInstance());
        tds[43] = td43;

        TypeDecoder td44 = (new ListCodec(CollectionCodecFactory.getInstance()));
        tds[44] = td44;

        // The third AuthOrgObject slot, built exactly as at index 6 but with its own builder and
        // id string.
        TypeDecoder td45 = (BaseScheme
                .lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.AuthOrgObject.class, new Scheme.Builder() {

                    private static transient IpChange $ipChange;

                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "-2051072234")) {
                            return (Scheme) ipChange.ipc$dispatch("-2051072234", new Object[]{this});
                        }

                        return new AuthOrgObjectScheme();
                    }

                }).getDecoder(keepRawBytes));
        tds[45] = td45;

        TypeDecoder td46 = (PassthroughCodec.getInstance());
        tds[46] = td46;

        TypeDecoder td47 = (BooleanCodec.getInstance());
        tds[47] = td47;

        // PersonStatusObject items are decoded by a PersonStatusObjectScheme from
        // lookupOrRegister, wrapped in ListCodec as at index 4.
        TypeDecoder td48 = (new ListCodec(
                BaseScheme
                        .lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.PersonStatusObject.class, new Scheme.Builder() {

                            private static transient IpChange $ipChange;

                            @Override
                            public Scheme build() {
                                IpChange ipChange = $ipChange;
                                if (AndroidInstantRuntime.support(ipChange, "2003354933")) {
                                    return (Scheme) ipChange.ipc$dispatch("2003354933", new Object[]{this});
                                }

                                return new PersonStatusObjectScheme();
                            }

                        }).getDecoder(keepRawBytes)));
        tds[48] = td48;

        TypeDecoder td49 = (PassthroughCodec.getInstance());
        tds[49] = td49;

        TypeDecoder td50 = (LongCodec.getInstance());
        tds[50] = td50;

        TypeDecoder td51 = (StringCodec.getInstance());
        tds[51] = td51;

        TypeDecoder td52 = (PassthroughCodec.getInstance());
        tds[52] = td52;

        TypeDecoder td53 = (PassthroughCodec.getInstance());
        tds[53] = td53;

        // Nested settings object whose builder supplies a UserProfileSettingsObjectScheme. It gets
        // keepRawBytes like the other nested slots.
        TypeDecoder td54 = (BaseScheme
                .lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.UserProfileSettingsObject.class, new Scheme.Builder() {

                    private static transient IpChange $ipChange;

                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "1762814804")) {
                            return (Scheme) ipChange.ipc$dispatch("1762814804", new Object[]{this});
                        }

                        return new UserProfileSettingsObjectScheme();
                    }

                }).getDecoder(keepRawBytes));
        tds[54] = td54;

        TypeDecoder td55 = (PassthroughCodec.getInstance());
        tds[55] = td55;

        TypeDecoder td56 = (LongCodec.getInstance());
        tds[56] = td56;

        TypeDecoder td57 = (StringCodec.getInstance());
        tds[57] = td57;

        TypeDecoder td58 = (new ListCodec(PassthroughCodec.getInstance()));
        tds[58] = td58;

        TypeDecoder td59 = (StringCodec.getInstance());
        tds[59] = td59;

        TypeDecoder td60 = (PassthroughCodec.getInstance());
        tds[60] = td60;

        // The TimeZone decoder comes from the scheme that BaseScheme.lookup returns for
        // TimeZone.class, again with no builder.
        TypeDecoder td61 = (BaseScheme.lookup(java.util.TimeZone.class).getDecoder(keepRawBytes));
        tds[61] = td61;

        TypeDecoder td62 = (StringCodec.getInstance());
        tds[62] = td62;

        TypeDecoder td63 = (PassthroughCodec.getInstance());
        tds[63] = td63;

        TypeDecoder td64 = (PassthroughCodec.getInstance());
        tds[64] = td64;

        TypeDecoder td65 = (LongCodec.getInstance());
        tds[65] = td65;

        TypeDecoder td66 = (LongCodec.getInstance());
        tds[66] = td66;

        TypeDecoder td67 = (PassthroughCodec.getInstance());
        tds[67] = td67;

        TypeDecoder td68 = (PassthroughCodec.getInstance());
        // Last decoder slot. After it the array is complete and goes to readFields.
        tds[68] = td68;

        ((ObjectDecoder) decoder).readFields(tds, this);
    }

    /**
     * Writes the profile through encoder, using the same index layout as decodeFields. Nested
     * encoders come from getEncoder, which takes no flag, so nothing like keepRawBytes affects
     * this path.
     */
    @Override
    public void encodeFields(TypeEncoder encoder) {
        IpChange ipChange = $ipChange;
        // When redirected, the handler receives this scheme and encoder and does the whole write,
        // and no encoders are built here.
        if (AndroidInstantRuntime.support(ipChange, "497007361")) {
            ipChange.ipc$dispatch("497007361", new Object[]{this, encoder});
            return;
        }

        // Encoder array indexed like getFieldInfos. Once filled, it goes with this scheme to
        // ObjectEncoder.writeFields, so encoder must be an ObjectEncoder or the cast throws
        // ClassCastException.
        TypeEncoder[] tes = new TypeEncoder[69];

        // DefaultEncoder fills the String slots that PassthroughCodec serves on the decode side,
        // for example 0, 2, 3, 5 and 7.
        TypeEncoder te0 = (DefaultEncoder.getInstance());
        tes[0] = te0;

        TypeEncoder te1 = (StringEncoder.getInstance());
        tes[1] = te1;

        TypeEncoder te2 = (DefaultEncoder.getInstance());
        tes[2] = te2;

        TypeEncoder te3 = (DefaultEncoder.getInstance());
        tes[3] = te3;

        // ListEncoder.of wraps the AuthOrgObject scheme's encoder so that it writes each list
        // element. The builder again lets lookupOrRegister obtain that scheme.
        TypeEncoder te4 = (ListEncoder
                .of(BaseScheme.lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.AuthOrgObject.class, new Scheme.Builder() {

                    private static transient IpChange $ipChange;

                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "2076510282")) {
                            return (Scheme) ipChange.ipc$dispatch("2076510282", new Object[]{this});
                        }

                        return new AuthOrgObjectScheme();
                    }

                }).getEncoder()));
        tes[4] = te4;

        TypeEncoder te5 = (DefaultEncoder.getInstance());
        tes[5] = te5;

        TypeEncoder te6 = (BaseScheme
                .lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.AuthOrgObject.class, new Scheme.Builder() {

                    private static transient IpChange $ipChange;

                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "1835970153")) {
                            return (Scheme) ipChange.ipc$dispatch("1835970153", new Object[]{this});
                        }

                        return new AuthOrgObjectScheme();
                    }

                }).getEncoder());
        tes[6] = te6;

        TypeEncoder te7 = (DefaultEncoder.getInstance());
        tes[7] = te7;

        TypeEncoder te8 = (StringEncoder.getInstance());
        tes[8] = te8;

        // The encoders for DingMemberObject here and DingTitleObject at index 11 come from lookup
        // with no builder, as on the decode side.
        TypeEncoder te9 = (BaseScheme.lookup(com.alibaba.android.dingtalk.userbase.model.DingMemberObject.class).getEncoder());
        tes[9] = te9;

        TypeEncoder te10 = (DefaultEncoder.getInstance());
        tes[10] = te10;

        TypeEncoder te11 = (BaseScheme.lookup(com.alibaba.android.dingtalk.userbase.model.DingTitleObject.class).getEncoder());
        tes[11] = te11;

        TypeEncoder te12 = (DateEncoder.getInstance());
        tes[12] = te12;

        TypeEncoder te13 = (DefaultEncoder.getInstance());
        tes[13] = te13;

        TypeEncoder te14 = (DefaultEncoder.getInstance());
        tes[14] = te14;

        TypeEncoder te15 = (DefaultEncoder.getInstance());
        tes[15] = te15;

        // MapEncoder.of takes a key encoder and a value encoder. Both are DefaultEncoder for the
        // String-to-String extension map.
        TypeEncoder te16 = (MapEncoder.of(DefaultEncoder.getInstance(),
                DefaultEncoder.getInstance()));
        tes[16] = te16;

        TypeEncoder te17 = (ListEncoder
                .of(BaseScheme.lookup(com.alibaba.android.dingtalk.userbase.idl.SimpleOrgInfoModel.class)
                        .getEncoder()));
        tes[17] = te17;

        TypeEncoder te18 = (DefaultEncoder.getInstance());
        tes[18] = te18;

        TypeEncoder te19 = (DateCodec.getInstance());
        tes[19] = te19;

        TypeEncoder te20 = (DefaultEncoder.getInstance());
        tes[20] = te20;

        TypeEncoder te21 = (LongEncoder.getInstance());
        tes[21] = te21;

        TypeEncoder te22 = (DateCodec.getInstance());
        tes[22] = te22;

        TypeEncoder te23 = (IntegerEncoderFactory.getInstance());
        tes[23] = te23;

        TypeEncoder te24 = (IntegerEncoderFactory.getInstance());
        tes[24] = te24;

        TypeEncoder te25 = (IntegerEncoderFactory.getInstance());
        tes[25] = te25;

        TypeEncoder te26 = (IntegerEncoderFactory.getInstance());
        tes[26] = te26;

        TypeEncoder te27 = (IntegerEncoderFactory.getInstance());
        tes[27] = te27;

        TypeEncoder te28 = (DefaultEncoder.getInstance());
        tes[28] = te28;

        // A List of String written item by item with DefaultEncoder; tagCodes at index 58 gets the
        // same construction.
        TypeEncoder te29 = (ListEncoder.of(DefaultEncoder.getInstance()));
        tes[29] = te29;

        TypeEncoder te30 = (StringEncoder.getInstance());
        tes[30] = te30;

        // String keys use DefaultEncoder, while values use the UserTitleConfig scheme's encoder,
        // matching decoder slot 31 on the read side.
        TypeEncoder te31 = (MapEncoder.of(DefaultEncoder.getInstance(),
                BaseScheme.lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.UserProfileObject.UserTitleConfig.class, new Scheme.Builder() {

                    private static transient IpChange $ipChange;

                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "1595430024")) {
                            return (Scheme) ipChange.ipc$dispatch("1595430024", new Object[]{this});
                        }

                        return new UserTitleConfigScheme();
                    }

                }).getEncoder()));
        tes[31] = te31;

        TypeEncoder te32 = (DefaultEncoder.getInstance());
        tes[32] = te32;

        TypeEncoder te33 = (DefaultEncoder.getInstance());
        tes[33] = te33;

        TypeEncoder te34 = (DefaultEncoder.getInstance());
        tes[34] = te34;

        TypeEncoder te35 = (DefaultEncoder.getInstance());
        tes[35] = te35;

        TypeEncoder te36 = (DefaultEncoder.getInstance());
        tes[36] = te36;

        TypeEncoder te37 = (IntegerEncoderFactory.getInstance());
        tes[37] = te37;

        TypeEncoder te38 = (DefaultEncoder.getInstance());
        tes[38] = te38;

        TypeEncoder te39 = (DefaultEncoder.getInstance());
        tes[39] = te39;

        TypeEncoder te40 = (DefaultEncoder.getInstance());
        tes[40] = te40;

        TypeEncoder te41 = (DefaultEncoder.getInstance());
        tes[41] = te41;

        TypeEncoder te42 = (LongEncoder.getInstance());
        tes[42] = te42;

        TypeEncoder te43 = (DefaultEncoder.getInstance());
        tes[43] = te43;

        TypeEncoder te44 = (ListEncoder.of(MapCodecFactoryHolder.getInstance()));
        tes[44] = te44;

        // Encoder for the third AuthOrgObject slot, from the same scheme class as indexes 4 and 6.
        TypeEncoder te45 = (BaseScheme
                .lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.AuthOrgObject.class, new Scheme.Builder() {

                    private static transient IpChange $ipChange;

                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "1354889895")) {
                            return (Scheme) ipChange.ipc$dispatch("1354889895", new Object[]{this});
                        }

                        return new AuthOrgObjectScheme();
                    }

                }).getEncoder());
        tes[45] = te45;

        TypeEncoder te46 = (DefaultEncoder.getInstance());
        tes[46] = te46;

        TypeEncoder te47 = (IntegerEncoderFactory.getInstance());
        tes[47] = te47;

        // PersonStatusObject list encoder. Its builder can supply a PersonStatusObjectScheme to
        // lookupOrRegister.
        TypeEncoder te48 = (ListEncoder.of(BaseScheme
                .lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.PersonStatusObject.class, new Scheme.Builder() {

                    private static transient IpChange $ipChange;

                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "1114349766")) {
                            return (Scheme) ipChange.ipc$dispatch("1114349766", new Object[]{this});
                        }

                        return new PersonStatusObjectScheme();
                    }

                }).getEncoder()));
        tes[48] = te48;

        TypeEncoder te49 = (DefaultEncoder.getInstance());
        tes[49] = te49;

        TypeEncoder te50 = (LongEncoder.getInstance());
        tes[50] = te50;

        TypeEncoder te51 = (StringEncoder.getInstance());
        tes[51] = te51;

        TypeEncoder te52 = (DefaultEncoder.getInstance());
        tes[52] = te52;

        TypeEncoder te53 = (DefaultEncoder.getInstance());
        tes[53] = te53;

        // Settings object encoder, using the same scheme class as decoder slot 54.
        TypeEncoder te54 = (BaseScheme
                .lookupOrRegister(com.alibaba.android.dingtalk.userbase.model.UserProfileSettingsObject.class, new Scheme.Builder() {

                    private static transient IpChange $ipChange;

                    @Override
                    public Scheme build() {
                        IpChange ipChange = $ipChange;
                        if (AndroidInstantRuntime.support(ipChange, "873809637")) {
                            return (Scheme) ipChange.ipc$dispatch("873809637", new Object[]{this});
                        }

                        return new UserProfileSettingsObjectScheme();
                    }

                }).getEncoder());
        tes[54] = te54;

        TypeEncoder te55 = (DefaultEncoder.getInstance());
        tes[55] = te55;

        TypeEncoder te56 = (LongEncoder.getInstance());
        tes[56] = te56;

        TypeEncoder te57 = (StringEncoder.getInstance());
        tes[57] = te57;

        TypeEncoder te58 = (ListEncoder.of(DefaultEncoder.getInstance()));
        tes[58] = te58;

        TypeEncoder te59 = (StringEncoder.getInstance());
        tes[59] = te59;

        TypeEncoder te60 = (DefaultEncoder.getInstance());
        tes[60] = te60;

        // TimeZone encoder taken from the scheme that lookup returns for TimeZone.class.
        TypeEncoder te61 = (BaseScheme.lookup(java.util.TimeZone.class).getEncoder());
        tes[61] = te61;

        TypeEncoder te62 = (StringEncoder.getInstance());
        tes[62] = te62;

        TypeEncoder te63 = (DefaultEncoder.getInstance());
        tes[63] = te63;

        TypeEncoder te64 = (DefaultEncoder.getInstance());
        tes[64] = te64;

        TypeEncoder te65 = (LongEncoder.getInstance());
        tes[65] = te65;

        TypeEncoder te66 = (LongEncoder.getInstance());
        tes[66] = te66;

        TypeEncoder te67 = (DefaultEncoder.getInstance());
        tes[67] = te67;

        TypeEncoder te68 = (DefaultEncoder.getInstance());
        // Final encoder slot. The filled array then goes to writeFields.
        tes[68] = te68;

        ((ObjectEncoder) encoder).writeFields(tes, this);
    }

    /**
     * Returns the profile field at fieldIndex after casting obj to UserProfileObject, so an object
     * of any other type throws ClassCastException. Primitive fields come back boxed: a long as
     * Long, an int as Integer, a boolean as Boolean.
     */
    @Override
    public Object getFieldValue(Object obj, int fieldIndex) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "281002179")) {
            // When redirected, the dispatched result is returned as is, without reading obj here.
            return ipChange.ipc$dispatch("281002179", new Object[]{this, obj, fieldIndex});
        }

        // Case numbers must match the FieldInfo indexes; case 5, for example, reads avatarMediaId,
        // the name fd5 carries.
        switch (fieldIndex) {
        case 0:
            return ((UserProfileObject) obj).accountEmail;

        case 1:
            // activeTime is a primitive long, so its value is autoboxed to Long and is never null.
            return ((UserProfileObject) obj).activeTime;

        case 2:
            return ((UserProfileObject) obj).alias;

        case 3:
            return ((UserProfileObject) obj).aliasPinyin;

        case 4:
            return ((UserProfileObject) obj).authOrgs;

        case 5:
            return ((UserProfileObject) obj).avatarMediaId;

        case 6:
            return ((UserProfileObject) obj).bizOrgInfo;

        case 7:
            return ((UserProfileObject) obj).city;

        case 8:
            return ((UserProfileObject) obj).dbLastUpdateTime;

        case 9:
            return ((UserProfileObject) obj).dingMemberObject;

        case 10:
            return ((UserProfileObject) obj).dingTalkId;

        case 11:
            return ((UserProfileObject) obj).dingTitle;

        case 12:
            return ((UserProfileObject) obj).dob;

        case 13:
            return ((UserProfileObject) obj).dynamicAvatarMediaId;

        case 14:
            return ((UserProfileObject) obj).email;

        case 15:
            return ((UserProfileObject) obj).extension;

        case 16:
            return ((UserProfileObject) obj).extensionMap;

        case 17:
            return ((UserProfileObject) obj).familyOrgInfos;

        case 18:
            return ((UserProfileObject) obj).gender;

        case 19:
            // hasRelation is a boxed Boolean and may come back null, like isActive at case 22.
            return ((UserProfileObject) obj).hasRelation;

        case 20:
            return ((UserProfileObject) obj).industry;

        case 21:
            return ((UserProfileObject) obj).industryCode;

        case 22:
            return ((UserProfileObject) obj).isActive;

        case 23:
            return ((UserProfileObject) obj).isActive2;

        case 24:
            return ((UserProfileObject) obj).isDataComplete;

        case 25:
            return ((UserProfileObject) obj).isFriend;

        case 26:
            return ((UserProfileObject) obj).isMyLocalContact;

        case 27:
            return ((UserProfileObject) obj).isOrgUser;

        case 28:
            return ((UserProfileObject) obj).jobPosition;

        case 29:
            return ((UserProfileObject) obj).labels;

        case 30:
            return ((UserProfileObject) obj).latestVer;

        case 31:
            return ((UserProfileObject) obj).mUserTitleConfig;

        case 32:
            return ((UserProfileObject) obj).mbti;

        case 33:
            return ((UserProfileObject) obj).mobile;

        case 34:
            return ((UserProfileObject) obj).mobileDesensitize;

        case 35:
            return ((UserProfileObject) obj).nick;

        case 36:
            return ((UserProfileObject) obj).nickAlpha;

        case 37:
            return ((UserProfileObject) obj).nickDesensitize;

        case 38:
            return ((UserProfileObject) obj).nickDesensitizeV2;

        case 39:
            return ((UserProfileObject) obj).nickPinyin;

        case 40:
            return ((UserProfileObject) obj).nickPinyinV2;

        case 41:
            return ((UserProfileObject) obj).nickV2;

        case 42:
            return ((UserProfileObject) obj).numberType;

        case 43:
            return ((UserProfileObject) obj).orgEmail;

        case 44:
            return ((UserProfileObject) obj).orgIdList;

        case 45:
            return ((UserProfileObject) obj).orgInfo;

        case 46:
            return ((UserProfileObject) obj).orgInfoStr;

        case 47:
            return ((UserProfileObject) obj).parsed;

        case 48:
            return ((UserProfileObject) obj).personStatus;

        case 49:
            return ((UserProfileObject) obj).realName;

        case 50:
            return ((UserProfileObject) obj).registerIdentity;

        case 51:
            return ((UserProfileObject) obj).registerOrgId;

        case 52:
            return ((UserProfileObject) obj).registerOrgName;

        case 53:
            return ((UserProfileObject) obj).registerReasonCode;

        case 54:
            return ((UserProfileObject) obj).settings;

        case 55:
            return ((UserProfileObject) obj).stateCode;

        case 56:
            return ((UserProfileObject) obj).status;

        case 57:
            return ((UserProfileObject) obj).tag;

        case 58:
            return ((UserProfileObject) obj).tagCodes;

        case 59:
            return ((UserProfileObject) obj).timeStamp;

        case 60:
            return ((UserProfileObject) obj).timeZone;

        case 61:
            return ((UserProfileObject) obj).timeZoneParsed;

        case 62:
            return ((UserProfileObject) obj).uid;

        case 63:
            return ((UserProfileObject) obj).uidCipher;

        case 64:
            return ((UserProfileObject) obj).userDingTalkId;

        case 65:
            return ((UserProfileObject) obj).userType;

        case 66:
            return ((UserProfileObject) obj).ver;

        case 67:
            return ((UserProfileObject) obj).workMobile;

        case 68:
            return ((UserProfileObject) obj).workMobileStateCode;

        }

        // Reached for any index outside 0 to 68, such as -1 or 69. Callers then get null, the same
        // result as a reference field that holds null.
        return null;
    }

    /**
     * Stores fieldValue into the profile field selected by fieldIndex, casting both obj and the
     * value. An index outside 0 to 68 matches no case, and the call changes nothing.
     */
    @Override
    public void setFieldValue(Object obj, int fieldIndex, Object fieldValue) {
        IpChange ipChange = $ipChange;
        if (AndroidInstantRuntime.support(ipChange, "2039484127")) {
            // When redirected, the handler receives obj, fieldIndex and fieldValue, and no field
            // is assigned here.
            ipChange.ipc$dispatch("2039484127", new Object[]{this, obj, fieldIndex, fieldValue});
            return;
        }

        // Each case casts the value to the field's declared type, so a value of another type, such
        // as an Integer for a Long slot, throws ClassCastException.
        switch (fieldIndex) {
        case 0:
            ((UserProfileObject) obj).accountEmail = (String) fieldValue;
            break;

        // activeTime is a primitive long, so the value is cast to Long and unboxed. A null
        // fieldValue throws NullPointerException and an Integer throws ClassCastException. The
        // same holds at every primitive slot, for example 8, 21, 23 and 62.
        case 1:
            ((UserProfileObject) obj).activeTime = (Long) fieldValue;
            break;

        case 2:
            ((UserProfileObject) obj).alias = (String) fieldValue;
            break;

        case 3:
            ((UserProfileObject) obj).aliasPinyin = (String) fieldValue;
            break;

        // Unchecked generic cast: only the outer List type is checked at run time, so a list
        // holding other element types is stored without error.
        case 4:
            ((UserProfileObject) obj).authOrgs = (List<com.alibaba.android.dingtalk.userbase.model.AuthOrgObject>) fieldValue;
            break;

        case 5:
            ((UserProfileObject) obj).avatarMediaId = (String) fieldValue;
            break;

        case 6:
            ((UserProfileObject) obj).bizOrgInfo = (com.alibaba.android.dingtalk.userbase.model.AuthOrgObject) fieldValue;
            break;

        case 7:
            ((UserProfileObject) obj).city = (String) fieldValue;
            break;

        case 8:
            ((UserProfileObject) obj).dbLastUpdateTime = (Long) fieldValue;
            break;

        case 9:
            ((UserProfileObject) obj).dingMemberObject = (com.alibaba.android.dingtalk.userbase.model.DingMemberObject) fieldValue;
            break;

        case 10:
            ((UserProfileObject) obj).dingTalkId = (String) fieldValue;
            break;

        case 11:
            ((UserProfileObject) obj).dingTitle = (com.alibaba.android.dingtalk.userbase.model.DingTitleObject) fieldValue;
            break;

        case 12:
            ((UserProfileObject) obj).dob = (Date) fieldValue;
            break;

        case 13:
            ((UserProfileObject) obj).dynamicAvatarMediaId = (String) fieldValue;
            break;

        case 14:
            ((UserProfileObject) obj).email = (String) fieldValue;
            break;

        case 15:
            ((UserProfileObject) obj).extension = (String) fieldValue;
            break;

        // The cast is to HashMap, so a TreeMap or any other Map class throws ClassCastException
        // here, while null is stored as is.
        case 16:
            ((UserProfileObject) obj).extensionMap = (HashMap<String, String>) fieldValue;
            break;

        case 17:
            ((UserProfileObject) obj).familyOrgInfos = (List<com.alibaba.android.dingtalk.userbase.idl.SimpleOrgInfoModel>) fieldValue;
            break;

        case 18:
            ((UserProfileObject) obj).gender = (String) fieldValue;
            break;

        // hasRelation is a boxed Boolean, so a null fieldValue is stored unchanged, with no
        // unboxing.
        case 19:
            ((UserProfileObject) obj).hasRelation = (Boolean) fieldValue;
            break;

        case 20:
            ((UserProfileObject) obj).industry = (String) fieldValue;
            break;

        case 21:
            ((UserProfileObject) obj).industryCode = (Integer) fieldValue;
            break;

        case 22:
            ((UserProfileObject) obj).isActive = (Boolean) fieldValue;
            break;

        case 23:
            ((UserProfileObject) obj).isActive2 = (Boolean) fieldValue;
            break;

        case 24:
            ((UserProfileObject) obj).isDataComplete = (Boolean) fieldValue;
            break;

        case 25:
            ((UserProfileObject) obj).isFriend = (Boolean) fieldValue;
            break;

        case 26:
            ((UserProfileObject) obj).isMyLocalContact = (Boolean) fieldValue;
            break;

        case 27:
            ((UserProfileObject) obj).isOrgUser = (Boolean) fieldValue;
            break;

        case 28:
            ((UserProfileObject) obj).jobPosition = (String) fieldValue;
            break;

        case 29:
            ((UserProfileObject) obj).labels = (List<String>) fieldValue;
            break;

        case 30:
            ((UserProfileObject) obj).latestVer = (Long) fieldValue;
            break;

        // The cast is to the Map interface, so any Map implementation is accepted, and the key and
        // value types go unchecked.
        case 31:
            ((UserProfileObject) obj).mUserTitleConfig = (Map<String, com.alibaba.android.dingtalk.userbase.model.UserProfileObject.UserTitleConfig>) fieldValue;
            break;

        case 32:
            ((UserProfileObject) obj).mbti = (String) fieldValue;
            break;

        case 33:
            ((UserProfileObject) obj).mobile = (String) fieldValue;
            break;

        case 34:
            ((UserProfileObject) obj).mobileDesensitize = (String) fieldValue;
            break;

        case 35:
            ((UserProfileObject) obj).nick = (String) fieldValue;
            break;

        case 36:
            ((UserProfileObject) obj).nickAlpha = (String) fieldValue;
            break;

        case 37:
            ((UserProfileObject) obj).nickDesensitize = (Boolean) fieldValue;
            break;

        case 38:
            ((UserProfileObject) obj).nickDesensitizeV2 = (String) fieldValue;
            break;

        case 39:
            ((UserProfileObject) obj).nickPinyin = (String) fieldValue;
            break;

        case 40:
            ((UserProfileObject) obj).nickPinyinV2 = (String) fieldValue;
            break;

        case 41:
            ((UserProfileObject) obj).nickV2 = (String) fieldValue;
            break;

        case 42:
            ((UserProfileObject) obj).numberType = (Integer) fieldValue;
            break;

        case 43:
            ((UserProfileObject) obj).orgEmail = (String) fieldValue;
            break;

        case 44:
            ((UserProfileObject) obj).orgIdList = (List<Long>) fieldValue;
            break;

        case 45:
            ((UserProfileObject) obj).orgInfo = (com.alibaba.android.dingtalk.userbase.model.AuthOrgObject) fieldValue;
            break;

        case 46:
            ((UserProfileObject) obj).orgInfoStr = (String) fieldValue;
            break;

        case 47:
            ((UserProfileObject) obj).parsed = (Boolean) fieldValue;
            break;

        // Unchecked generic cast, as at case 4; only the List type itself is checked.
        case 48:
            ((UserProfileObject) obj).personStatus = (List<com.alibaba.android.dingtalk.userbase.model.PersonStatusObject>) fieldValue;
            break;

        case 49:
            ((UserProfileObject) obj).realName = (String) fieldValue;
            break;

        case 50:
            ((UserProfileObject) obj).registerIdentity = (Integer) fieldValue;
            break;

        case 51:
            ((UserProfileObject) obj).registerOrgId = (Long) fieldValue;
            break;

        case 52:
            ((UserProfileObject) obj).registerOrgName = (String) fieldValue;
            break;

        case 53:
            ((UserProfileObject) obj).registerReasonCode = (String) fieldValue;
            break;

        case 54:
            ((UserProfileObject) obj).settings = (com.alibaba.android.dingtalk.userbase.model.UserProfileSettingsObject) fieldValue;
            break;

        case 55:
            ((UserProfileObject) obj).stateCode = (String) fieldValue;
            break;

        case 56:
            ((UserProfileObject) obj).status = (Integer) fieldValue;
            break;

        case 57:
            ((UserProfileObject) obj).tag = (Long) fieldValue;
            break;

        case 58:
            ((UserProfileObject) obj).tagCodes = (List<String>) fieldValue;
            break;

        case 59:
            ((UserProfileObject) obj).timeStamp = (Long) fieldValue;
            break;

        case 60:
            ((UserProfileObject) obj).timeZone = (String) fieldValue;
            break;

        // timeZoneParsed is a reference type, so null is stored unchanged, and any non-TimeZone
        // value throws ClassCastException.
        case 61:
            ((UserProfileObject) obj).timeZoneParsed = (TimeZone) fieldValue;
            break;

        case 62:
            ((UserProfileObject) obj).uid = (Long) fieldValue;
            break;

        case 63:
            ((UserProfileObject) obj).uidCipher = (String) fieldValue;
            break;

        case 64:
            ((UserProfileObject) obj).userDingTalkId = (String) fieldValue;
            break;

        case 65:
            ((UserProfileObject) obj).userType = (Integer) fieldValue;
            break;

        case 66:
            ((UserProfileObject) obj).ver = (Integer) fieldValue;
            break;

        case 67:
            ((UserProfileObject) obj).workMobile = (String) fieldValue;
            break;

        case 68:
            ((UserProfileObject) obj).workMobileStateCode = (String) fieldValue;
            break;

        }

    }

    /**
     * Returns the bytes that ProtoSerializer.serialize produces when given this scheme object.
     */
    @Override
    public byte[] toBytes() {
        IpChange ipChange = $ipChange;
        // When redirected, the dispatched result, cast to byte[], replaces the serializer call.
        if (AndroidInstantRuntime.support(ipChange, "1852157563")) {
            return (byte[]) ipChange.ipc$dispatch("1852157563", new Object[]{this});
        }

        return ProtoSerializer.serialize(this);
    }

    /**
     * Creates a new UserProfileObject with whatever its constructor sets. getFieldValue and
     * setFieldValue cast their obj to exactly this type.
     */
    @Override
    public Object newInstance() {
        IpChange ipChange = $ipChange;
        // When redirected, the handler's object is returned in place of a new UserProfileObject.
        if (AndroidInstantRuntime.support(ipChange, "-325469520")) {
            return ipChange.ipc$dispatch("-325469520", new Object[]{this});
        }

        return new UserProfileObject();
    }
}
